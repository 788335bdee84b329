/*
 * Holds return shipping details: order id, courier company name, tracking number, split id, refund
 * number and the wechat source flag. Each is set on its own.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

public class WeChatReturnExpressReq extends BaseRequestParams {
    /**
     * 订单ID
     */
    private String orderId;
    //微店数据来源（0：我的小程序来源 1：他人微店）
    private Integer wechat = 0;
    /**
     * 物流公司名字
     */
    private String kdCompany;
    /**
     * 物流单号
     */
    private String kdNo;
    //拆单
    private String tradeSplitId;
    //退款号
    private String refundNo;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setKdCompany(String kdCompany) {
        this.kdCompany = kdCompany;
    }

    public void setKdNo(String kdNo) {
        this.kdNo = kdNo;
    }

    public void setTradeSplitId(String tradeSplitId) {
        this.tradeSplitId = tradeSplitId;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    /**
     * wechat starts at 0, the first source listed in its comment; calling this with null clears
     * that default.
     */
    public void setWechat(Integer wechat) {
        this.wechat = wechat;
    }
}
