/*
 * Read-only shop profile: name, mobile, introduction, head image, one weidianImg and a list
 * weidianImgs. Every field type is itself Serializable, which the class needs in order to be
 * written as an Intent extra.
 */
package com.cyrelix.com.weichat.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The shop's own data; passed to the settings screen as an extra.
 */
public class HomeInfo implements Serializable {

    private String name;
    private String mobile;
    private String introduce;
    private String headImg;
    private String weidianImg;
    private ArrayList<String> weidianImgs;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getWeidianImg() {
        return weidianImg;
    }

    public ArrayList<String> getWeidianImgs() {
        return weidianImgs;
    }
}
