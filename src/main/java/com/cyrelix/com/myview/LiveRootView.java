/*
 * Watches touches on their way to the children. The down point is stored in raw screen
 * coordinates. Once a move strays more than the touch slop from it on either axis, the gesture is
 * intercepted: the children then get a cancel, and later events go to this view and its touch
 * listener.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Root of the floating live window (live_tiny_window). It records where a touch went down in
 * lastX/lastY (raw coordinates) and takes over the gesture once it turns into a drag, so the touch
 * listener set on it (LiveTinyWindow) moves the window while a tap still reaches the children.
 */
public class LiveRootView extends FrameLayout {

    /**
     * Raw screen coordinates of the last ACTION_DOWN, set only there and never on moves.
     */
    public int lastX;
    public int lastY;

    private final int mTouchSlop;

    public LiveRootView(Context context) {
        this(context, null);
    }

    public LiveRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Raw coordinates stay comparable while the window itself moves under the finger, which
        // view-relative coordinates would not.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动超过阈值即视为拖动
                return Math.abs(x - lastX) > mTouchSlop || Math.abs(y - lastY) > mTouchSlop;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
