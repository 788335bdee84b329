/*
 * One page of group-buy orders, with the rows in ListBean. Every row field is read-only except
 * surplusTime. It has a setter so a running countdown can store the time left back into its own
 * row.
 */
package com.cyrelix.com.bean.respones.order;

import java.util.List;

/**
 * One page of group-buy orders.
 */
public class CollageOrderBean {
    private List<ListBean> list;
    private int pageNum;
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * surplusTime is the milliseconds left, counted down by the list.
     */
    public static class ListBean {
        private String defaultPic;
        /**
         * handNum and surplusHandCount are independent counts, and nothing here keeps one below
         * the other.
         */
        private int handNum;
        /**
         * headImages holds image strings and stays null when absent.
         */
        private List<String> headImages;
        private String orderId;
        private int orderStatus;
        private String orderTotalPrice;
        private String payPrice;
        private int prodCount;
        private String prodName;
        private String shopName;
        private int surplusHandCount;
        /**
         * Held as a long. The setter takes any value, so a countdown that keeps subtracting can
         * push it below zero unless the caller stops at 0.
         */
        private long surplusTime;

        public String getDefaultPic() {
            return defaultPic;
        }

        public int getHandNum() {
            return handNum;
        }

        public List<String> getHeadImages() {
            return headImages;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTotalPrice() {
            return orderTotalPrice;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public int getProdCount() {
            return prodCount;
        }

        public String getProdName() {
            return prodName;
        }

        public String getShopName() {
            return shopName;
        }

        public int getSurplusHandCount() {
            return surplusHandCount;
        }

        public long getSurplusTime() {
            return surplusTime;
        }

        /**
         * Overwrites the value from the reply in place. A row that rebinds later shows the written
         * value, not the original one.
         */
        public void setSurplusTime(long surplusTime) {
            this.surplusTime = surplusTime;
        }
    }
}
