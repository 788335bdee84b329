/*
 * Holds the order id string and the wechat id for an order cancel request.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

public class WeChatOrderDetailCancelReq extends BaseRequestParams {
    // 订单id多个，采用逗号分隔，全选传-1
    private String orderId;
    // 微店ID，默认=0
    private Integer wechat=0;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Passing null replaces the default of 0 with null.
     */
    public void setWechat(Integer wechat) {
        this.wechat = wechat;
    }
}
