/*
 * Listener for two events: a tip identified by an int, and a confirmation carrying a string.
 */
package com.cyrelix.com.utils;

public interface WeChatDialogCallBack {
    void onShowTip(int leftStringId);

    void onSureClick(String weChat);
}
