package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Order to pay or to query.
 */
public class PayReq extends BaseRequestParams {

    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
