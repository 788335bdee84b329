/*
 * A smooth scroller that aligns the target item with the list's start edge on both axes, placing
 * it at the top or the left.
 */
package com.cyrelix.com.myview;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }


    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
