/*
 * Runs a timed rain of tappable red tiles on a main-thread Handler. One runnable adds a tile every
 * 400 ms and reposts itself. The other counts down once a second, reports the whole seconds left,
 * and finishes at zero. Each tile falls by its own linear animator, which is kept in mAnimators so
 * that pause, resume and stop can reach every tile still in flight. The tile also stores that
 * animator as its tag, so a tap can cancel it. Nothing moves until addFallingBody is called, and
 * detaching the view stops everything.
 */
package com.cyrelix.com.redbag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.cyrelix.com.utils.Dev;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 红包雨：在给定秒数内不断从顶部落下红包，点中一个回调一次，每秒回调剩余秒数，结束时回调结束。
 */
public class FallingLayout extends FrameLayout {

    /**
     * With FALL_TIME at 3000 ms, a tile is added every 400 ms, so about seven or eight tiles (3000
     * / 400 = 7.5) are falling at any moment.
     */
    private static final long DROP_INTERVAL = 400;
    private static final long FALL_TIME = 3000;

    /**
     * Both runnables and the view changes they make run on the UI thread through this handler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Animators of tiles still falling; entries leave through the end listener, remove() or
     * stop().
     */
    private final List<ObjectAnimator> mAnimators = new ArrayList<>();
    private final Random mRandom = new Random();
    private OnFinishRedPackage mOnFinishRedPackage;
    /**
     * Milliseconds left in the rain; it changes only in steps of 1000 inside mTick.
     */
    private long mRemainMillis;
    private boolean mPaused;

    private final Runnable mDrop = new Runnable() {
        @Override
        public void run() {
            dropOne();
            // Reposting itself keeps the drop loop running until removeCallbacks is called in
            // pause or stop.
            mHandler.postDelayed(this, DROP_INTERVAL);
        }
    };

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // For addFallingBody(3): 3000 becomes 2000, which reports 2, then 1000, which reports
            // 1, and the third tick reaches 0 and finishes. A duration of 0 or less finishes on
            // the first tick.
            mRemainMillis -= 1000;
            if (mRemainMillis <= 0) {
                // Stopping first clears the callbacks and tiles, and the return below skips the
                // repost, so nothing runs after the finish callback.
                stop();
                if (mOnFinishRedPackage != null) {
                    mOnFinishRedPackage.onRedPackageFinish();
                }
                return;
            }
            if (mOnFinishRedPackage != null) {
                mOnFinishRedPackage.onRedPackageTick(mRemainMillis / 1000);
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    public FallingLayout(Context context) {
        this(context, null);
    }

    public FallingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishRedPackage(OnFinishRedPackage onFinishRedPackage) {
        mOnFinishRedPackage = onFinishRedPackage;
    }

    /**
     * 开始下红包雨，duration 为秒数。
     */
    public void addFallingBody(long duration) {
        // Clears any earlier run, so a second call restarts the rain instead of doubling the
        // posted runnables.
        stop();
        mRemainMillis = duration * 1000;
        mPaused = false;
        // The first tile appears at once; the first tick comes a second later.
        mHandler.post(mDrop);
        mHandler.postDelayed(mTick, 1000);
    }

    public void pause() {
        if (mPaused) {
            return;
        }
        mPaused = true;
        // Removing the callbacks freezes mRemainMillis. The part of the current second already
        // elapsed is not kept, so after resume the next tick comes a full second later.
        mHandler.removeCallbacks(mDrop);
        mHandler.removeCallbacks(mTick);
        for (ObjectAnimator animator : mAnimators) {
            animator.pause();
        }
    }

    public void resume() {
        // Does nothing unless the view is paused and time is left.
        if (!mPaused || mRemainMillis <= 0) {
            return;
        }
        mPaused = false;
        for (ObjectAnimator animator : mAnimators) {
            animator.resume();
        }
        mHandler.post(mDrop);
        mHandler.postDelayed(mTick, 1000);
    }

    private void stop() {
        mHandler.removeCallbacks(mDrop);
        mHandler.removeCallbacks(mTick);
        // A copy is iterated because cancel() fires onAnimationEnd, and that listener removes the
        // animator from mAnimators while the loop is running.
        for (ObjectAnimator animator : new ArrayList<>(mAnimators)) {
            animator.cancel();
        }
        mAnimators.clear();
        removeAllViews();
    }

    private void dropOne() {
        int width = Dev.dp2px(getContext(), 40);
        int height = Dev.dp2px(getContext(), 50);
        final View redPackage = new View(getContext());
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.RED);
        shape.setCornerRadius(Dev.dp2px(getContext(), 6));
        redPackage.setBackground(shape);
        // Random x from 0 up to the layout width minus the tile width. For example, a 120 px tile
        // in a 1080 px layout gives 0 to 959. Math.max(1, …) keeps the bound positive, as nextInt
        // requires, when the layout is narrower than a tile or not yet measured.
        redPackage.setTranslationX(mRandom.nextInt(Math.max(1, getWidth() - width)));
        redPackage.setOnClickListener(v -> {
            remove(v);
            if (mOnFinishRedPackage != null) {
                mOnFinishRedPackage.onRedPackageClick();
            }
        });
        addView(redPackage, new LayoutParams(width, height));
        // Starts one tile height above the top and ends at the bottom edge, or at one tile height
        // when the layout height is 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(redPackage, "translationY", -height, Math.max(getHeight(), height));
        animator.setDuration(FALL_TIME);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs both when a tile lands and when it is cancelled, so every finished tile
                // leaves the list and the layout.
                mAnimators.remove(animation);
                removeView(redPackage);
            }
        });
        redPackage.setTag(animator);
        mAnimators.add(animator);
        animator.start();
    }

    private void remove(View redPackage) {
        ObjectAnimator animator = (ObjectAnimator) redPackage.getTag();
        mAnimators.remove(animator);
        animator.cancel();
        removeView(redPackage);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    /**
     * Tick receives the whole seconds left, finish fires once when the count reaches zero, and
     * click fires once per tapped tile.
     */
    public interface OnFinishRedPackage {
        void onRedPackageTick(long time);

        void onRedPackageFinish();

        void onRedPackageClick();
    }
}
