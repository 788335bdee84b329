/*
 * Holds an amount, a pwd and a wechat id as request parameters; nothing in the class reads them
 * back.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

public class WeChatCommissionReq extends BaseRequestParams {
    private String amount;
    private String pwd;
    // 微店ID
    private Integer wechat;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    /**
     * Here wechat has no default, so it stays null until this is called.
     */
    public void setWechat(Integer wechat) {
        this.wechat = wechat;
    }
}
