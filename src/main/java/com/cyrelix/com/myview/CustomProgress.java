/*
 * Draws a rounded track over the padded area and, on top of it, a rounded fill whose width is
 * mProgress percent of the track. mProgress is a float so the animator can move it smoothly, while
 * the int setters clamp their input to 0..100 first. Only one ValueAnimator exists at a time: each
 * setProgress or setProgressWithAnim cancels the previous one, and pause and resume act on the
 * current one.
 */
package com.cyrelix.com.myview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.cyrelix.com.utils.Dev;

/**
 * 进度条: a rounded bar filled to a percentage (0 to 100; larger values fill it). setProgressWithAnim
 * moves there over the duration set with setDuration, and the move can be paused and resumed (the
 * red-envelope timer drains the bar this way).
 */
public class CustomProgress extends View {

    private static final int MAX = 100;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Always within 0..100: the setters clamp, and the animator only runs between clamped values.
     */
    private float mProgress;
    /**
     * Read when setProgressWithAnim builds its animator, so changing it does not alter an
     * animation already running.
     */
    private long mDuration = 1000;
    private ValueAnimator mAnimator;

    public CustomProgress(Context context) {
        this(context, null);
    }

    public CustomProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTrackPaint.setColor(0xffffe1e5);
        mProgressPaint.setColor(0xfff72a4e);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is 6dp of bar plus the vertical padding. resolveSize lets an exact
        // spec, or a smaller at-most spec, override it, while the width takes whatever the parent
        // offers.
        int defaultHeight = Dev.dp2px(getContext(), 6) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    /** Shows the percentage at once, stopping a running animation. */
    public void setProgress(int progress) {
        cancelAnim();
        mProgress = clamp(progress);
        invalidate();
    }

    public int getProgress() {
        // Rounded because values during an animation are fractional; for example, 42.6 reads as
        // 43.
        return Math.round(mProgress);
    }

    /** Length in ms of the next setProgressWithAnim. */
    public void setDuration(long duration) {
        // Negative durations become 0.
        mDuration = Math.max(0, duration);
    }

    /** Moves from the current percentage to the given one over the duration. */
    public void setProgressWithAnim(int progress) {
        cancelAnim();
        // Starts from the current value, even one reached mid-animation, so a new target continues
        // from where the bar is. Example: with setDuration(10000), going from 100 to 0 moves
        // linearly, 1 percent every 100 ms.
        mAnimator = ValueAnimator.ofFloat(mProgress, clamp(progress));
        mAnimator.setDuration(mDuration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void pauseAnim() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.pause();
        }
    }

    public void resumeAnim() {
        if (mAnimator != null && mAnimator.isPaused()) {
            mAnimator.resume();
        }
    }

    private void cancelAnim() {
        if (mAnimator != null) {
            // Cancel leaves mProgress at its last animated value.
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    /**
     * Example: -5 becomes 0 and 150 becomes 100.
     */
    private static float clamp(int progress) {
        return Math.max(0, Math.min(MAX, progress));
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached bar jumps to where its animation was heading.
        if (mAnimator != null) {
            mAnimator.end();
            // Cleared so that pauseAnim and resumeAnim on a detached bar do nothing.
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the height makes both ends semicircles.
        float radius = (bottom - top) / 2;
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        // At zero only the track is drawn; without this return, the minimum fill width below would
        // show a dot at 0 percent.
        if (mProgress <= 0) {
            return;
        }
        // The filled part is never narrower than its own rounded ends.
        float fill = Math.max(radius * 2, (right - left) * mProgress / MAX);
        // Example: on a 200px track that is 6px tall, 1 percent gives 2px, which is raised to 6px,
        // and 50 percent gives 100px.
        mRect.set(left, top, left + fill, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
    }
}
