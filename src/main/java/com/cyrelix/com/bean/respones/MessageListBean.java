package com.cyrelix.com.bean.respones;

/**
 * One page of notices; the callers read no field of it.
 */
public class MessageListBean {
}
