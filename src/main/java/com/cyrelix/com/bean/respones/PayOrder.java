/*
 * Exposes just the id of a created order, read-only, with no setter.
 */
package com.cyrelix.com.bean.respones;

/**
 * A generated order.
 */
public class PayOrder {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
