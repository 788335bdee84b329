package com.cyrelix.com.weichat.event;

/**
 * Event carrying the result of a cancel or confirm-receipt request.
 */
public class WeiChatOrderMessage {
    /**
     * true 取消成功
     * false 取消失败
     */
    public boolean isCancelOrder;
    /**
     * 确认收货下架接口请求是否成功
     * true  接口请求成功
     * false  接口请求失败
     */
    public boolean isSureOrder;

    public WeiChatOrderMessage() {
    }

    /**
     * Sets only the cancel result; isSureOrder stays false.
     */
    public WeiChatOrderMessage(boolean isCancelOrder) {
        this.isCancelOrder = isCancelOrder;
    }
}
