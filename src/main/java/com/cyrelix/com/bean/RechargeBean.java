package com.cyrelix.com.bean;

/**
 * Recharge page data; its rules are the amounts offered.
 */
public class RechargeBean {

    public static class RulesBean {

        private String amount;
        private String bottomDesc;
        private String sendAmount;
        private String titleImg;

        public String getAmount() {
            return amount;
        }

        public String getBottomDesc() {
            return bottomDesc;
        }

        public String getSendAmount() {
            return sendAmount;
        }

        public String getTitleImg() {
            return titleImg;
        }
    }
}
