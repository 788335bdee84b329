/*
 * Shows a list of image URIs full screen, one per ViewPager page, and animates in and out around a
 * pivot taken from the tapped thumbnail. show copies the list, sets a fresh PageAdapter and calls
 * animateTo, whose progress drives scale, alpha and onStateChangeUpdate until finishState reports
 * the end state; dismiss runs the same path in reverse. Each page loads its image through the
 * Loader. mPages and the uri kept on each Page let notifyItemChanged and late load callbacks reach
 * only the page that still shows that image. The loader, error image and timing should be set
 * before show.
 */
package com.cyrelix.com.image;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏看图：黑底上一页一张图的 ViewPager，图片经 Loader 加载，点图片退出。
 * 进入/退出时从被点的缩略图处缩放淡入/淡出，并通知 OnStateChangedListener。
 * 由 ImageWatcherHelper 创建、挂到 Activity 上并显示。
 */
public class ImageWatcher extends FrameLayout {
    /**
     * 进入动画结束，正在显示
     */
    public static final int STATE_ENTER_DISPLAYING = 3;
    /**
     * 退出动画结束，已隐藏
     */
    public static final int STATE_EXIT_HIDING = 4;

    /**
     * 当前显示的图片地址，下标即页码
     */
    List<Uri> mUrlList;
    private final ViewPager mPager;
    private final List<OnStateChangedListener> mStateListeners = new ArrayList<>();
    // Pages currently instantiated by the pager, by position.
    private final SparseArray<Page> mPages = new SparseArray<>();
    private Loader mLoader;
    private int mErrorImageRes;
    /**
     * Duration in milliseconds; 0 or less makes animateTo jump straight to the end state without
     * creating an animator.
     */
    private int mAnimTime = 300;
    /**
     * Pixels subtracted from the thumbnail's screen Y in setAnimationPivot.
     */
    private int mTranslucentStatus;
    /**
     * Set by each show and kept for dismiss, so the exit animates back toward the same thumbnail.
     */
    private View mClickedView;
    private ValueAnimator mAnimator;
    /**
     * Turned false as soon as dismiss starts, not when the exit animation ends, so a second
     * dismiss during the exit does nothing.
     */
    private boolean mShowing;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setLoader(Loader loader) {
        mLoader = loader;
    }

    void setErrorImageRes(int errorImageRes) {
        mErrorImageRes = errorImageRes;
    }

    void setAnimTime(int animTime) {
        mAnimTime = animTime;
    }

    void setTranslucentStatus(int translucentStatus) {
        mTranslucentStatus = translucentStatus;
    }

