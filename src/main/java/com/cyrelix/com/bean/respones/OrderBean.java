/*
 * Holds an order summary together with its item lines. Only daojishi has a setter, so a caller can
 * count it down on the object it holds while every other field stays fixed. The item lines carry
 * just a picture and a quantity each.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

/**
 * An order of the order list; daojishi is the seconds left to pay.
 */
public class OrderBean {
    private String createTime;
    /**
     * A long counter; lowering it by one from 90 reaches 0 after 90 calls, and this class does not
     * stop it from going below zero.
     */
    private long daojishi;
    private String orderId;
    private List<OrderItemModelListBean> orderItemModelList;
    /**
     * orderStatus is an int with no named constants in this class.
     */
    private int orderStatus;
    private String orderTotalPrice;
    private String prodCount;

    public String getCreateTime() {
        return createTime;
    }

    public long getDaojishi() {
        return daojishi;
    }

    public void setDaojishi(long daojishi) {
        this.daojishi = daojishi;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<OrderItemModelListBean> getOrderItemModelList() {
        return orderItemModelList;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public String getProdCount() {
        return prodCount;
    }

    /**
     * Item line of the summary: just a picture address and an int quantity.
     */
    public static class OrderItemModelListBean {
        private String defaultPic;
        private int num;

        public String getDefaultPic() {
            return defaultPic;
        }

        public int getNum() {
            return num;
        }
    }
}
