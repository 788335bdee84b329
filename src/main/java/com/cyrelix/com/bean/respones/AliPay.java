package com.cyrelix.com.bean.respones;

/**
 * Payment parameters of an order, a deposit or a recharge; the callers read no field of it.
 */
public class AliPay {
}
