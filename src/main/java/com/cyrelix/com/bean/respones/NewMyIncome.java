/*
 * Holds income and account-center values for one user, plus a nested MyCenterModelBean with
 * per-user counts, links and progress. Most accessors store and return fields unchanged, but
 * several getters replace a missing value with a default: boxed Boolean and Integer fields fall
 * back to false or 0, the overtime coupon count falls back to "0", and the ad image list to a
 * fresh empty list. Those defaults are applied only on read and never written back, so the stored
 * field stays null and the next read builds the default again. The banner list reuses the
 * BannerBean type nested in HomeNewChangeBean.
 */
package com.cyrelix.com.bean.respones;

import android.text.TextUtils;

import com.cyrelix.com.home.home.HomeNewChangeBean;

import java.util.ArrayList;
import java.util.List;

public class NewMyIncome {


    private String title;
    private String inviteImg;
    private String purchasePrice;
    private String balance;
    private String todayBalance;
    private String pendingEntryAmount;
    private String expectAllProfit;
    private String inviteFriendsImg;
    private String returnCashRate;
    /**
     * Null until setMyCenterModel is called; getMyCenterModel applies no default, so callers must
     * check it before reading the nested counts.
     */
    private MyCenterModelBean myCenterModel;
    private String overtimeCouponNum;
    /**
     * Boxed so that an unset value can be told apart from zero inside the class, though
     * getInviteNum hides that by returning 0 for null.
     */
    private Integer inviteNum;
    private String inviter;
    private ArrayList<String> adImgs;
    /**
     * Holds the list reference as given, or null; unlike getAdImgs, getBanner applies no
     * empty-list default.
     */
    private List<HomeNewChangeBean.BannerBean> banner;
    private String businessQualificationUrl;
    /**
     * Boxed Boolean, so it can hold true, false or null; only getCollageOpenSign turns null into
     * false.
     */
    private Boolean collageOpenSign;
    private String rechargeBalance;

    public String getRechargeBalance() {
        return rechargeBalance;
    }

    public void setRechargeBalance(String rechargeBalance) {
        this.rechargeBalance = rechargeBalance;
    }

    /**
     * Returns true only when the field is non-null and true: null and false both give false. The
     * null check must come first, because unboxing a null Boolean throws NullPointerException.
     */
    public boolean getCollageOpenSign() {
        return collageOpenSign != null && collageOpenSign;
    }

    public void setCollageOpenSign(Boolean collageOpenSign) {
        this.collageOpenSign = collageOpenSign;
    }

    public String getBusinessQualificationUrl() {
        return businessQualificationUrl;
    }

    public void setBusinessQualificationUrl(String businessQualificationUrl) {
        this.businessQualificationUrl = businessQualificationUrl;
    }

