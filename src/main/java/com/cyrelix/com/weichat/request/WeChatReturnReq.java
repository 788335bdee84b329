/*
 * Holds orderId, tradeSplitOrderId and a wechat source flag that defaults to 0, for a return
 * request.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

public class WeChatReturnReq extends BaseRequestParams {
    //拆单id
    private String tradeSplitOrderId;
    //微店数据来源（0：我的小程序来源 1：他人微店）
    private Integer wechat = 0;
    //订单id
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Although named setTradeSplitId, this writes the tradeSplitOrderId field.
     */
    public void setTradeSplitId(String tradeSplitOrderId) {
        this.tradeSplitOrderId = tradeSplitOrderId;
    }

    public void setWechat(Integer wechat) {
        this.wechat = wechat;
    }
}
