/*
 * A GridLayoutManager that asks RecyclerView to lay out extra space on both sides of the visible
 * area. The amount equals the display height in pixels, read once at construction.
 */
package com.cyrelix.com.myview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager that lays out one extra screen of items beyond the visible ones, so the home
 * feed binds the next rows before they scroll in.
 */
public class PreCachingGridLayoutManager extends GridLayoutManager {

    private final int mExtraLayoutSpace;

    public PreCachingGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        mExtraLayoutSpace = context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        // Index 0 is the extra space at the start side and index 1 at the end side. Both are set
        // whatever the scroll direction or state.
        extraLayoutSpace[0] = mExtraLayoutSpace;
        extraLayoutSpace[1] = mExtraLayoutSpace;
    }
}
