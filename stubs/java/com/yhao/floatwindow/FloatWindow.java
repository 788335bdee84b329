// Stand-in for FloatWindow (not served here): a small view floating over the app's screens, kept by tag. It is an
// overlay window of the WindowManager (the app asks for the overlay permission itself before building one). The filter
// hides it on the listed activities (or on all others), and moveType 0 keeps it still, any other value lets the user
// drag it; the slide margins are not used.
package com.yhao.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FloatWindow {

    private static final String TAG = "FloatWindow";
    private static final String DEFAULT_TAG = "default_float_window_tag";

    private static final Map<String, Window> sWindows = new HashMap<>();

    private FloatWindow() {
    }

    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext());
    }

    /**
     * Null when no window of that tag was built, or it was destroyed.
     */
    public static IFloatWindow get(String tag) {
        return sWindows.get(tag);
    }

    public static void destroy(String tag) {
        Window window = sWindows.remove(tag);
        if (window != null) {
            window.dismiss();
        }
    }

    public static class Builder {
        private final Context mContext;
        private View mView;
        private int mX;
        private int mY;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mFilterShow;
        private List<Class<?>> mFilterActivities;
        private int mMoveType;
        private String mTag = DEFAULT_TAG;
        private boolean mDesktopShow;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setX(int x) {
            mX = x;
            return this;
        }

        public Builder setY(int y) {
            mY = y;
            return this;
        }

        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        /**
         * show true: shown only on these activities; false: shown on all others.
         */
        public Builder setFilter(boolean show, Class<?>... activities) {
            mFilterShow = show;
            mFilterActivities = Arrays.asList(activities);
            return this;
        }

        public Builder setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            mMoveType = moveType;
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        /**
         * true: stays while the app is in the background.
         */
        public Builder setDesktopShow(boolean desktopShow) {
            mDesktopShow = desktopShow;
            return this;
        }

        /**
         * Shows the window at once. A window with the same tag is replaced. When the window cannot be added (no
         * overlay permission), nothing is kept under the tag.
         */
        public void build() {
            // Unlike the library, which throws when the tag is already in use, this stub replaces
            // the older window.
            if (mView == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            destroy(mTag);
            Window window = new Window(this);
            if (window.add()) {
                sWindows.put(mTag, window);
            }
        }
    }

    private static class Window implements IFloatWindow, Application.ActivityLifecycleCallbacks {
        private final Builder mB;
        private final WindowManager mWindowManager;
        private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        private final DragLayout mRoot;
        private boolean mAdded;
        private int mStarted;

        Window(Builder b) {
            mB = b;
            mWindowManager = (WindowManager) b.mContext.getSystemService(Context.WINDOW_SERVICE);
            mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            mParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            mParams.format = PixelFormat.TRANSLUCENT;
            mParams.gravity = Gravity.TOP | Gravity.START;
            mParams.x = b.mX;
            mParams.y = b.mY;
            mParams.width = b.mWidth;
            mParams.height = b.mHeight;
            mRoot = new DragLayout(b.mContext);
            ViewGroup oldParent = (ViewGroup) b.mView.getParent();
            if (oldParent != null) {
                oldParent.removeView(b.mView);
            }
            mRoot.addView(b.mView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        boolean add() {
            try {
                mWindowManager.addView(mRoot, mParams);
            } catch (RuntimeException e) {
                Log.w(TAG, "float window not added: " + e);
                mRoot.removeAllViews();
                return false;
            }
            mAdded = true;
            if (mB.mContext instanceof Application) {
                ((Application) mB.mContext).registerActivityLifecycleCallbacks(this);
            }
            return true;
        }

        void dismiss() {
            if (!mAdded) return;
            mAdded = false;
            if (mB.mContext instanceof Application) {
                ((Application) mB.mContext).unregisterActivityLifecycleCallbacks(this);
            }
            try {
                mWindowManager.removeViewImmediate(mRoot);
            } catch (RuntimeException e) {
                Log.w(TAG, "float window not removed: " + e);
            }
            mRoot.removeAllViews();
        }

        @Override
        public boolean isShowing() {
            return mAdded && mRoot.getVisibility() == View.VISIBLE;
        }

        @Override
        public View getView() {
            return mB.mView;
        }

        private boolean showsOn(Activity activity) {
            if (mB.mFilterActivities == null) return true;
            boolean listed = mB.mFilterActivities.contains(activity.getClass());
            return mB.mFilterShow == listed;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mRoot.setVisibility(showsOn(activity) ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            mStarted++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            mStarted--;
            // The app went to the background.
            if (mStarted <= 0 && !mB.mDesktopShow) {
                mRoot.setVisibility(View.GONE);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        /**
         * Passes taps to the window's own views and moves the window once a touch drags past the touch slop.
         */
        private class DragLayout extends FrameLayout {
            private final int mTouchSlop;
            private float mDownX;
            private float mDownY;
            private int mStartX;
            private int mStartY;

            DragLayout(Context context) {
                super(context);
                mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                if (mB.mMoveType == 0) return false;
                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = ev.getRawX();
                        mDownY = ev.getRawY();
                        mStartX = mParams.x;
                        mStartY = mParams.y;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        return Math.abs(ev.getRawX() - mDownX) > mTouchSlop
                                || Math.abs(ev.getRawY() - mDownY) > mTouchSlop;
                    default:
                        return false;
                }
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                if (mB.mMoveType == 0) return super.onTouchEvent(ev);
                if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mAdded) {
                    mParams.x = mStartX + (int) (ev.getRawX() - mDownX);
                    mParams.y = mStartY + (int) (ev.getRawY() - mDownY);
                    mWindowManager.updateViewLayout(this, mParams);
                }
                return true;
            }
        }
    }
}
