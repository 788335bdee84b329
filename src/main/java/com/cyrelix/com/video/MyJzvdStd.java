/*
 * Extends JzvdStd so that, once an OnContainerListener is set, the full-screen button, the back
 * button and a tap on the picture in normal screen go to that listener instead of JzvdStd's own
 * handling. forcePause makes the next switch to the playing state pause once. The bottom controls
 * get navigationBarHeight as bottom padding in full screen and zero in normal screen.
 */
package com.cyrelix.com.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

/**
 * The goods banner's video player. The banner runs full screen itself, so the full-screen and back
 * buttons (and a tap on the picture in normal screen) go to its OnContainerListener; forcePause
 * lets a started video stop once it is ready, until goOnPlayOnResume.
 */
public class MyJzvdStd extends JzvdStd {

    public interface OnContainerListener {
        void onBackClick();

        void onContainerClick();
    }

    /**
     * 视频封面 (JzvdStd's posterImageView)
     */
    public ImageView thumbImageView;

    private OnContainerListener mOnContainerListener;
    /**
     * One-shot flag: the first onStatePlaying that sees it clears it.
     */
    private boolean forcePause;
    /**
     * Bottom padding in pixels used in full screen; zero until setNavigationBarHeight is called.
     */
    private int navigationBarHeight;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // posterImageView exists only after super.init, so the alias is set here and is null
        // before init runs.
        thumbImageView = posterImageView;
    }

    public static void clearSavedProgress(Context context, Object url) {
        JZUtils.clearSavedProgress(context, url);
    }

    public void setOnContainerListener(OnContainerListener onContainerListener) {
        mOnContainerListener = onContainerListener;
    }

    public void setForcePause(boolean forcePause) {
        this.forcePause = forcePause;
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (forcePause) {
            // 只暂停一次，之后由goOnPlayOnResume继续
            forcePause = false;
            goOnPlayOnPause();
        }
    }

    @Override
    protected void clickFullscreen() {
        // Without a listener the stock JzvdStd behaviour runs; with one, this button acts as back
        // while in full screen and as a container click otherwise.
        if (mOnContainerListener == null) {
            super.clickFullscreen();
        } else if (screen == SCREEN_FULLSCREEN) {
            mOnContainerListener.onBackClick();
        } else {
            mOnContainerListener.onContainerClick();
        }
    }

    @Override
    protected void clickBack() {
        if (mOnContainerListener == null) {
            super.clickBack();
        } else {
            mOnContainerListener.onBackClick();
        }
    }

    @Override
    protected void clickSurfaceContainer() {
        // Only normal screen is redirected; in full screen a tap falls through to JzvdStd's own
        // handling.
        if (mOnContainerListener != null && screen == SCREEN_NORMAL) {
            mOnContainerListener.onContainerClick();
            return;
        }
        super.clickSurfaceContainer();
    }

    @Override
    public void setScreenFullscreen() {
        // The padding is set after super has switched the layout, and the left, top and right
        // padding are kept as they are.
        super.setScreenFullscreen();
        // 全屏时底部控制栏让出导航栏高度
        bottomContainer.setPadding(bottomContainer.getPaddingLeft(), bottomContainer.getPaddingTop(), bottomContainer.getPaddingRight(), navigationBarHeight);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        // Clearing the bottom padding undoes what setScreenFullscreen added.
        bottomContainer.setPadding(bottomContainer.getPaddingLeft(), bottomContainer.getPaddingTop(), bottomContainer.getPaddingRight(), 0);
    }
}
