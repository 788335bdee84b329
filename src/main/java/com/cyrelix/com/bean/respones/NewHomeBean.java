/*
 * Holds the home page's nested item types; the outer class declares no fields of its own.
 * ProductListBean is the full product card, with long times, price text, stock ints, tag and media
 * lists and a boolean. SecondClassListBean is a category entry, while the banner and icon types
 * declare no members.
 */
package com.cyrelix.com.bean.respones;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page data (v3); its nested beans are what the lists show.
 */
public class NewHomeBean {

    /**
     * Declares no members, so an instance of it holds no data.
     */
    public static class BannerListBean {
    }

    /**
     * Declares no members either, so an instance holds no data.
     */
    public static class IconListBean {
    }

    /**
     * One product card; every field is exposed through a getter only, with no setters.
     */
    public static class ProductListBean {
        private ArrayList<String> bannerList;
        private String defaultPic;
        /**
         * The three long timestamps let a caller place the current moment without the device
         * clock; with startTime 1000, nowTime 1500 and endTime 3000, nowTime falls inside the
         * window with 1500 left.
         */
        private long endTime;
        /**
         * leftNum and limitNum are plain ints, and this class never checks one against the other.
         */
        private int leftNum;
        private int limitNum;
        private long nowTime;
        private String originPrice;
        private String price;
        private String prodCode;
        private int sales;
        /**
         * showSize and sizes are both plain strings; no parsing or check between them happens
         * here.
         */
        private String showSize;
        private String sizes;
        private long startTime;
        private List<String> tagList;
        private ArrayList<String> thumbnailBannerList;
        private String title;
        private String video;
        private boolean collTF;

        public ArrayList<String> getBannerList() {
            return bannerList;
        }

        public String getDefaultPic() {
            return defaultPic;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getLeftNum() {
            return leftNum;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public long getNowTime() {
            return nowTime;
        }

        public String getOriginPrice() {
            return originPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getProdCode() {
            return prodCode;
        }

        public int getSales() {
            return sales;
        }

        public String getShowSize() {
            return showSize;
        }

        public String getSizes() {
            return sizes;
        }

        public long getStartTime() {
            return startTime;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public ArrayList<String> getThumbnailBannerList() {
            return thumbnailBannerList;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }

        public boolean isCollTF() {
            return collTF;
        }
    }

    /**
     * Has the same three fields as HomeBean.ClassListBean but is a separate type, so one cannot be
     * passed where the other is expected.
     */
    public static class SecondClassListBean {
        private int classId;
        private String defaultPic;
        private String name;

        public int getClassId() {
            return classId;
        }

        public String getDefaultPic() {
            return defaultPic;
        }

        public String getName() {
            return name;
        }
    }
}
