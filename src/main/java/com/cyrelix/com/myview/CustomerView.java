/*
 * A plain FrameLayout subtype: both constructors pass straight to FrameLayout, so it lays out its
 * children exactly as FrameLayout does.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the live room's customer area (item_live_detail); it adds no behaviour.
 */
public class CustomerView extends FrameLayout {

    public CustomerView(Context context) {
        this(context, null);
    }

    public CustomerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
