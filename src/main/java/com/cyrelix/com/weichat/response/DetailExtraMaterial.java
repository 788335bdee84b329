/*
 * Read-only record of one material: its id, title, text, a list of image addresses, two single
 * pictures, and the code and name of its product. With no setters, values can only arrive from
 * parsed data.
 */
package com.cyrelix.com.weichat.response;

import java.util.List;

/**
 * One material (text and images) of a product.
 */
public class DetailExtraMaterial {

    private String sourceId;
    private String sourceTitle;
    private String sourceContents;
    /**
     * The only list field; it is null when the data leaves it out.
     */
    private List<String> sourceImg;
    private String oneShareImg;
    private String defaultPic;
    private String prodCode;
    private String prodName;

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceTitle() {
        return sourceTitle;
    }

    public String getSourceContents() {
        return sourceContents;
    }

    public List<String> getSourceImg() {
        return sourceImg;
    }

    public String getOneShareImg() {
        return oneShareImg;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getProdName() {
        return prodName;
    }
}
