/*
 * Zooms ViewPager pages out while they slide, scaling them between 0.85 and full size. The pivot
 * moves with the scroll offset, so a page shrinks toward the edge it is leaving.
 */
package com.cyrelix.com.myview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    /**
     * Fraction of the width used to place the pivot; 0.5 is the horizontal centre.
     */
    public static final float DEFAULT_CENTER = 0.5f;
    private static final float DEFAULT_MIN_SCALE = 0.85f;
    /**
     * Smallest scale, applied to pages fully off screen.
     */
    private float mMinScale = DEFAULT_MIN_SCALE;

    @Override
    public void transformPage(View page, float position) {

        pageTransform(page, position);

    }

    /**
     * Position follows ViewPager's convention: 0 is the centred page, -1 is one page to the left
     * and 1 is one page to the right.
     */
    public void pageTransform(View view, float position) {
        // 使用 view.getWidth() 计算缩放中心
        final int width = view.getWidth();

        // 这里设置了他的缩放是中心缩放
        view.setPivotY(view.getHeight() / 2);
        // The vertical pivot stays at the centre; every branch below overrides this horizontal
        // pivot.
        view.setPivotX(width / 2);

        // Left of -1, the page keeps the minimum scale with its pivot on the right edge, which
        // matches the value at exactly -1.
        if (position < -1) {
            // [-Infinity,-1)
            // This page is way off-screen to the left.

            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);

            // 缩放中心设在右边缘
            view.setPivotX(width);
        } else if (position <= 1) {
            // [-1,1]
            if (position < 0) {
                // [-1,0)
                // position从 -1 > 0 的一个过程，代表你在滑动，前一个到初始位置的过程

                // >> start--------------------------
                // 缩放比例从 mMinScale 到 1
                float scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale;

                // 实现以缩放中心向左缩放
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // At -0.5 the scale is 0.925 and the pivot sits at 0.75 of the width; at -1 it
                // reaches the right edge, so scale and pivot join smoothly with the off-screen
                // branch.
                float horizontalOffset = width * (-position * DEFAULT_CENTER + DEFAULT_CENTER);
                view.setPivotX(horizontalOffset);
                // >> end--------------------------

            } else {
                // [0,1]
                // position从 1 > 0 的一个过程，代表你在滑动，后一个到初始位置的过程

                // >> start--------------------------
                // 缩放比例从 mMinScale 到 1
                float scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale;

                // 实现以缩放中心向右缩放
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // At 0.5 the scale is 0.925 and the pivot sits at 0.25 of the width; at 0 the
                // scale is 1 with a centred pivot, and at 1 the pivot reaches the left edge.
                float horizontalOffset = width * ((1 - position) * DEFAULT_CENTER);
                view.setPivotX(horizontalOffset);
                // >> end--------------------------
            }
        } else {
            // (1,+Infinity] 页面在右侧屏幕外，缩放中心设在左边缘
            view.setPivotX(0);
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
        }
    }
}
