/*
 * Holds expressDelivery, expressDeliveryCode, refundNo and token as strings with plain getters and
 * setters. Nothing is set at construction, and there is no validation or defaulting, so each
 * getter returns null until its setter runs.
 */
package com.cyrelix.com.bean.bindbean;

public class RefundLogistics {
    private String expressDelivery;
    private String expressDeliveryCode;
    private String refundNo;
    private String token;

    public String getExpressDelivery() {
        return expressDelivery;
    }

    public void setExpressDelivery(String expressDelivery) {
        this.expressDelivery = expressDelivery;
    }

    public String getExpressDeliveryCode() {
        return expressDeliveryCode;
    }

    public void setExpressDeliveryCode(String expressDeliveryCode) {
        this.expressDeliveryCode = expressDeliveryCode;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
