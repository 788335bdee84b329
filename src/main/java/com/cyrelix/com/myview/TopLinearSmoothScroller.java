/*
 * A smooth scroller that ends a vertical scroll with the target item's top aligned to the list's
 * top.
 */
package com.cyrelix.com.myview;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopLinearSmoothScroller extends LinearSmoothScroller {

    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
     return LinearSmoothScroller.SNAP_TO_START;
    }
}
