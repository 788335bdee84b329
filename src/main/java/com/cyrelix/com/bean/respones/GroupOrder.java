/*
 * Exposes an int flag and an order id through getters only; nothing in this class ties the two
 * fields together.
 */
package com.cyrelix.com.bean.respones;

/**
 * The user's unpaid group-buy order; hasOrderFlag 1 means one exists.
 */
public class GroupOrder {
    private int hasOrderFlag;
    private String orderId;

    public int getHasOrderFlag() {
        return hasOrderFlag;
    }

    public String getOrderId() {
        return orderId;
    }
}
