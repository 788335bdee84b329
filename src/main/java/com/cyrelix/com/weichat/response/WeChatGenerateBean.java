package com.cyrelix.com.weichat.response;

/**
 * Generated shop order; no member is read.
 */
public class WeChatGenerateBean {
}
