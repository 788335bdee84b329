package com.cyrelix.com.bean.respones;

/**
 * Floating window data; the callers read no field of it.
 */
public class FloatWindowBean {
}