    public List<HomeNewChangeBean.BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeNewChangeBean.BannerBean> banner) {
        this.banner = banner;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either gives "0"; any other text, even
     * whitespace or a non-number, is returned as is. Example: "" gives "0", "3" gives "3".
     */
    public String getOvertimeCouponNum() {
        return TextUtils.isEmpty(overtimeCouponNum) ? "0" : overtimeCouponNum;
    }

    public void setOvertimeCouponNum(String overtimeCouponNum) {
        this.overtimeCouponNum = overtimeCouponNum;
    }

    /**
     * The conditional has type int, so a non-null inviteNum is unboxed only after the null test;
     * null gives 0, 5 gives 5.
     */
    public int getInviteNum() {
        return inviteNum == null ? 0 : inviteNum;
    }

    public void setInviteNum(Integer inviteNum) {
        this.inviteNum = inviteNum;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    /**
     * Never returns null. When unset it returns a new empty list that is not stored, so items a
     * caller adds to it are lost and each call returns a different list; once set, the stored list
     * itself is returned and edits to it are kept.
     */
    public ArrayList<String> getAdImgs() {
        return adImgs == null ? new ArrayList<>() : adImgs;
    }

    public void setAdImgs(ArrayList<String> adImgs) {
        this.adImgs = adImgs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInviteImg() {
        return inviteImg;
    }

    public void setInviteImg(String inviteImg) {
        this.inviteImg = inviteImg;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTodayBalance() {
        return todayBalance;
    }

    public void setTodayBalance(String todayBalance) {
        this.todayBalance = todayBalance;
    }

    public String getPendingEntryAmount() {
        return pendingEntryAmount;
    }

    public void setPendingEntryAmount(String pendingEntryAmount) {
        this.pendingEntryAmount = pendingEntryAmount;
    }

    public String getExpectAllProfit() {
        return expectAllProfit;
    }

    public void setExpectAllProfit(String expectAllProfit) {
        this.expectAllProfit = expectAllProfit;
    }

    public String getInviteFriendsImg() {
        return inviteFriendsImg;
    }

    public void setInviteFriendsImg(String inviteFriendsImg) {
        this.inviteFriendsImg = inviteFriendsImg;
    }

    public String getReturnCashRate() {
        return returnCashRate;
    }

    public void setReturnCashRate(String returnCashRate) {
        this.returnCashRate = returnCashRate;
    }

    public MyCenterModelBean getMyCenterModel() {
        return myCenterModel;
    }

    public void setMyCenterModel(MyCenterModelBean myCenterModel) {
        this.myCenterModel = myCenterModel;
    }

    /**
     * Static nested class: it can be built on its own and is tied to an income object only through
     * setMyCenterModel. Its four collage counts and level are boxed Integers with 0 substituted on
     * read, while the other counts and collNum are primitive ints that read 0 until set.
     */
    public static class MyCenterModelBean {
        private String headImg;
        private String inviteToken;
        private Integer level;
        private String realName;
        private String pointNum;
        private String couponNum;
        private Integer collageWaitPayOrderCount;
        private Integer collageWaitSendOrderCount;
        private Integer collageWaitReceiveOrderCount;
        private Integer collageWaitSuccessCount;
        private String qrCode;
        /**
         * Primitive double, 0.0 until set; setProcess accepts any value, including negatives or
         * NaN, unchanged.
         */
        private double process;
        private String tradeAmount180;
        private String vipUrl;
        private int collNum;
        private int waitPayOrderCount;
        private int waitSendOrderCount;
        private int waitReceiveOrderCount;
        private int waitRefundOrderCount;

        /**
         * Same null-to-0 rule as the other three collage getters: null gives 0, 2 gives 2; the
         * setter still stores null if given it.
         */
        public int getCollageWaitPayOrderCount() {
            return collageWaitPayOrderCount == null ? 0 : collageWaitPayOrderCount;
        }

        public void setCollageWaitPayOrderCount(Integer collageWaitPayOrderCount) {
            this.collageWaitPayOrderCount = collageWaitPayOrderCount;
        }

        public int getCollageWaitSendOrderCount() {
            return collageWaitSendOrderCount == null ? 0 : collageWaitSendOrderCount;
        }

        public void setCollageWaitSendOrderCount(Integer collageWaitSendOrderCount) {
            this.collageWaitSendOrderCount = collageWaitSendOrderCount;
        }

        public int getCollageWaitReceiveOrderCount() {
            return collageWaitReceiveOrderCount == null ? 0 : collageWaitReceiveOrderCount;
        }

        public void setCollageWaitReceiveOrderCount(Integer collageWaitReceiveOrderCount) {
            this.collageWaitReceiveOrderCount = collageWaitReceiveOrderCount;
        }

        public int getCollageWaitSuccessCount() {
            return collageWaitSuccessCount == null ? 0 : collageWaitSuccessCount;
        }

        public void setCollageWaitSuccessCount(Integer collageWaitSuccessCount) {
            this.collageWaitSuccessCount = collageWaitSuccessCount;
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
         * level is boxed, so null is possible in storage, but this getter reports it as 0; a
         * caller cannot tell an unset level from an explicit 0 through it.
         */
        public int getLevel() {
            return level == null ? 0 : level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public String getTradeAmount180() {
            return tradeAmount180;
        }

        public void setTradeAmount180(String tradeAmount180) {
            this.tradeAmount180 = tradeAmount180;
        }

        public int getCollNum() {
            return collNum;
        }

        public void setCollNum(int collNum) {
            this.collNum = collNum;
        }

        public String getPointNum() {
            return pointNum;
        }

        public void setPointNum(String pointNum) {
            this.pointNum = pointNum;
        }

        public String getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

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

        public double getProcess() {
            return process;
        }

        public void setProcess(double process) {
            this.process = process;
        }

        public String getVipUrl() {
            return vipUrl;
        }

        public void setVipUrl(String vipUrl) {
            this.vipUrl = vipUrl;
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
    }
}