    void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPager.addOnPageChangeListener(listener);
    }

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        if (listener != null && !mStateListeners.contains(listener)) {
            mStateListeners.add(listener);
        }
    }

    public int getCurrentPosition() {
        return mPager.getCurrentItem();
    }

    boolean isShowing() {
        return mShowing;
    }

    /**
     * 换掉某一页的图片地址并重新加载该页
     */
    public void notifyItemChanged(int position, Uri uri) {
        // Out-of-range positions and calls before the first show are ignored.
        if (mUrlList == null || position < 0 || position >= mUrlList.size()) {
            return;
        }
        // The list is the viewer's own copy made in show, so the caller's list is not changed.
        mUrlList.set(position, uri);
        Page page = mPages.get(position);
        // Pages that are not instantiated right now pick up the new URI when the pager creates
        // them.
        if (page != null) {
            load(page, uri);
        }
    }

    /**
     * 从 position 页开始显示 urls；clickedView 为被点的缩略图（可为 null），动画从它的位置开始。
     */
    void show(List<Uri> urls, int position, View clickedView) {
        // Copied so that later notifyItemChanged edits stay inside the viewer.
        mUrlList = new ArrayList<>(urls);
        mClickedView = clickedView;
        // Pages from the previous adapter are dropped before the new adapter instantiates pages
        // for this list.
        mPages.clear();
        mPager.setAdapter(new PageAdapter());
        // Clamps the start page: position 5 with three URIs opens page 2, and -1 opens page 0.
        mPager.setCurrentItem(Math.max(0, Math.min(position, urls.size() - 1)), false);
        mShowing = true;
        setVisibility(VISIBLE);
        // The pivot is taken from the thumbnail's current position after the view becomes visible
        // and before the animation starts.
        setAnimationPivot();
        animateTo(0f, 1f, STATE_ENTER_DISPLAYING);
    }

    /**
     * 退出看图
     */
    void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        // The pivot is computed again because the thumbnail may have moved since show, for example
        // by scrolling.
        setAnimationPivot();
        animateTo(1f, 0f, STATE_EXIT_HIDING);
    }

    // Scales toward the clicked thumbnail's centre; the translucent-status offset corrects the Y
    // when the viewer does not start at the top of the screen.
    private void setAnimationPivot() {
        // A view without a window token is detached, so its screen position means nothing and the
        // pivot falls back to the display's centre.
        if (mClickedView != null && mClickedView.getWindowToken() != null) {
            int[] location = new int[2];
            mClickedView.getLocationOnScreen(location);
            mPager.setPivotX(location[0] + mClickedView.getWidth() / 2f);
            // Example: a thumbnail at screen y 500 that is 200 px tall, with mTranslucentStatus
            // 60, gives pivotY 500 + 100 - 60 = 540.
            mPager.setPivotY(location[1] + mClickedView.getHeight() / 2f - mTranslucentStatus);
        } else {
            mPager.setPivotX(getResources().getDisplayMetrics().widthPixels / 2f);
            mPager.setPivotY(getResources().getDisplayMetrics().heightPixels / 2f);
        }
    }

    private void animateTo(float from, float to, final int state) {
        // Cancelling the running animator means a dismiss during the enter animation never reports
        // STATE_ENTER_DISPLAYING.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Without animation, the end value is applied once and the end state is reported
        // synchronously.
        if (mAnimTime <= 0) {
            applyProgress(to, state);
            finishState(state);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(from, to);
        mAnimator.setDuration(mAnimTime);
        mAnimator.addUpdateListener(animation -> applyProgress((float) animation.getAnimatedValue(), state));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator.cancel also calls onAnimationEnd, so this flag keeps a cancelled
            // animation from reporting its end state.
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled) {
                    finishState(state);
                }
            }
        });
        mAnimator.start();
    }

    private void applyProgress(float percent, int state) {
        // Scale runs from half size to full size: percent 0 gives 0.5, 0.5 gives 0.75 and 1 gives
        // 1.0.
        float scale = 0.5f + percent * 0.5f;
        mPager.setScaleX(scale);
        mPager.setScaleY(scale);
        // Alpha is set on the whole watcher, so the black background fades together with the
        // image.
        setAlpha(percent);
        ImageView clicked = mClickedView instanceof ImageView ? (ImageView) mClickedView : null;
        int position = getCurrentPosition();
        // Iterates over a copy so that a listener can add listeners during the callback.
        for (OnStateChangedListener listener : new ArrayList<>(mStateListeners)) {
            listener.onStateChangeUpdate(this, clicked, position, currentUri(), percent, state);
        }
    }

    private void finishState(int state) {
        // Only the exit hides the view; the enter state leaves it visible.
        if (state == STATE_EXIT_HIDING) {
            setVisibility(GONE);
        }
        int position = getCurrentPosition();
        for (OnStateChangedListener listener : new ArrayList<>(mStateListeners)) {
            listener.onStateChanged(this, position, currentUri(), state);
        }
    }

    private Uri currentUri() {
        int position = getCurrentPosition();
        // Null when there is no list yet or when the pager's item is past the end of the list.
        return mUrlList != null && position < mUrlList.size() ? mUrlList.get(position) : null;
    }

    private void load(final Page page, final Uri uri) {
        // Recorded before loading so the callbacks below can tell whether this page still wants
        // this URI; destroyItem clears it to null.
        page.uri = uri;
        if (mLoader == null) {
            // Without a loader the page stays empty, with its progress bar hidden.
            return;
        }
        mLoader.load(getContext(), uri, new LoadCallback() {
            @Override
            public void onResourceReady(Drawable resource) {
                // The page may have been recycled for another image meanwhile.
                if (page.uri == uri) {
                    page.progress.setVisibility(GONE);
                    page.image.setImageDrawable(resource);
                }
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                // As in the other callbacks, the check compares references, so a result for a Uri
                // object that has since been replaced is dropped even if it names the same
                // address.
                if (page.uri == uri) {
                    page.progress.setVisibility(VISIBLE);
                    page.image.setImageDrawable(placeholder);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (page.uri == uri) {
                    page.progress.setVisibility(GONE);
                    // A non-zero mErrorImageRes overrides any error drawable the loader supplies.
                    if (mErrorImageRes != 0) {
                        page.image.setImageResource(mErrorImageRes);
                    } else {
                        page.image.setImageDrawable(errorDrawable);
                    }
                }
            }
        });
    }

    /**
     * Holds the views of one pager page; the Page itself is the object the adapter hands to
     * ViewPager.
     */
    private static class Page {
        FrameLayout root;
        ImageView image;
        ProgressBar progress;
        Uri uri;
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Zero before the first show.
            return mUrlList == null ? 0 : mUrlList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // ViewPager matches its child views to the objects returned by instantiateItem through
            // root.
            return view == ((Page) object).root;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Page page = new Page();
            Context context = container.getContext();
            page.root = new FrameLayout(context);
            page.image = new ImageView(context);
            page.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.root.addView(page.image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            page.progress = new ProgressBar(context);
            page.progress.setVisibility(GONE);
            page.root.addView(page.progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // 点击图片退出
            page.root.setOnClickListener(v -> dismiss());
            container.addView(page.root);
            // Registered by position so that notifyItemChanged can reload the page in place.
            mPages.put(position, page);
            load(page, mUrlList.get(position));
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Page page = (Page) object;
            // Clearing uri makes any load still in flight for this page ignore its result.
            page.uri = null;
            container.removeView(page.root);
            // The entry is removed only if it still belongs to this page, so a newer page stored
            // at the same position is kept.
            if (mPages.get(position) == page) {
                mPages.remove(position);
            }
        }
    }

    /**
     * 图片加载器，把 uri 加载成 Drawable 后回调 LoadCallback
     */
    public interface Loader {
        /**
         * The callbacks touch views directly, so they have to arrive on the UI thread; a callback
         * that comes after its page is destroyed is ignored.
         */
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /**
     * 进入/退出状态监听：动画过程中回调 onStateChangeUpdate（percent 0~1），
     * 结束时回调 onStateChanged（STATE_ENTER_DISPLAYING 或 STATE_EXIT_HIDING）
     */
    public interface OnStateChangedListener {
        /**
         * animatedValue runs from 0 to 1 on enter and from 1 to 0 on exit; clicked is null unless
         * the thumbnail is an ImageView, and uri can be null.
         */
        void onStateChangeUpdate(ImageWatcher iw, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher iw, int position, Uri uri, int actionTag);
    }
}
