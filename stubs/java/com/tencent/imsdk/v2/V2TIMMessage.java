// Stand-in for Tencent IM (not served here): a chat message. None is ever sent or received here, so none is made; the
// class is what the send callback is typed with.
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private V2TIMMessage() {
    }

    public String getNickName() {
        // Always null here, where a real message gives the sender's nickname.
        return null;
    }
}
