/*
 * Watches a touch gesture without taking it from its children, and decides once per gesture
 * whether it is a drag along the configured axis. On down it records the start point and clears
 * isDragged. On each move it compares the distance from that point with the system touch slop and
 * the other axis. It then asks the parent to allow or forbid interception, and resets on up or
 * cancel. Interception itself is always left to FrameLayout.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.cyrelix.com.R;

public class FixDragLayout extends FrameLayout{
    private float downX;
    private float downY;
    private boolean isDragged;
    int HORIZONTAL = 0;
    int VERTICAL = 1;
    private int orientation;
    private int touchSlop;

    public FixDragLayout(Context context) {
        this(context, null);
    }

    public FixDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FixDragLayout);
        // An orientation other than HORIZONTAL or VERTICAL matches neither branch below, so
        // isDragged stays false for every gesture.
        orientation = ta.getInt(0, HORIZONTAL);
        ta.recycle();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Touch slop is in pixels, scaled for the screen density.
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                isDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a drag is recognised it stays true until up or cancel, so a later move that
                // turns diagonal does not hand the gesture back.
                if (!isDragged) {
                    float moveX = Math.abs(ev.getX() - downX);
                    float  moveY = Math.abs(ev.getY() - downY);
                    if (orientation == HORIZONTAL) {
                        // Example with a slop of 8: a move of 20 px across and 5 px down is a
                        // horizontal drag, while 20 across and 25 down is not, because the other
                        // axis dominates.
                        isDragged = moveX > touchSlop && moveX > moveY;
                    }  else if (orientation == VERTICAL) {
                        isDragged = moveY > touchSlop && moveY > moveX;
                    }
                }
                // Runs on every move, passing false until a drag is seen, so the parent can still
                // claim a gesture that goes the wrong way.
                getParent().requestDisallowInterceptTouchEvent(isDragged);
                break;
            case MotionEvent.ACTION_CANCEL:
                isDragged = false;
                // Releasing the request on cancel and up leaves the parent free to intercept the
                // next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                isDragged = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
