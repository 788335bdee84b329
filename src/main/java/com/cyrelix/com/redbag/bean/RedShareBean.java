/*
 * Read-only holder for the share title, image and link of the red packet rain; it exposes only
 * getters.
 */
package com.cyrelix.com.redbag.bean;

/**
 * Mini program share of the red packet rain.
 */
public class RedShareBean {

    private String shareTitle;
    private String shareImg;
    private String shareUrl;

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
