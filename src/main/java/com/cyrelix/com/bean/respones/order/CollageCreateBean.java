/*
 * Carries the result of creating a group-buy order: its orderId and the payToken for payment, both
 * kept as strings as received.
 */
package com.cyrelix.com.bean.respones.order;

/**
 * A created group-buy order and its payment token.
 */
public class CollageCreateBean {
    private String orderId;
    private String payToken;

    public String getOrderId() {
        return orderId;
    }

    public String getPayToken() {
        return payToken;
    }
}
