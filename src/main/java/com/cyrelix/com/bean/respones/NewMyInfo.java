/*
 * Holds the same kind of account-center values as the nested model in NewMyIncome, as a standalone
 * object with a getter and setter per field. Only process gets special handling: it is stored as a
 * boxed Double and read back as a primitive double with 0 for null. level, collNum and the four
 * order counts are primitive ints, so they read 0 until set and cannot be null; the String fields
 * read null until set.
 */
package com.cyrelix.com.bean.respones;

public class NewMyInfo {

    private String headImg;
    private String inviteToken;
    /**
     * Primitive int here, whereas the nested model in NewMyIncome keeps level as Integer; both
     * read 0 when there is no value.
     */
    private int level;
    private String realName;
    private String pointNum;
    private String couponNum;
    private String qrCode;
    /**
     * Boxed so that a missing value can be stored as null; getProcess converts it to 0 on read,
     * while setProcess stores null as given.
     */
    private Double process;
    private int collNum;
    private String tradeAmount180;
    private String vipUrl;
    /**
     * 订单-待支付数量
     */
    private int waitPayOrderCount;
    /**
     * 订单-待发货数量
     */
    private int waitSendOrderCount;
    /**
     * 订单-待收货数量
     */
    private int waitReceiveOrderCount;
    /**
     * 退货数量
     */
    private int waitRefundOrderCount;


    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Because process is tested first, null gives 0.0 without unboxing; otherwise the value is
     * unboxed, so 0.75 gives 0.75.
     */
    public double getProcess() {
        return process == null ? 0 : process;
    }

    public void setProcess(Double process) {
        this.process = process;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

    public int getCollNum() {
        return collNum;
    }

    public void setCollNum(int collNum) {
        this.collNum = collNum;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getInviteToken() {
        return inviteToken;
    }

    public void setInviteToken(String inviteToken) {
        this.inviteToken = inviteToken;
    }

    /**
     * Returns the stored int directly; unlike getProcess there is no null case to handle.
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPointNum() {
        return pointNum;
    }

    public void setPointNum(String pointNum) {
        this.pointNum = pointNum;
    }

    public String getTradeAmount180() {
        return tradeAmount180;
    }

    public void setTradeAmount180(String tradeAmount180) {
        this.tradeAmount180 = tradeAmount180;
    }

    public int getWaitPayOrderCount() {
        return waitPayOrderCount;
    }

    public void setWaitPayOrderCount(int waitPayOrderCount) {
        this.waitPayOrderCount = waitPayOrderCount;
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

    public int getWaitSendOrderCount() {
        return waitSendOrderCount;
    }

    public void setWaitSendOrderCount(int waitSendOrderCount) {
        this.waitSendOrderCount = waitSendOrderCount;
    }
}
