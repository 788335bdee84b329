/*
 * Bundles two nested read-only records: bank card details and a user profile. The outer getters
 * return these objects as they are, and nothing in this class assigns them, so either stays null
 * unless filled from outside; callers should check before reading nested fields.
 */
package com.cyrelix.com.bean.respones;

/**
 * The user's own data and bank card.
 */
public class MyMessageBean {
    private AppUserBankInfoModelBean appUserBankInfoModel;
    private UserInfoBean userInfo;

    public AppUserBankInfoModelBean getAppUserBankInfoModel() {
        return appUserBankInfoModel;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Bank card details; the card number is a String, so leading zeros and long digit runs keep
     * their exact form with no numeric overflow.
     */
    public static class AppUserBankInfoModelBean {
        private String bankBranch;
        private String bankCardNum;
        private String bankName;
        /**
         * realName also appears in UserInfoBean; the two fields are independent, and nothing here
         * keeps them equal.
         */
        private String realName;

        public String getBankBranch() {
            return bankBranch;
        }

        public String getBankCardNum() {
            return bankCardNum;
        }

        public String getBankName() {
            return bankName;
        }

        public String getRealName() {
            return realName;
        }
    }

    /**
     * Profile record: the address is kept as separate province, city, county and street fields, so
     * a caller joins them itself to show a full address.
     */
    public static class UserInfoBean {
        private String address;
        private String cityName;
        private String countyName;
        private String headImg;
        private String provinceName;
        private String realName;
        private String shopName;
        private String workType;

        public String getAddress() {
            return address;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getRealName() {
            return realName;
        }

        public String getShopName() {
            return shopName;
        }

        public String getWorkType() {
            return workType;
        }
    }
}
