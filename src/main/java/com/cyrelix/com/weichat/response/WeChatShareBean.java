/*
 * Holds a product's share material as read from a response: its text, a QR code string and a
 * WeChat path, with getters only.
 */
package com.cyrelix.com.weichat.response;

/**
 * Share content of a product.
 */
public class WeChatShareBean {

    private String content;
    private String qrCode;
    private String wechatPath;

    public String getContent() {
        return content;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getWechatPath() {
        return wechatPath;
    }
}
