/*
 * Holds the result of a registration step: an inviter flag, a nested ModelBean with the user's
 * details, and several strings such as a token, reject reason and target page. Only the inviter
 * flag gets a default; every other getter returns its field as stored, so unset values come back
 * as null.
 */
package com.cyrelix.com.bean.respones.login;

public class RegisterFirstBean {

    /**
     * Boxed Boolean so an absent value stays distinguishable from false inside the bean; only the
     * getter collapses it.
     */
    private Boolean inviter;
    private ModelBean model;
    private String nextInfo;
    private String rejectReason;
    private String toPage;
    private String token;
    private String weidianId;

    /**
     * Maps null to false before unboxing. For example, a bean whose inviter was never set reports
     * false here instead of throwing NullPointerException.
     */
    public boolean isInviter() {
        return inviter==null?false:inviter;
    }

    public void setInviter(Boolean inviter) {
        this.inviter = inviter;
    }

    /**
     * Returned without a null guard, so callers reading user details must check the nested object
     * first.
     */
    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public String getNextInfo() {
        return nextInfo;
    }

    public void setNextInfo(String nextInfo) {
        this.nextInfo = nextInfo;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getToPage() {
        return toPage;
    }

    public void setToPage(String toPage) {
        this.toPage = toPage;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWeidianId() {
        return weidianId;
    }

    public void setWeidianId(String weidianId) {
        this.weidianId = weidianId;
    }

    /**
     * User details carried inside the registration result. All fields are Strings except buyTimes,
     * and no getter supplies defaults.
     */
    public static class ModelBean {

        private String belongSalesMan;
        /**
         * Primitive int, so an unset count reads as 0 rather than null, unlike the String fields
         * beside it.
         */
        private int buyTimes;
        private String phone;
        private String realName;
        private String regDate;
        private String userId;
        private String vipLevel;

        public String getBelongSalesMan() {
            return belongSalesMan;
        }

        public void setBelongSalesMan(String belongSalesMan) {
            this.belongSalesMan = belongSalesMan;
        }

        public int getBuyTimes() {
            return buyTimes;
        }

        public void setBuyTimes(int buyTimes) {
            this.buyTimes = buyTimes;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }
    }
}
