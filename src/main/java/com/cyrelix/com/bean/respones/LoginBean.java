/*
 * Holds login-related values in plain private fields, each read and written only through its
 * matching getter and setter, with a nested Model type for a further group of user values. No
 * method checks, converts or defaults anything: every getter returns exactly what was last set, or
 * the Java default (null, or 0 for buyTimes) if nothing was. The model field links the two types
 * and stays null until setModel is called, so callers must null-check getModel() before reading
 * user values.
 */
package com.cyrelix.com.bean.respones;

public class LoginBean {


    private String weidianId;
    private String rejectReason;
    private String token;
    /**
     * Four fields are typed Object, so any value is accepted and kept as set; readers must check
     * or cast the runtime type themselves.
     */
    private Object bindPhone;
    private Object writeInfo;
    private Object type;
    private Object inviteToken;
    private String toPage;
    private Model model;

    public String getWeidianId() {
        return weidianId;
    }

    public void setWeidianId(String weidianId) {
        this.weidianId = weidianId;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Object getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(Object bindPhone) {
        this.bindPhone = bindPhone;
    }

    public Object getWriteInfo() {
        return writeInfo;
    }

    public void setWriteInfo(Object writeInfo) {
        this.writeInfo = writeInfo;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getInviteToken() {
        return inviteToken;
    }

    public void setInviteToken(Object inviteToken) {
        this.inviteToken = inviteToken;
    }

    public String getToPage() {
        return toPage;
    }

    public void setToPage(String toPage) {
        this.toPage = toPage;
    }

    public Model getModel() {
        return model;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    /**
     * Static nested class, so instances can be created and filled without an outer LoginBean; one
     * is attached only by passing it to setModel.
     */
    public static class Model {


        private String userId;
        private String realName;
        private String belongSalesMan;
        private String phone;
        /**
         * Primitive int, so it reads 0 when never set and cannot represent a missing value, unlike
         * the String fields, which read null.
         */
        private int buyTimes;
        private String vipLevel;
        private String regDate;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getBelongSalesMan() {
            return belongSalesMan;
        }

        public void setBelongSalesMan(String belongSalesMan) {
            this.belongSalesMan = belongSalesMan;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getBuyTimes() {
            return buyTimes;
        }

        public void setBuyTimes(int buyTimes) {
            this.buyTimes = buyTimes;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }
    }
}
