/*
 * Collects classification filter values for a request built on the base parameters: first and
 * second type id strings, a type code, a classifyId and a profit. The fields are only written
 * here.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

public class WeChatClassifyReq extends BaseRequestParams {

    private String firstTypeIds;
    private String secondTypeIds;
    /**
     * Starts at -1 rather than Java's default 0, so a type that was never set stays distinct from
     * an explicit 0.
     */
    private int type = -1;
    private String classifyId;
    private String profit;

    public void setFirstTypeIds(String firstTypeIds) {
        this.firstTypeIds = firstTypeIds;
    }

    public void setSecondTypeIds(String secondTypeIds) {
        this.secondTypeIds = secondTypeIds;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }
}
