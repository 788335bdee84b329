/*
 * A RecyclerView decoration that draws a timeline in a strip on the left of the list.
 * getItemOffsets moves every item right by leftOffset. onDraw then paints, at x = leftOffset, a
 * dot at the top of each visible child and a vertical line from below the dot to the child's
 * bottom. The line is skipped for the child whose adapter position is the last index of the
 * divider list, so that list's size decides where the timeline ends.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.bean.BaseDivider;
import com.cyrelix.com.utils.Dev;

import java.util.List;

public class TimeAxisDivider<T extends BaseDivider> extends RecyclerView.ItemDecoration {

    private static final String TAG = "TimeAxisDivider";
    private Paint paint;
    private int circleRadius;
    private int leftOffset ;
    private int iconWidth = 50;
    private Context context;
    /**
     * Only the size of this list is read, to recognise the final entry.
     */
    private List<T> mDividers;
    public TimeAxisDivider(Context context, List<T> dividers) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFFFF5F5F);
        paint.setTextAlign(Paint.Align.RIGHT);
        mDividers = dividers;
        circleRadius = Dev.dp2px(context,4);
        leftOffset = Dev.dp2px(context,13);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state){
        Log.d(TAG, "----onDraw---");

        // Balanced by restore() below, so canvas state used for drawing does not leak to other
        // decorations.
        c.save();
        int childCount = parent.getChildCount();
        View child;
        int top = 0, left = 0;
        int adapterPosition;
        for(int i = 0;i < childCount; i++){
            child = parent.getChildAt(i);
            left = leftOffset;
            top = child.getTop();

            if (i!=0){
                c.drawLine(left,top,left,top,paint);
            }
            adapterPosition = parent.getChildAdapterPosition(child);
            // Example: with circleRadius of 8px, the dot is centred at top+4 and the line below
            // starts at top+32, leaving a gap under the dot.
            c.drawCircle(left,top + circleRadius/2,circleRadius,paint);

            if (adapterPosition != mDividers.size()-1){
                c.drawLine(left,top + circleRadius * 4,left,child.getBottom(),paint);
            }
        }
        c.restore();
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The inset equals the dot's x, so with no parent padding the dots sit exactly on the
        // items' left edge.
        outRect.left = leftOffset;
    }
}
