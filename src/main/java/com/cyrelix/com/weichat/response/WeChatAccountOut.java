/*
 * One page of account records: pageNum, a hasNextPage flag and the ListBean rows. Each row carries
 * an id, user name, time, type with its description, amount and reason. All of them stay strings
 * exactly as sent, so no number or date parsing happens here.
 */
package com.cyrelix.com.weichat.response;

import java.util.List;

/**
 * One page of cash-out or account log records.
 */
public class WeChatAccountOut {

    private int pageNum;
    private boolean hasNextPage;
    /**
     * Null when the data has no list, so readers need a check before iterating.
     */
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

    public static class ListBean {

        private String id;
        private String userName;
        private String time;
        private String type;
        private String typeDesc;
        private String amount;
        private String reason;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public String getAmount() {
            return amount;
        }

        public String getReason() {
            return reason;
        }
    }
}
