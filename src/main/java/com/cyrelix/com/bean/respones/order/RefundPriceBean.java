package com.cyrelix.com.bean.respones.order;

/**
 * Refund amount of a group-buy order; the callers read no field of it.
 */
public class RefundPriceBean {
}
