/*
 * Holds type, content and img for a feedback request, with both a getter and a setter for each.
 * Unlike most request beans here, its values can be read back after they are set.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Feedback sent from the suggestion screen.
 */
public class CommontPeq extends BaseRequestParams {

    /**
     * Integer, so a type left unset stays null instead of 0.
     */
    private Integer type;
    private String content;
    private String img;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
