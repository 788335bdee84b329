/*
 * Holds a product code and a weidianId on top of the base request parameters, and each can be read
 * back through its getter.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

public class WeChatBaseGoodReq extends BaseRequestParams {
    /**
     * Both fields are null until their setters run.
     */
    private String prodCode;
    private String weidianId;

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getWeidianId() {
        return weidianId;
    }

    public void setWeidianId(String weidianId) {
        this.weidianId = weidianId;
    }
}
