/*
 * An ItemDecoration that reads the span count from a GridLayoutManager, using 1 for any other
 * layout manager. It offsets each item by space pixels on its right and bottom edges.
 */
package com.cyrelix.com.myview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of space pixels between the cells of a grid (right of every column but the last and
 * below every cell), so the background shows through as grid lines.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        // An item without an adapter position, such as one being removed, keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The column comes from the position modulo the span count. With 3 spans, position 4 is
        // column 1 and gets a right gap; position 5 is column 2, the last, and gets none. With 1
        // span, no item gets a right gap.
        if (position % spanCount != spanCount - 1) {
            outRect.right = space;
        }
        outRect.bottom = space;
    }
}
