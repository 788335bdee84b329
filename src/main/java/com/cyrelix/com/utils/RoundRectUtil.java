/*
 * Sets an outline provider with a fixed radius in px and turns on outline clipping.
 */
package com.cyrelix.com.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 把整个 View（含子 View）裁剪成圆角矩形
 */
public class RoundRectUtil {

    public static void setClipViewCornerRadius(View view, final int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The size is read each time the outline is built, so the rounded shape follows
                // later resizes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
