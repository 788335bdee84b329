/*
 * Groups the per-product entries of a live stream in a nested ListBean; the outer class has no
 * fields of its own. Each entry carries display text, media lists and two boolean flags, and
 * explain is the only field with a setter.
 */
package com.cyrelix.com.bean.respones;

import java.util.ArrayList;
import java.util.List;

/**
 * Products explained in a live stream.
 */
public class InLiveProduct {

    /**
     * One product entry; apart from explain, every field is exposed through a getter only.
     */
    public static class ListBean {
        /**
         * Full-size banner pictures; thumbnailBannerList is a separate list, and nothing here
         * keeps the two the same length.
         */
        private ArrayList<String> bannerList;
        private String collageNo;
        private int desc;
        private List<String> headImages;
        /**
         * Price is kept as text, so any arithmetic on it needs parsing by the caller first.
         */
        private String price;
        private String prodCode;
        private String productImg;
        private String productName;
        private int second;
        private String taskId;
        private ArrayList<String> thumbnailBannerList;
        private String video;
        private String videoTime;
        private String videoUrl;
        /**
         * Has a setter, unlike reserve, so a caller can flip it on an entry it already holds
         * without replacing the object.
         */
        private boolean explain;
        private boolean reserve;

        public ArrayList<String> getBannerList() {
            return bannerList;
        }

        public String getCollageNo() {
            return collageNo;
        }

        public int getDesc() {
            return desc;
        }

        public List<String> getHeadImages() {
            return headImages;
        }

        public String getPrice() {
            return price;
        }

        public String getProdCode() {
            return prodCode;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getProductName() {
            return productName;
        }

        public int getSecond() {
            return second;
        }

        public String getTaskId() {
            return taskId;
        }

        public ArrayList<String> getThumbnailBannerList() {
            return thumbnailBannerList;
        }

        public String getVideo() {
            return video;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public boolean isExplain() {
            return explain;
        }

        public void setExplain(boolean explain) {
            this.explain = explain;
        }

        public boolean isReserve() {
            return reserve;
        }
    }
}
