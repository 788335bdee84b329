/*
 * Carries three public boolean flags; the one-argument constructor sets only isCancelOrder,
 * leaving the other two false.
 */
package com.cyrelix.com.event;

public class OrderMessage {

    public boolean isPayOrder, isSureOrder, isCancelOrder;

    public OrderMessage() {
    }

    public OrderMessage(boolean isCancelOrder) {
        this.isCancelOrder = isCancelOrder;
    }

}
