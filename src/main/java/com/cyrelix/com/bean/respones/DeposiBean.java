package com.cyrelix.com.bean.respones;

/**
 * Result of a deposit or order payment query; the callers read no field of it.
 */
public class DeposiBean {
}
