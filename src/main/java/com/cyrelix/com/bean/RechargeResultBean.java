package com.cyrelix.com.bean;

/**
 * Result of a recharge payment; no member is read.
 */
public class RechargeResultBean {
}
