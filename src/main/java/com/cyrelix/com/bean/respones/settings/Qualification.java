/*
 * Holds the user's certification data: real and company or shop names, a province-city-county
 * address with a detail line, a type code and a list of typed images.
 */
package com.cyrelix.com.bean.respones.settings;

import java.util.List;

/**
 * The user's certification data.
 */
public class Qualification {
    private String city;
    private String companyName;
    private String county;
    private String detailAddress;
    /**
     * imgs stays null when absent, so check it before iterating.
     */
    private List<ImgsBean> imgs;
    private String province;
    private String realName;
    private String shopName;
    /**
     * type is an int code while ImgsBean.type is a string; the two are unrelated fields.
     */
    private int type;

    public String getCity() {
        return city;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCounty() {
        return county;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public String getProvince() {
        return province;
    }

    public String getRealName() {
        return realName;
    }

    public String getShopName() {
        return shopName;
    }

    public int getType() {
        return type;
    }

    /**
     * Each image pairs a type string with a url, so one list can carry several kinds of images.
     */
    public static class ImgsBean {
        private String type;
        private String url;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
