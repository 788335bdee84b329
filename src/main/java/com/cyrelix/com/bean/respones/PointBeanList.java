package com.cyrelix.com.bean.respones;

/**
 * One page of point records; the callers read no field of it.
 */
public class PointBeanList {
}
