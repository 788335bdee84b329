package com.cyrelix.com.bean.respones.order;

/**
 * Payment state of a group-buy order; the callers read no field of it.
 */
public class PayCheckBean {
}
