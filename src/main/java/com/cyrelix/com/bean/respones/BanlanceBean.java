/*
 * Wallet summary with two String amounts and a list of banners, readable only through getters.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

/**
 * Wallet summary: balance, commission and the wallet page banners.
 */
public class BanlanceBean {
    /**
     * balance and commission are Strings, so they must be parsed before any arithmetic.
     */
    private String balance;
    private String commission;
    private List<BannerListBean> bannerList;

    public String getBalance() {
        return balance;
    }

    public String getCommission() {
        return commission;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    /**
     * Each banner pairs an image with a jump target; a field that is never filled stays null.
     */
    public static class BannerListBean {
        private String picUrl;
        private String jumpUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
