package com.cyrelix.com.weichat.event;

/**
 * 更新售后列表
 */
public class UpdateWeChatOrderAfterSale {
}
