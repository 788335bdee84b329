// Stand-in for Tencent IM (not served here): the entry to the chat service. IM is an outside service and is not
// rebuilt. Sending a group text calls the callback's onError with code -1 and "IM not available here", at once.
// onSuccess is not faked: the caller (the live room's chat input) would then show the text in the chat as sent and
// close the input, though no one else received it; with onError it keeps the text and says "发送失败！".
package com.tencent.imsdk.v2;

import android.util.Log;

public class V2TIMManager {

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public void sendGroupTextMessage(String text, String groupID, int priority,
                                     V2TIMSendCallback<V2TIMMessage> callback) {
        Log.w("V2TIMManager", "sendGroupTextMessage to " + groupID + ": IM not available here");
        if (callback != null) {
            callback.onError(-1, "IM not available here");
        }
    }
}
