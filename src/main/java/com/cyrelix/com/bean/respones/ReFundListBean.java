package com.cyrelix.com.bean.respones;

/**
 * Old refund list; only a callback type, NewRefundListBean is the one read.
 */
public class ReFundListBean {
}
