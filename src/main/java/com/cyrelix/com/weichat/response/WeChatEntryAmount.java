/*
 * A page of orders with their income. Each row holds the order's id, type, status, vip flag, time
 * and customer, its totals, profit, arriveAmount, notArriveAmount, returnAmount and
 * deductionAmount, a returnNum count and its item lines. Amounts are strings as received, so any
 * sum must parse them first. For example, adding "10.50" and "2" needs both converted to numbers;
 * concatenating them would give "10.502".
 */
package com.cyrelix.com.weichat.response;

import java.util.List;

/**
 * One page of orders with pending income.
 */
public class WeChatEntryAmount {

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
        private int orderType; // 2 返佣订单 3 拼团订单
        /**
         * orderStatus, vip and returnNum are primitives, so missing values read as 0 or false
         * rather than null.
         */
        private int orderStatus;
        private boolean vip;
        private String createTime;
        private String customerName;
        private String customerPhone;
        private String orderTotalPrice;
        private String totalProdAmount;
        private String profit;
        private String arriveAmount;
        private String notArriveAmount;
        private String returnAmount;
        private String deductionAmount;
        private int returnNum;
        /**
         * Shares AppMyOrderItemModelsBean with WeChatOrderBean, so a change to that class changes
         * both lists.
         */
        private List<WeChatOrderBean.ListBean.AppMyOrderItemModelsBean> appMyOrderItemModels;

        public String getOrderId() {
            return orderId;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public boolean getVip() {
            return vip;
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

        public String getTotalProdAmount() {
            return totalProdAmount;
        }

        public String getProfit() {
            return profit;
        }

        public String getArriveAmount() {
            return arriveAmount;
        }

        public String getNotArriveAmount() {
            return notArriveAmount;
        }

        public String getReturnAmount() {
            return returnAmount;
        }

        public String getDeductionAmount() {
            return deductionAmount;
        }

        public int getReturnNum() {
            return returnNum;
        }

        public List<WeChatOrderBean.ListBean.AppMyOrderItemModelsBean> getAppMyOrderItemModels() {
            return appMyOrderItemModels;
        }
    }
}
