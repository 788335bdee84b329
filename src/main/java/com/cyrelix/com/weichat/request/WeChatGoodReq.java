/*
 * Carries product identifiers as request parameters: a prodIds string, a single prodId and an
 * otherProdId, plus weidianId and profit. Every field is write-only here.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

public class WeChatGoodReq extends BaseRequestParams {
    /**
     * Kept as one string rather than a list, so the caller decides how several ids are joined.
     */
    private String prodIds;
    private String prodId;
    private String weidianId;
    private String profit;
    private String otherProdId;

    public void setProdIds(String prodIds) {
        this.prodIds = prodIds;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setWeidianId(String weidianId) {
        this.weidianId = weidianId;
    }

    public void setOtherProdId(String otherProdId) {
        this.otherProdId = otherProdId;
    }

}
