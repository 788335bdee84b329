package com.cyrelix.com.bean.respones;

/**
 * Old refund detail; only a callback type, NewReFundDetailsBean is the one read.
 */
public class ReFundDetailsBean {
}
