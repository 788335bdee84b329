/*
 * Holds one chat line as a sender name, message text and a nickname color. Only the three-argument
 * constructor fills in a placeholder name, and only when the given name is empty.
 */
package com.cyrelix.com.bean.bindbean;

import android.text.TextUtils;

import java.util.Locale;
import java.util.Random;

/**
 * 直播间聊天数据类
 */
public class ChatBean {
    public String userName;//用户名
    public String message;//聊天消息
    /**
     * ARGB int: the high ff byte makes the default fully opaque; the no-argument and two-argument
     * constructors keep it.
     */
    public int nickColor=0xffd47cff;

    public ChatBean() {
    }

    public ChatBean(String userName, String message) {
        this.userName = userName;
        this.message = message;
    }

    public ChatBean(String userName, String message, int nickColor) {
        this.userName = userName;
        this.message = message;
        this.nickColor=nickColor;

        // A null or empty name becomes "VIP" plus a zero-padded number; nextInt(9999) yields 0 to
        // 9998, so 42 gives VIP0042. Different messages are not guaranteed different names.
        if (TextUtils.isEmpty(this.userName)){
            Random random=new Random();
            int number=random.nextInt(9999);
            this.userName="VIP"+ String.format(Locale.CHINA,"%04d",number);
        }
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMessage() {
        return message;
    }

    public void setNickColor(int nickColor) {
        this.nickColor = nickColor;

    }

    public void setMessage(String message) {
        this.message = message;
    }
}
