/*
 * Gathers the fields of an order return request through setters only: receive status, images,
 * reason, intro text, order id, type, returnType, a wechat id and returnJson.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

public class WeChatGenerateReturnOrderReq extends BaseRequestParams {

    /**
     * 货物接受状态 1:已收到货 2:未收到货
     */
    private Integer goodsReceiveStatus;
    /**
     * 图片
     */
    private String imgs;
    private String reason;
    private String refundIntro;
    private String orderId;
    /**
     * type 类型：1退货；2换货
     */
    private Integer type;
    /**
     * returnType 10退货退款；85仅退款
     */
    private Integer returnType;
    //微店id
    private Integer wechat = 0;
    /**
     * Stored as a plain string; the class neither parses nor checks it.
     */
    private String returnJson;


    public void setGoodsReceiveStatus(Integer goodsReceiveStatus) {
        this.goodsReceiveStatus = goodsReceiveStatus;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundIntro(String refundIntro) {
        this.refundIntro = refundIntro;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * No check is made that type or returnType matches the codes in the field comments, so any
     * Integer, including null, is stored.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setReturnType(Integer returnType) {
        this.returnType = returnType;
    }

    /**
     * wechat starts at 0, so a request that never calls this still carries 0 rather than null;
     * passing null here replaces that default.
     */
    public void setWechat(Integer wechat) {
        this.wechat = wechat;
    }

    public void setReturnJson(String returnJson) {
        this.returnJson = returnJson;
    }
}
