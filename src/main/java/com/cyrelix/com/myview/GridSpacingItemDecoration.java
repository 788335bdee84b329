/*
 * Gives each item left and right offsets from its column, and a top offset for every row after the
 * first. Columns come from position % spanCount, so each item is treated as one span, with rows
 * filled left to right.
 */
package com.cyrelix.com.myview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps inside a grid of spanCount columns: horizontalSpacing between columns and
 * verticalSpacing between rows, none at the outer edges. Every cell keeps the same width.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        // A span count below 1 becomes 1, so the modulo and division below never divide by zero.
        this.spanCount = Math.max(1, spanCount);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position keeps all offsets at zero.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Splits each gap between its two neighbours so all cells shrink by the same amount.
        outRect.left = column * horizontalSpacing / spanCount;
        // Example: 3 columns with a 30px gap give column 0 offsets of 0/20, column 1 10/10 and
        // column 2 20/0. Each cell loses 20px, and each gap is 20+10 = 30.
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Items in the first row get no top gap.
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
