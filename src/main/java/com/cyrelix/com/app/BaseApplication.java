/*
 * Sets up storage, image loading, screen measurements and the WeChat API once when the process
 * starts, and exposes them through static fields that the rest of the app reads.
 */
package com.cyrelix.com.app;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.cyrelix.com.utils.ScreenUtil;

/**
 * The application: keeps the screen measurements, the WeChat API and the foreground state that
 * BaseActivity counts in onStart/onStop.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    // 微信API；app id 由支付接口返回的数据带上
    public static IWXAPI api;

    public static int SCREEN_WIDTH_VALUE;
    public static int SCREEN_HEIGHT_VALUE;
    public static int STATUS_BAR_HEIGHT_VALUE;
    public static int NAVIGATION_BAR_HEIGHT_VALUE;

    // 已启动的页面数，由BaseActivity维护
    public static int activityCount;
    // 到货通知悬浮窗是否开启，由WindowNotifyManager维护
    public static boolean enableNotify;
    public static boolean isBackground;

    /**
     * Null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // MMKV must be initialised before defaultMMKV is used further down.
        MMKV.initialize(this);
        // Fresco's native image code is not used: the Java memory pool does the same work.
        Fresco.initialize(this, null, null, false);

        // The four measurements are taken once, from the application context, before any activity
        // starts.
        SCREEN_WIDTH_VALUE = ScreenUtil.getWith(this);
        SCREEN_HEIGHT_VALUE = ScreenUtil.getHeight(this);
        STATUS_BAR_HEIGHT_VALUE = ScreenUtil.getStatusHeight(this);
        NAVIGATION_BAR_HEIGHT_VALUE = ScreenUtil.getNavigationBarHeight(this);
        // Width and status bar height are also persisted, so code that reads MMKV rather than the
        // statics sees the same values.
        MMKV.defaultMMKV().encode("screen_width", SCREEN_WIDTH_VALUE);
        MMKV.defaultMMKV().encode("status_bar_height", STATUS_BAR_HEIGHT_VALUE);

        api = WXAPIFactory.createWXAPI(this, null, true);
    }
}
