/*
 * Adds the given number of pixels below every RecyclerView item, including the last one, to space
 * a vertical list.
 */
package com.cyrelix.com.myview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemVDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemVDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
