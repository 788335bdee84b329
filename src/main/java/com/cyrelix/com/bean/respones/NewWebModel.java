/*
 * Carries the title, description, icon and page address of a shareable page, exposed through
 * getters only, with no setters.
 */
package com.cyrelix.com.bean.respones;

/**
 * A web page to share.
 */
public class NewWebModel {
    private String desc;
    private String icon;
    private String pageUrl;
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getTitle() {
        return title;
    }
}
