/*
 * Wraps a list of hot product entries, each with a code, a name, an address, media lists and an
 * int weight, all read-only.
 */
package com.cyrelix.com.bean.respones;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot products of the station page.
 */
public class ProdBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One product entry; bannerList and thumbnailBannerList are separate ArrayLists, so an index
     * in one need not match the other.
     */
    public static class ListBean {
        private ArrayList<String> bannerList;
        private String prodCode;
        private String prodName;
        private String prodUrl;
        private ArrayList<String> thumbnailBannerList;
        private String video;
        /**
         * A plain int; no sorting happens in this class, so a caller that wants weight order sorts
         * itself, e.g. descending puts 5 before 3.
         */
        private int weight;

        public ArrayList<String> getBannerList() {
            return bannerList;
        }

        public String getProdCode() {
            return prodCode;
        }

        public String getProdName() {
            return prodName;
        }

        public String getProdUrl() {
            return prodUrl;
        }

        public ArrayList<String> getThumbnailBannerList() {
            return thumbnailBannerList;
        }

        public String getVideo() {
            return video;
        }

        public int getWeight() {
            return weight;
        }
    }
}
