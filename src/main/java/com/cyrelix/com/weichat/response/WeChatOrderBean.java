/*
 * One page of shop orders: pageNum, hasNextPage and the rows. Each ListBean holds an order's id,
 * status, creation time, customer, total, profit, an owner flag, a daojishi value and its item
 * lines. Each AppMyOrderItemModelsBean is one product line with name, attribute, sku, picture
 * address, quantity and amounts. WeChatEntryAmount reuses that line type.
 */
package com.cyrelix.com.weichat.response;

import java.util.List;

/**
 * One page of shop orders.
 */
public class WeChatOrderBean {

    private int pageNum;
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

    public static class ListBean {

        private String orderId;
        /**
         * An int, so a status missing from the data reads as 0.
         */
        private int orderStatus;
        private String createTime;
        private String customerName;
        private String customerPhone;
        private String orderTotalPrice;
        private String profit;
        /**
         * Primitive, so it reads as false when absent.
         */
        private boolean owner;
        /**
         * A long, so a value missing from the data reads as 0.
         */
        private long daojishi; // 剩余秒数
        private List<AppMyOrderItemModelsBean> appMyOrderItemModels;

        public String getOrderId() {
            return orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getOrderTotalPrice() {
            return orderTotalPrice;
        }

        public String getProfit() {
            return profit;
        }

        public boolean isOwner() {
            return owner;
        }

        public long getDaojishi() {
            return daojishi;
        }

        /**
         * The only writable field of an order, so the client can change it after parsing while
         * every other value stays as received.
         */
        public void setDaojishi(long daojishi) {
            this.daojishi = daojishi;
        }

        public List<AppMyOrderItemModelsBean> getAppMyOrderItemModels() {
            return appMyOrderItemModels;
        }

        public static class AppMyOrderItemModelsBean {

            private String prodName;
            private String attrName;
            private String skuName;
            private String defaultPics;
            /**
             * Quantity and amounts are strings as received, so any arithmetic on them must parse
             * them first.
             */
            private String totalNum;
            private String amount;
            private String totalAmount;

            public String getProdName() {
                return prodName;
            }

            public String getAttrName() {
                return attrName;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getDefaultPics() {
                return defaultPics;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public String getAmount() {
                return amount;
            }

            public String getTotalAmount() {
                return totalAmount;
            }
        }
    }
}
