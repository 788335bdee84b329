/*
 * Overrides touch dispatch so the list claims every gesture as it starts. It gives the gesture
 * back to the parents only once the finger has moved clearly more up or down than sideways.
 */
package com.cyrelix.com.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list inside a vertically paged screen (the live/replay pages): while a drag is more
 * sideways than up or down, the parents are kept from taking it, so the list scrolls instead of the
 * page changing.
 */
public class CustomRecyclerView extends RecyclerView {

    /**
     * The distance in px a finger must travel before a move counts as a drag, taken from the
     * system's scaled value.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public CustomRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Parents decide whether to intercept as the gesture moves, so claiming on DOWN
                // keeps them from taking a sideways drag before this list can scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // If the slop were 16px, a move of dx 5 and dy 20 releases the gesture, while dx
                // 30 and dy 20 keeps it. Once released, the gesture is not claimed again until the
                // next DOWN.
                if (dy > mTouchSlop && dy > dx) {
                    // A vertical drag belongs to the page.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing at the end of the gesture means the parent is not left blocked from
                // intercepting later gestures.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
