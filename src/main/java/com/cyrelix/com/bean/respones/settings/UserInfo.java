/*
 * Holds the settings page's user data as received: profile, phone, certification state with its
 * reject reason, withdraw account and name, and three flags. Everything is read through getters
 * only.
 */
package com.cyrelix.com.bean.respones.settings;

/**
 * The user's settings page data; status is the certification state shown as text.
 */
public class UserInfo {
    private String accountSecurity;
    private String headImg;
    private String nickName;
    private String phone;
    /**
     * rejectReason is separate text next to status, and this class does not tie the two together.
     */
    private String rejectReason;
    private String status;
    /**
     * toPage is a plain string returned as is. No parsing or checking happens here.
     */
    private String toPage;
    private String withdrawAccount;
    private String withdrawName;
    /**
     * inviter, loginPwd and payPwd are flags that read false when unset. loginPwd and payPwd hold
     * no password, only a boolean each.
     */
    private boolean inviter;
    private boolean loginPwd;
    private boolean payPwd;

    public String getAccountSecurity() {
        return accountSecurity;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getStatus() {
        return status;
    }

    public String getToPage() {
        return toPage;
    }

    public String getWithdrawAccount() {
        return withdrawAccount;
    }

    public String getWithdrawName() {
        return withdrawName;
    }

    public boolean isInviter() {
        return inviter;
    }

    public boolean isLoginPwd() {
        return loginPwd;
    }

    public boolean isPayPwd() {
        return payPwd;
    }
}
