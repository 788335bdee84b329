/*
 * Two String fields with getters only, so this class offers no way to change them after it is
 * filled.
 */
package com.cyrelix.com.bean.respones;

/**
 * Payment parameters of an order, a deposit or a recharge; MyBalanceActivity reads the recharge's.
 */
public class AliPay {

    private String orderId;
    private String payToken;

    public String getOrderId() {
        return orderId;
    }

    public String getPayToken() {
        return payToken;
    }
}
