// Stand-in for Qiyu customer service (not served here): the entry to the customer service SDK. The Qiyu service is
// outside and is not rebuilt. initSdk, setUserInfo and logout only remember their state: after initSdk, isInit is true,
// so that the app opens its own customer service screen. openServiceActivity (the SDK's own chat screen) opens nothing
// and tells the user that customer service is not available.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Unicorn {

    private static final String TAG = "Unicorn";

    private static boolean sInit;
    private static YSFUserInfo sUserInfo;

    private Unicorn() {
    }

    public static void initSdk() {
        sInit = true;
    }

    public static boolean isInit() {
        return sInit;
    }

    /**
     * Remembers the user; sends nothing.
     */
    public static void setUserInfo(YSFUserInfo userInfo) {
        sUserInfo = userInfo;
    }

    public static void logout() {
        sUserInfo = null;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.w(TAG, "openServiceActivity " + title + ": customer service not available here");
        Toast.makeText(context, "客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
