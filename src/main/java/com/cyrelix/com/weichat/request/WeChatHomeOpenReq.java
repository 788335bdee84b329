/*
 * Write-only holder of the shop's name, mobile, introduction, head image and weidianImg sent with
 * the request. Its field names match those of HomeInfo, and any field never set stays null.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Shop data sent when opening the shop or changing its settings.
 */
public class WeChatHomeOpenReq extends BaseRequestParams {

    private String name;
    private String mobile;
    private String introduce;
    private String headImg;
    private String weidianImg;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setWeidianImg(String weidianImg) {
        this.weidianImg = weidianImg;
    }
}
