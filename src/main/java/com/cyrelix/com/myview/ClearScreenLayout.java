/*
 * Watches touches at the layout level: onInterceptTouchEvent takes horizontal drags away from
 * child views, and onTouchEvent decides on ACTION_UP between a tap, a clear and a restore by
 * comparing the up point with the down point. clear and restored slide mClearView out by the
 * layout's width and back again, guarded by isCleared so that each one fires its listener only
 * once per change. Swipes have no effect until setClearView is called.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 清屏布局：a horizontal swipe in the slide direction moves the clear view (the live room's
 * controls) off the screen, a swipe back brings it in again; a tap on the layout itself is reported
 * as a click.
 */
public class ClearScreenLayout extends FrameLayout {

    public enum SlideDirection {
        LEFT, RIGHT
    }

    public interface OnSlideClearListener {
        void onCleared();

        void onClick();

        void onRestored();
    }

    /**
     * The system distance a finger can move and still count as a tap.
     */
    private final int mTouchSlop;
    private View mClearView;
    private SlideDirection mSlideDirection = SlideDirection.RIGHT;
    private OnSlideClearListener mOnSlideListener;
    /**
     * True while mClearView is slid out; clear and restored act only when this state changes.
     */
    private boolean isCleared;
    private float mDownX;
    private float mDownY;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setClearView(View clearView) {
        mClearView = clearView;
    }

    public void setSlideDirection(SlideDirection slideDirection) {
        mSlideDirection = slideDirection;
    }

    public void setOnSlideListener(OnSlideClearListener onSlideListener) {
        mOnSlideListener = onSlideListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Also recorded here because an intercepted gesture never sends ACTION_DOWN to
                // onTouchEvent, which then compares against these values.
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 横向滑动才拦截，竖向留给列表翻页
                float dx = Math.abs(ev.getX() - mDownX);
                // Example: with a slop of 16 px, a move of 30 px across and 10 px down is
                // intercepted, but 30 px across and 40 px down is not.
                return dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Consumes the down event so the layout receives the rest of the gesture when no
                // child took it.
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                if (Math.abs(dx) <= mTouchSlop && Math.abs(dy) <= mTouchSlop) {
                    if (mOnSlideListener != null) {
                        mOnSlideListener.onClick();
                    }
                } else if (Math.abs(dx) > Math.abs(dy)) {
                    // With RIGHT, a swipe to the right (dx > 0) clears and a swipe to the left
                    // restores, and LEFT reverses this; a swipe with more vertical than horizontal
                    // movement does neither.
                    boolean toSlideSide = mSlideDirection == SlideDirection.RIGHT ? dx > 0 : dx < 0;
                    if (toSlideSide) {
                        clear();
                    } else {
                        restored();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void clear() {
        if (isCleared || mClearView == null) return;
        isCleared = true;
        int width = getWidth();
        // Slides the full layout width toward the slide direction; only the view's translation
        // changes, not its layout.
        mClearView.animate().translationX(mSlideDirection == SlideDirection.RIGHT ? width : -width).start();
        if (mOnSlideListener != null) {
            mOnSlideListener.onCleared();
        }
    }

    /**
     * 恢复清屏前的状态
     */
    public void restored() {
        // Does nothing if the view is not cleared or there is no clear view; the page can call
        // this to bring the controls back without a swipe.
        if (!isCleared || mClearView == null) return;
        isCleared = false;
        mClearView.animate().translationX(0).start();
        if (mOnSlideListener != null) {
            mOnSlideListener.onRestored();
        }
    }
}
