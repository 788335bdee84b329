/*
 * Read-only JSON model with no setters or constructor, so every field stays null unless the parser
 * fills it, and callers should expect null lists and strings.
 */
package com.cyrelix.com.bean;

import java.util.ArrayList;

/**
 * Product a web page asks to open, parsed from the JSON it passes.
 */
public class H5DetailBean {

    private String prodCode;
    private ArrayList<String> thumbnailBannerList;
    private ArrayList<String> bannerList;
    private String video;

    public String getProdCode() {
        return prodCode;
    }

    public ArrayList<String> getThumbnailBannerList() {
        return thumbnailBannerList;
    }

    public ArrayList<String> getBannerList() {
        return bannerList;
    }

    public String getVideo() {
        return video;
    }
}
