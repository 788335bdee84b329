/*
 * Intercepts a moving gesture only when its isNeedIntercept flag allows it, and defines the
 * direction codes that InnerRecyclerView also uses. Horizontal moves clear the flag. Vertical
 * moves leave whatever setNeedIntercept last stored.
 */
package com.cyrelix.com.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义控件
 */
public class OutRecyclerView extends RecyclerView {

    /**
     * Direction codes returned by getOrientation; only their distinct values matter.
     */
    public static final int TOP = 1;
    public static final int RIGHT = 4;
    public static final int BOTTOM = 2;
    public static final int LEFT = 3;

    private float downX;
    private float downY;
    /**
     * Starts false, so the outer list does not take moves from its children until something sets
     * it.
     */
    private boolean isNeedIntercept = false;

    public OutRecyclerView(Context context) {
        super(context);
    }

    public OutRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float currentX = e.getX();
        float currentY = e.getY();

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = currentX;
                downY = currentY;
                break;
            case MotionEvent.ACTION_MOVE:
                int orientation = getOrientation(currentX - downX, currentY - downY);
                switch (orientation) {
                    case LEFT:
                        setNeedIntercept(false);
                        break;
                    case RIGHT:
                        setNeedIntercept(false);
                        break;
                }
                // Returning true takes over the gesture and sends children a cancel; down and
                // other actions fall through to the default below.
                return isNeedIntercept;
        }

        return super.onInterceptTouchEvent(e);

    }

    public void setNeedIntercept(boolean needIntercept) {
        isNeedIntercept = needIntercept;
    }

    /**
     * Same rule as in InnerRecyclerView: ties go vertical, so (-5, 5) yields BOTTOM.
     */
    private int getOrientation(float dx, float dy) {
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx > 0 ? RIGHT : LEFT; //X方向
        } else {
            return dy > 0 ? BOTTOM : TOP;  //Y方向
        }
    }

}
