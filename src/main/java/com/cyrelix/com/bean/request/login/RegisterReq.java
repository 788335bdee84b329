/*
 * Request body for the registration calls: phone, smsType, smsCode and inviteToken, set through
 * setters only. inviteToken stays null when no token is set.
 */
package com.cyrelix.com.bean.request.login;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Phone, SMS code and invite token of the registration calls.
 */
public class RegisterReq extends BaseRequestParams {

    private String phone;
    private Integer smsType;
    private String smsCode;
    private String inviteToken;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsType(Integer smsType) {
        this.smsType = smsType;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setInviteToken(String inviteToken) {
        this.inviteToken = inviteToken;
    }
}
