/*
 * Carries a flat set of account-center values for one user: counts and amounts, level names, image
 * and page links, order counts and several integer flags. Each field has one getter and one setter
 * that store and return the value unchanged, with no validation, parsing or null replacement.
 * Amounts and counts such as commissionAmount or couponNum are kept as Strings, so any arithmetic
 * or formatting is left to the caller, and a getter returns null when the value was never set. The
 * int flags and order counts read 0, and haveNextLevelTF reads false, until set.
 */
package com.cyrelix.com.bean.respones;

public class MyCenterBean {
    /**
     * Its getter uses the is prefix (isHaveNextLevelTF) rather than get, following the JavaBeans
     * convention for primitive booleans, so code that looks properties up by name sees it as
     * haveNextLevelTF.
     */
    private boolean haveNextLevelTF;
    /**
     * These counts are Strings, not numbers, so a caller that compares or adds them must parse
     * first and must handle null and non-numeric text, which the setters accept without complaint.
     */
    private String collNum;
    private String commissionAmount;
    private String couponNum;
    private String invitationNum;
    private String nextDiscount;
    private String nextFriendsReturn;
    private String nextLevelName;
    private String pointNum;
    /**
     * translateAmount and translateAmount180 are separate, independent Strings; nothing here
     * derives one from the other or keeps them consistent.
     */
    private String translateAmount;
    private String translateAmount180;
    private String translateProportion;
    private String androidApkUrl;
    private String servicePhone;
    /**
     * Stored as a plain int with no range check, so any integer is accepted; a value never set
     * reads 0, which callers cannot tell apart from an explicit 0.
     */
    private int bindBankCardFlag;
    private String vipLevelName;
    private String headImg;
    private String realName;
    private String vipImgUrl;
    private String vipH5Url;
    /**
     * The four order counts are primitive ints, independent of each other, and each reads 0 until
     * set; nothing sums them or rejects negatives.
     */
    private int waitPayOrderCount;
    private int waitSendOrderCount;
    private int waitReceiveOrderCount;
    private int waitRefundOrderCount;
    private String inviteH5Url;
    private String inviteImgUrl;
    /**
     * version is a free-form String and upgradeFlag an unrelated int; nothing here compares the
     * version or sets the flag from it.
     */
    private String version;
    private int upgradeFlag;
    /**
     * payPwdFlag and loginPwdFlag are separate ints, each 0 until set, with no link to each other.
     */
    private int payPwdFlag;
    private int loginPwdFlag;

    /**
     * Returns false if setHaveNextLevelTF was never called, since a primitive boolean field
     * defaults to false.
     */
    public boolean isHaveNextLevelTF() {
        return haveNextLevelTF;
    }

    public void setHaveNextLevelTF(boolean haveNextLevelTF) {
        this.haveNextLevelTF = haveNextLevelTF;
    }

    public String getCollNum() {
        return collNum;
    }

    public void setCollNum(String collNum) {
        this.collNum = collNum;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getInvitationNum() {
        return invitationNum;
    }

    public void setInvitationNum(String invitationNum) {
        this.invitationNum = invitationNum;
    }

    public String getNextDiscount() {
        return nextDiscount;
    }

    public void setNextDiscount(String nextDiscount) {
        this.nextDiscount = nextDiscount;
    }

    public String getNextFriendsReturn() {
        return nextFriendsReturn;
    }

    public void setNextFriendsReturn(String nextFriendsReturn) {
        this.nextFriendsReturn = nextFriendsReturn;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    public String getPointNum() {
        return pointNum;
    }

    public void setPointNum(String pointNum) {
        this.pointNum = pointNum;
    }

    public String getTranslateAmount() {
        return translateAmount;
    }

    public void setTranslateAmount(String translateAmount) {
        this.translateAmount = translateAmount;
    }

    public String getTranslateAmount180() {
        return translateAmount180;
    }

    public void setTranslateAmount180(String translateAmount180) {
        this.translateAmount180 = translateAmount180;
    }

    public String getTranslateProportion() {
        return translateProportion;
    }

    public void setTranslateProportion(String translateProportion) {
        this.translateProportion = translateProportion;
    }

    public String getAndroidApkUrl() {
        return androidApkUrl;
    }

    public void setAndroidApkUrl(String androidApkUrl) {
        this.androidApkUrl = androidApkUrl;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    /**
     * Returns the int as stored; the class assigns no meaning to particular values.
     */
    public int getBindBankCardFlag() {
        return bindBankCardFlag;
    }

    public void setBindBankCardFlag(int bindBankCardFlag) {
        this.bindBankCardFlag = bindBankCardFlag;
    }

    public String getVipLevelName() {
        return vipLevelName;
    }

    public void setVipLevelName(String vipLevelName) {
        this.vipLevelName = vipLevelName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getVipImgUrl() {
        return vipImgUrl;
    }

    public void setVipImgUrl(String vipImgUrl) {
        this.vipImgUrl = vipImgUrl;
    }

    public String getVipH5Url() {
        return vipH5Url;
    }

    public void setVipH5Url(String vipH5Url) {
        this.vipH5Url = vipH5Url;
    }

    public int getWaitPayOrderCount() {
        return waitPayOrderCount;
    }

    public void setWaitPayOrderCount(int waitPayOrderCount) {
        this.waitPayOrderCount = waitPayOrderCount;
    }

    public int getWaitSendOrderCount() {
        return waitSendOrderCount;
    }

    public void setWaitSendOrderCount(int waitSendOrderCount) {
        this.waitSendOrderCount = waitSendOrderCount;
    }

    public int getWaitReceiveOrderCount() {
        return waitReceiveOrderCount;
    }

    public void setWaitReceiveOrderCount(int waitReceiveOrderCount) {
        this.waitReceiveOrderCount = waitReceiveOrderCount;
    }

    public int getWaitRefundOrderCount() {
        return waitRefundOrderCount;
    }

    public void setWaitRefundOrderCount(int waitRefundOrderCount) {
        this.waitRefundOrderCount = waitRefundOrderCount;
    }

    public String getInviteH5Url() {
        return inviteH5Url;
    }

    public void setInviteH5Url(String inviteH5Url) {
        this.inviteH5Url = inviteH5Url;
    }

    public String getInviteImgUrl() {
        return inviteImgUrl;
    }

    public void setInviteImgUrl(String inviteImgUrl) {
        this.inviteImgUrl = inviteImgUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getUpgradeFlag() {
        return upgradeFlag;
    }

    public void setUpgradeFlag(int upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    public int getPayPwdFlag() {
        return payPwdFlag;
    }

    public void setPayPwdFlag(int payPwdFlag) {
        this.payPwdFlag = payPwdFlag;
    }

    public int getLoginPwdFlag() {
        return loginPwdFlag;
    }

    public void setLoginPwdFlag(int loginPwdFlag) {
        this.loginPwdFlag = loginPwdFlag;
    }
}
