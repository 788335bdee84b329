package com.cyrelix.com.bean.respones;

/**
 * Old order detail; the callers read no field of it.
 */
public class OrderDetalisBean {
}
