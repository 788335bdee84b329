package com.cyrelix.com.weichat.response;

/**
 * Confirmed shop order; no member is read.
 */
public class WeChatConfirmBean {
}
