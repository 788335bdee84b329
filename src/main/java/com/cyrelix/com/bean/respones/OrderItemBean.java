package com.cyrelix.com.bean.respones;

/**
 * Order detail (v2); only a callback type, NewOrderItemBean is the one read.
 */
public class OrderItemBean {
}
