package com.cyrelix.com.bean.respones;

/**
 * A mall category; the callers read no field of it.
 */
public class ClassicBean {
}
