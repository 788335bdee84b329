/*
 * Holds account details as plain values: aliRealName and aliAccount, a withdraw-password flag, an
 * invite image, a return-cash rate, and balance, pending and cashed-out amounts as strings.
 */
package com.cyrelix.com.weichat.response;

public class WeChatAccountInfoBean {

    private String aliRealName;
    private String aliAccount;
    /**
     * Boxed so that an absent value can be null; isWithdrawPassword turns that null into false.
     */
    private Boolean withdrawPassword;
    private String detailInviteImg;
    private String returnCashRate;
    /**
     * Money amounts are kept as strings, with no parsing, rounding or currency handling in this
     * class.
     */
    private String balance;
    private String pendingEntryAmount;
    private String totalCashOut;

    public String getAliRealName() {
        return aliRealName;
    }

    public void setAliRealName(String aliRealName) {
        this.aliRealName = aliRealName;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    /**
     * Unboxes with a null guard, so callers always get a primitive: null gives false and
     * Boolean.TRUE gives true. Without the guard, a null field would throw NullPointerException on
     * unboxing.
     */
    public boolean isWithdrawPassword() {
        return withdrawPassword == null ? false : withdrawPassword;
    }

    /**
     * Accepts null, which the getter above later reports as false.
     */
    public void setWithdrawPassword(Boolean withdrawPassword) {
        this.withdrawPassword = withdrawPassword;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public String getDetailInviteImg() {
        return detailInviteImg;
    }

    public void setDetailInviteImg(String detailInviteImg) {
        this.detailInviteImg = detailInviteImg;
    }

    public String getReturnCashRate() {
        return returnCashRate;
    }

    public void setReturnCashRate(String returnCashRate) {
        this.returnCashRate = returnCashRate;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPendingEntryAmount() {
        return pendingEntryAmount;
    }

    public void setPendingEntryAmount(String pendingEntryAmount) {
        this.pendingEntryAmount = pendingEntryAmount;
    }

    public String getTotalCashOut() {
        return totalCashOut;
    }

    public void setTotalCashOut(String totalCashOut) {
        this.totalCashOut = totalCashOut;
    }
}
