/*
 * Reads screen sizes from the context's display metrics, and bar heights from system dimen
 * resources looked up by name.
 */
package com.cyrelix.com.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen measurements in px.
 */
public class ScreenUtil {

    /**
     * 屏幕宽度
     */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度
     */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度
     */
    public static int getStatusHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    /**
     * 底部导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    // 系统没有该尺寸时返回0
    private static int getSystemDimen(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the android package has no dimen of that name.
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        // getDimensionPixelSize converts to px for the current density: a 24dp value at density 3
        // gives 72.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
