/*
 * Parameters for returning or refunding goods on an order, added to the base request fields. They
 * cover the order id, the return kind, the receipt state, reason and images, a JSON list of
 * returned items, and a signature token. Every field is written through a setter and none is read
 * here.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

public class ReturnGoodReq extends BaseRequestParams {

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGoodsReceiveStatus(Integer goodsReceiveStatus) {
        this.goodsReceiveStatus = goodsReceiveStatus;
    }

    public void setReturnJson(String returnJson) {
        this.returnJson = returnJson;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setRefundIntro(String refundIntro) {
        this.refundIntro = refundIntro;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    String orderId;         //订单id
    /**
     * A primitive int, so an unset value is 0, which is itself one of the listed return types.
     */
    int returnType;         //0拒收退款（外卖不展示）   1配送中退货  2已签收退货  3售后退货  4售后退款
    int type;               //1已收到货 2未收到货（退货传0）
    /**
     * A boxed Integer, so it stays null until set, unlike returnType and type, which default to 0.
     */
    Integer goodsReceiveStatus; //退货时使用（1商品完好 2存在破损）
    String reason;          //退货原因
    String refundIntro;     //不同意退货原因
    String imgs;            //退货图片
    String returnJson;      //退货商品id和数量json
    String token;           //签名

}
