/*
 * A RecyclerView that turns off nested scrolling and, when its parent does not fix its height,
 * measures with a huge AT_MOST bound. The layout manager then lays out all items, and the view
 * reports their total height.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list shown in full inside a scrolling page (order details): it takes the height of all its
 * items and leaves scrolling to the page.
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Unless given an exact height, measures every item instead of only those that fit.
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            // Integer.MAX_VALUE >> 2 still fits in the size bits of a MeasureSpec, whose top two
            // bits hold the mode. A larger size would spill into the mode bits.
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
