/*
 * A LinearLayoutManager with two additions. It lays out a fixed extra space at both ends, equal to
 * the screen size along its orientation. A flag can make it report that it cannot scroll in either
 * direction.
 */
package com.cyrelix.com.myview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that lays out one extra screen of items beyond the visible ones (so long
 * detail pages scroll without a pause while the next images bind), and whose scrolling can be
 * switched off (while a skeleton covers the page).
 */
public class PreCachingLayoutManager extends LinearLayoutManager {

    private final int mExtraLayoutSpace;
    private boolean mCanScroll = true;

    public PreCachingLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // Width for horizontal lists and height for vertical ones, read once, so a later change of
        // display size does not update it.
        mExtraLayoutSpace = orientation == RecyclerView.HORIZONTAL
                ? context.getResources().getDisplayMetrics().widthPixels
                : context.getResources().getDisplayMetrics().heightPixels;
    }

    public void setCanScroll(boolean canScroll) {
        // While false, both canScroll methods return false, so RecyclerView does not scroll on
        // drags; the items already laid out stay as they are.
        mCanScroll = canScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return mCanScroll && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return mCanScroll && super.canScrollHorizontally();
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        extraLayoutSpace[0] = mExtraLayoutSpace;
        extraLayoutSpace[1] = mExtraLayoutSpace;
    }
}
