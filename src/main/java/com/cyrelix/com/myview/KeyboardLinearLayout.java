/*
 * A LinearLayout with the same keyboard detection as the ConstraintLayout variant. On each global
 * layout pass while attached, it measures how far the visible window frame's bottom sits above
 * BaseApplication.SCREEN_HEIGHT_VALUE. It treats a gap over a tenth of that height as an open
 * keyboard of that height, and notifies its listener only when the state goes from open to closed.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.cyrelix.com.app.BaseApplication;

public class KeyboardLinearLayout extends LinearLayout {

    private boolean mIsKeyboardActive = false;
    /**
     * Holds the most recent open-keyboard gap and keeps it after the keyboard closes.
     */
    private int mKeyboardHeight = 0;
    private boolean mLastKeyBoardActive = false;
    private KeyboardOnGlobalChangeListener mKeyboardOnGlobalChangeListener;
    private KeyboardLayoutListener mListener;

    public KeyboardLinearLayout(Context context) {
        this(context, null);
    }

    public KeyboardLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addTreeObserver() {
        // Clears any earlier observer first, so at most one stays registered.
        removeTreeObserver();
        mKeyboardOnGlobalChangeListener = new KeyboardOnGlobalChangeListener();
        getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardOnGlobalChangeListener);
    }

    public void removeTreeObserver() {
        if (mKeyboardOnGlobalChangeListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardOnGlobalChangeListener);
            // Cleared so later calls to removeTreeObserver do nothing.
            mKeyboardOnGlobalChangeListener = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal on detach, so the observer lives only while the view is
        // attached.
        addTreeObserver();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeTreeObserver();
    }

    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

        Rect mRect = new Rect();

        @Override
        public void onGlobalLayout() {
            KeyboardLinearLayout.this.getWindowVisibleDisplayFrame(mRect);

            int screenHeightValue = BaseApplication.SCREEN_HEIGHT_VALUE;

            // Example: with screen height 1600, a frame bottom of 1000 gives 600 (over 160, so
            // open) and a bottom of 1580 gives 20 (closed).
            int rectBottomAbs = screenHeightValue - Math.abs(mRect.bottom);

            boolean isKeyboardActive = false;
            if (Math.abs(rectBottomAbs) > screenHeightValue / 10) {
                isKeyboardActive = true;
                mKeyboardHeight = rectBottomAbs;
            }

            // Copies the old state before the update so this pass can tell that it has just
            // closed.
            mLastKeyBoardActive = mIsKeyboardActive;
            mIsKeyboardActive = isKeyboardActive;

            if (mLastKeyBoardActive && !mIsKeyboardActive && mListener != null) { //表示 软键盘关闭的那一刻 回调工作
                // The reported height is the current gap below the threshold; getKeyboardHeight
                // still returns the last open height.
                mListener.onKeyboardStateChanged(false, rectBottomAbs);
            }

        }
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        mListener = listener;
    }

    public KeyboardLayoutListener getKeyboardListener() {
        return mListener;
    }

    public boolean isKeyboardActive() {
        return mIsKeyboardActive;
    }

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean active, int keyboardHeight);
    }

    public int getKeyboardHeight() {
        return mKeyboardHeight;
    }
}
