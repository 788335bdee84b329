/*
 * A refund quantity record: the order item is fixed at construction and only the count changes,
 * through setNum.
 */
package com.cyrelix.com.bean.cache;

/**
 * Quantity picked for one order item in a refund; sent as JSON (orderItemId, num).
 */
public class BulkCache {

    private int orderItemId;
    private int num;

    public BulkCache(int orderItemId, int num) {
        this.orderItemId = orderItemId;
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
