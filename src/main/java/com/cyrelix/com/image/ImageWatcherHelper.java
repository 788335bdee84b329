/*
 * Wraps one ImageWatcher for one activity: with creates the watcher with a loader, the setters
 * configure it, and show attaches it over the window's decor view, makes the decoration view
 * visible and starts the viewer. An OnBackPressedCallback that show enables lets the back key
 * dismiss the viewer. When the watcher reports the end of its exit, the callback is turned off and
 * the decoration view is hidden again. setOtherView should be called before show so that init can
 * stack the decoration view above the watcher.
 */
package com.cyrelix.com.image;

import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 看图入口：with(activity, loader) 建一个 ImageWatcher，配置后 show(...) 把它全屏盖在 Activity 的
 * DecorView 上，装饰 View（setOtherView，如 DecorationLayout 的保存按钮）盖在它上面。
 * 点图片或按返回键退出。
 */
public class ImageWatcherHelper {
    private final FragmentActivity mActivity;
    private final ImageWatcher mImageWatcher;
    /**
     * Stays null until setOtherView is called, and only init attaches it.
     */
    private View mOtherView;
    // Enabled while the viewer is shown through the back stack, so back closes it first.
    private final OnBackPressedCallback mBackCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // Disabled before dismissing, so a second back press goes on to the activity instead
            // of the viewer.
            setEnabled(false);
            mImageWatcher.dismiss();
        }
    };

    private ImageWatcherHelper(FragmentActivity activity, ImageWatcher.Loader loader) {
        mActivity = activity;
        mImageWatcher = new ImageWatcher(activity);
        mImageWatcher.setLoader(loader);
        // Only the end of the exit matters here; enter states and progress updates are ignored.
        mImageWatcher.addOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
            @Override
            public void onStateChangeUpdate(ImageWatcher iw, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag) {
            }

            @Override
            public void onStateChanged(ImageWatcher iw, int position, Uri uri, int actionTag) {
                if (actionTag == ImageWatcher.STATE_EXIT_HIDING) {
                    mBackCallback.setEnabled(false);
                    if (mOtherView != null) {
                        mOtherView.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Registered with the activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed; it stays disabled until show.
        activity.getOnBackPressedDispatcher().addCallback(activity, mBackCallback);
    }

    public static ImageWatcherHelper with(FragmentActivity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /**
     * 状态栏不透明时传状态栏高度，修正进入/退出动画起点的 Y；沉浸式状态栏传 0
     */
    public ImageWatcherHelper setTranslucentStatus(int translucentStatus) {
        mImageWatcher.setTranslucentStatus(translucentStatus);
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        mImageWatcher.setErrorImageRes(errorImageRes);
        return this;
    }

    /**
     * 进入/退出动画时长（毫秒），0 为无动画
     */
    public ImageWatcherHelper setAnimTime(int animTime) {
        mImageWatcher.setAnimTime(animTime);
        return this;
    }

    /**
     * 盖在看图页上的装饰 View，只在看图时显示
     */
    public ImageWatcherHelper setOtherView(View otherView) {
        mOtherView = otherView;
        return this;
    }

    public ImageWatcherHelper addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mImageWatcher.addOnPageChangeListener(listener);
        return this;
    }

    public ImageWatcher getImageWatcher() {
        return mImageWatcher;
    }

    public ViewGroup getActivityDecorView() {
        return (ViewGroup) mActivity.getWindow().getDecorView();
    }

    /**
     * 把看图 View 和装饰 View 加到 DecorView 最上层（已在 DecorView 中则移到最上层）
     */
    public void init() {
        ViewGroup decorView = getActivityDecorView();
        // The watcher is attached first so that the decoration view, added or moved after it, sits
        // on top.
        attachOnTop(decorView, mImageWatcher);
        if (mOtherView != null) {
            // A newly attached decoration view takes the watcher's current showing state; one that
            // is already attached keeps its visibility.
            if (mOtherView.getParent() == null) {
                mOtherView.setVisibility(mImageWatcher.isShowing() ? View.VISIBLE : View.GONE);
            }
            attachOnTop(decorView, mOtherView);
        }
    }

    private void attachOnTop(ViewGroup decorView, View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // Already a child, so the view is only raised to the top and keeps its layout params.
        if (parent == decorView) {
            view.bringToFront();
            return;
        }
        if (parent != null) {
            // A view can have only one parent, so it is detached before being added to the decor
            // view.
            parent.removeView(view);
        }
        decorView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 从被点的 View 打开看图：它在 imageGroupList 中的 key 即 urlList 中的下标
     */
    public void show(View clicked, SparseArray<? extends View> imageGroupList, List<Uri> urlList) {
        // Falls back to the first key when clicked is not in imageGroupList, and to 0 when the
        // array is null or empty; for example, keys {0, 1, 2} with clicked stored under key 2 open
        // page 2.
        int position = 0;
        if (imageGroupList != null && imageGroupList.size() > 0) {
            position = imageGroupList.keyAt(0);
            for (int i = 0; i < imageGroupList.size(); i++) {
                // Compared by identity, so only the exact view instance that was tapped matches.
                if (imageGroupList.valueAt(i) == clicked) {
                    position = imageGroupList.keyAt(i);
                    break;
                }
            }
        }
        // This entry always goes through the back stack, so the viewer is placed over the decor
        // view.
        show(urlList, position, clicked, true);
    }

    /**
     * 从 initPos 页开始看图。addToBackStack 为 true 时看图 View 放到 DecorView 最上层并由返回键关闭；
     * 为 false 时就地显示（调用方已把它放进自己的容器并自行处理返回）。
     */
    public void show(List<Uri> urlList, int initPos, boolean addToBackStack) {
        show(urlList, initPos, null, addToBackStack);
    }

    private void show(List<Uri> urlList, int initPos, View clicked, boolean addToBackStack) {
        // An empty list shows nothing and leaves the back callback as it was.
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        if (addToBackStack) {
            init();
            // Enabled only on this path; without addToBackStack the caller handles the back key
            // itself.
            mBackCallback.setEnabled(true);
        }
        if (mOtherView != null) {
            // Shown before the watcher starts, so it appears together with the enter animation.
            mOtherView.setVisibility(View.VISIBLE);
        }
        mImageWatcher.show(urlList, initPos, clicked);
    }

    /**
     * 不再由返回键关闭看图（调用方已自行退出看图时调用）
     */
    public void removeFromBackStack(FragmentActivity activity) {
        // Calls made for another activity are ignored.
        if (activity == mActivity) {
            mBackCallback.setEnabled(false);
        }
    }
}
