// Stand-in for Skeleton (not served here): the placeholder for one view. show() puts the placeholder layout in the
// view's place in its parent (same index and layout params), hide() puts the view back. There is no shimmer animation:
// shimmer() and color() are accepted and change nothing.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen {

    private final View mActualView;
    private final int mLayoutRes;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mLayoutRes = builder.mLayoutRes;
    }

    /**
     * Does nothing while the placeholder is already shown, or when the view has no parent.
     */
    public void show() {
        if (mSkeletonView != null && mSkeletonView.getParent() != null) return;
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(mActualView);
        ViewGroup.LayoutParams params = mActualView.getLayoutParams();
        if (mSkeletonView == null) {
            mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(mLayoutRes, parent, false);
        }
        parent.removeViewAt(index);
        parent.addView(mSkeletonView, index, params);
    }

    public void hide() {
        if (mSkeletonView == null) return;
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(mSkeletonView);
        parent.removeViewAt(index);
        parent.addView(mActualView, index, mActualView.getLayoutParams());
    }

    public static class Builder {
        private final View mView;
        private int mLayoutRes;

        Builder(View view) {
            mView = view;
        }

        public Builder load(int layoutRes) {
            mLayoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder color(int colorRes) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
