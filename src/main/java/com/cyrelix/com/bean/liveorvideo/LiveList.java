/*
 * Read-only JSON model of a paged live-room list: pageNum and hasNextPage drive paging, list holds
 * the rooms, and every field is filled by the parser.
 */
package com.cyrelix.com.bean.liveorvideo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of live rooms.
 */
public class LiveList {

    private int pageNum;
    /**
     * False marks the last page, and it also defaults to false when the response omits it.
     */
    private boolean hasNextPage;
    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One room; only watchNum and liveNotify have setters, so these two can be updated on a shown
     * item without rebuilding the list.
     */
    public static class ListBean {

        /**
         * Both a single playNo and a playNos list are carried, and nothing here ties one to the
         * other.
         */
        private String playNo;
        private ArrayList<String> playNos;
        private String imGroupId;
        private String pullUrl;
        private String liveTitle;
        private String liveTime;
        private String liveImg;
        private String shopName;
        private String shopImg;
        private String watchNum;
        private String likeNum;
        /**
         * Numeric fields default to 0 when missing from the response, which for status is the
         * first state listed in its comment.
         */
        private int liveType;
        private int liveNotify;
        private int status; // 0 预告 1 直播中 2 回放

        public String getPlayNo() {
            return playNo;
        }

        public ArrayList<String> getPlayNos() {
            return playNos;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public String getPullUrl() {
            return pullUrl;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public String getLiveImg() {
            return liveImg;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopImg() {
            return shopImg;
        }

        public String getWatchNum() {
            return watchNum;
        }

        public void setWatchNum(String watchNum) {
            this.watchNum = watchNum;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public int getLiveType() {
            return liveType;
        }

        public int getLiveNotify() {
            return liveNotify;
        }

        public void setLiveNotify(int liveNotify) {
            this.liveNotify = liveNotify;
        }

        public int getStatus() {
            return status;
        }
    }
}
