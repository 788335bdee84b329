package com.cyrelix.com.bean.respones;

/**
 * IM user info of a live room; the callers read no field of it.
 */
public class ImUserInfo {
}
