/*
 * Request body for the password and SMS calls. phone, smsCode, pwd and repwd have getters, but
 * smsType only has a setter. No check or transformation happens in any accessor.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Phone, SMS code and password of the password and SMS calls.
 */
public class LoginReq extends BaseRequestParams {

    private String phone;
    /**
     * Only smsType has no getter, so it cannot be read back from this object.
     */
    private Integer smsType;
    private String smsCode;
    private String pwd;
    /**
     * repwd sits beside pwd with its own getter, so a caller can read both and compare them; the
     * class itself never compares them.
     */
    private String repwd;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsType(Integer smsType) {
        this.smsType = smsType;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getRepwd() {
        return repwd;
    }

    public void setRepwd(String repwd) {
        this.repwd = repwd;
    }
}
