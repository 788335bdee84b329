package com.cyrelix.com.weichat.response;

/**
 * Product of a return order; no member is read.
 */
public class WeChatReturnBean {
}
