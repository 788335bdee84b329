/*
 * Two String fields that are set through setters and never read back by this class. pwd stays null
 * when its setter is not called.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Order to pay or to query.
 */
public class PayReq extends BaseRequestParams {

    private String orderId;
    /** Payment password, sent with a balance payment only. */
    private String pwd;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
