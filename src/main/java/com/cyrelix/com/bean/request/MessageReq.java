/*
 * Request body for bank card, head image and partner data. realname, bankname, bankbranch and
 * bankcardnum can be read back through getters. Nothing is validated in the accessors.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Bank card, head image and partner application data.
 */
public class MessageReq extends BaseRequestParams {

    private String realname;
    private String bankname;
    private String bankbranch;
    private String bankcardnum;
    /**
     * The only field here with a setter but no getter.
     */
    private String headImgUrl;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankbranch() {
        return bankbranch;
    }

    public void setBankbranch(String bankbranch) {
        this.bankbranch = bankbranch;
    }

    public String getBankcardnum() {
        return bankcardnum;
    }

    public void setBankcardnum(String bankcardnum) {
        this.bankcardnum = bankcardnum;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
