/*
 * Carries three strings about a group-buy refund: the amount, the pay channel it goes back to and
 * a status text. All three are read-only and unprocessed.
 */
package com.cyrelix.com.bean.respones.order;

/**
 * Where the refund of a group-buy order goes: amount, pay channel it returns to, and its state.
 */
public class RefundPriceBean {
    private String refundPrice;
    private String payChannel;
    private String refundStatusStr;

    public String getRefundPrice() {
        return refundPrice;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getRefundStatusStr() {
        return refundStatusStr;
    }
}
