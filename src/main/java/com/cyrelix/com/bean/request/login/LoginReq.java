/*
 * Three String fields with setters only. Unlike the LoginReq in bean.request, it has no smsType,
 * no repwd and no getters.
 */
package com.cyrelix.com.bean.request.login;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Phone, SMS code or password of the V2 login calls.
 */
public class LoginReq extends BaseRequestParams {

    private String phone;
    private String smsCode;
    private String pwd;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
