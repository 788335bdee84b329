/*
 * A pull-to-refresh header for SmartRefreshLayout that drives a single image from the layout's
 * callbacks. While the user drags, onMoving scales the image with the pull percent. Once the pull
 * reaches the threshold, it swaps in the pull-end frame animation and starts it. onStateChanged
 * shows a static image on PullDownToRefresh and starts the refreshing frame animation on
 * Refreshing. onFinish stops both animations and clears the hasSetPullDownAnim flag, which is the
 * state shared between these callbacks.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.cyrelix.com.R;

public class HtyRefreshHeader extends LinearLayout implements RefreshHeader {
    private AppCompatImageView mImage;
    private AnimationDrawable pullDownAnim;
    private AnimationDrawable refreshingAnim;
    /**
     * True once the pull-end animation has been started for the current pull. It is cleared when
     * the pull drops back below the threshold or when the refresh finishes, so the animation
     * starts only once per pull and not on every move event.
     */
    private boolean hasSetPullDownAnim = false;

    public HtyRefreshHeader(Context context) {
        this(context, null);
    }

    public HtyRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HtyRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View mView = inflate(context, R.layout.hty_refresh_header, this);
        mImage = (AppCompatImageView) mView.findViewById(R.id.iv_refresh_header);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide down together with the content, rather than stay fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Below the threshold the image size tracks the drag, so a percent of 0.4 draws it at 40%
        // scale. At 1 and above the scale is no longer updated and keeps its last value.
        if (percent < 1) {
            mImage.setScaleX(percent);
            mImage.setScaleY(percent);
            if (hasSetPullDownAnim) {
                hasSetPullDownAnim = false;
            }
        }
        if (percent >= 1 && !hasSetPullDownAnim) {
            // The cast to AnimationDrawable requires anim_pull_end to be an animation-list
            // drawable. The drawable is kept so onFinish can stop it.
            mImage.setImageResource(R.drawable.anim_pull_end);
            pullDownAnim = (AnimationDrawable) mImage.getDrawable();
            pullDownAnim.start();
            hasSetPullDownAnim = true;
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Each stop is guarded because either animation may never have been created, for example
        // when a refresh starts without a drag past the threshold.
        if (pullDownAnim != null && pullDownAnim.isRunning()) {
            pullDownAnim.stop();
        }
        if (refreshingAnim != null && refreshingAnim.isRunning()) {
            refreshingAnim.stop();
        }
        hasSetPullDownAnim = false;
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                mImage.setImageResource(R.mipmap.pulldownone);
                break;
            case Refreshing:
                // The same animation-list requirement applies here, and the drawable is likewise
                // kept so onFinish can stop it.
                mImage.setImageResource(R.drawable.anim_pull_refreshing);
                refreshingAnim = (AnimationDrawable) mImage.getDrawable();
                refreshingAnim.start();
                break;
        }
    }
}
