/*
 * Refund request parameters for a bulk order. It adds a trade order id and an order id to the base
 * request fields, and both can be written but not read here.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

public class BulkRefundReq extends BaseRequestParams {

    public void setTradeOrderId(String tradeOrderId) {
        this.tradeOrderId = tradeOrderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String tradeOrderId;
    private String orderId;
}
