/*
 * Read-only JSON model; the list stays null if the response has no rules field.
 */
package com.cyrelix.com.bean;

import java.util.List;

/**
 * Recharge page data; its rules are the amounts offered.
 */
public class RechargeBean {

    private List<RulesBean> rules;

    public List<RulesBean> getRules() {
        return rules;
    }

    public static class RulesBean {

        /**
         * Amounts are kept as strings, so any arithmetic needs parsing first; sendAmount sits
         * beside amount for each offer.
         */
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
