/*
 * Registers a global-layout listener while attached. On each layout pass it measures how much of
 * the root view the visible window frame leaves uncovered at the bottom. Only a change between
 * open and closed reaches the listener, once per transition rather than on every pass. The last
 * state and height can also be polled.
 */
package com.cyrelix.com.weichat.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A layout that tells its listener when the soft keyboard opens or closes, and how tall it is,
 * by comparing the window's visible frame with the screen on every layout pass.
 */
public class KeyboardLayout extends FrameLayout {

    private boolean mIsKeyboardActive;
    /**
     * Keeps the last height seen while the keyboard was open. After it closes the value is not
     * cleared, so the close report carries the last open height.
     */
    private int mKeyboardHeight;
    private KeyboardOnGlobalChangeListener mGlobalLayoutListener;
    private KeyboardLayoutListener mListener;

    public KeyboardLayout(Context context) {
        this(context, null);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addTreeObserver() {
        // Removing first means a second call, from onAttachedToWindow or from a page, never leaves
        // two listeners registered.
        removeTreeObserver();
        mGlobalLayoutListener = new KeyboardOnGlobalChangeListener();
        getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    /** Stops the reports; pages call it when they are destroyed. */
    public void removeTreeObserver() {
        if (mGlobalLayoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
            mGlobalLayoutListener = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addTreeObserver();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before the view detaches, so its view tree observer no longer holds this
        // listener once the view leaves the window.
        removeTreeObserver();
        super.onDetachedFromWindow();
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        mListener = listener;
    }

    public boolean isKeyboardActive() {
        return mIsKeyboardActive;
    }

    public int getKeyboardHeight() {
        return mKeyboardHeight;
    }

    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final Rect mRect = new Rect();

        @Override
        public void onGlobalLayout() {
            getWindowVisibleDisplayFrame(mRect);
            int screenHeight = getRootView().getHeight();
            // Before the first layout the root has no height, and the one-sixth test would mean
            // nothing.
            if (screenHeight <= 0) {
                return;
            }
            // Example: a root 2000px tall with the visible frame ending at 1200 gives hidden 800.
            // That is above 2000/6 = 333, so the keyboard counts as open with height 800. A 120px
            // gap stays below the threshold.
            int hidden = screenHeight - mRect.bottom;
            // More than a sixth of the screen covered means the keyboard, not a navigation bar.
            boolean active = hidden > screenHeight / 6;
            if (active) {
                mKeyboardHeight = hidden;
            }
            if (active != mIsKeyboardActive) {
                mIsKeyboardActive = active;
                if (mListener != null) {
                    mListener.onKeyboardStateChanged(active, mKeyboardHeight);
                }
            }
        }
    }

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }
}
