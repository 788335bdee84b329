/*
 * Converts between dp and px using the display density of the context's resources.
 */
package com.cyrelix.com.utils;

import android.content.Context;

/**
 * dp / px conversion.
 */
public class Dev {

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive results to the nearest integer: 10dp at density 2.625 is
        // 26.25, which gives 26.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
