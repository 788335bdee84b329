/*
 * Builds its card in code: a white rounded background with elevation, a 48dp image on the left and
 * two lines of ellipsized text filling the rest. The caller fills it through setAttrIds, setIcon
 * and setContent, then calls showAnim. showAnim runs one AnimatorSet that slides the card in,
 * holds it for 3000 ms and slides it out. A tap and the natural end of that set share the
 * mFinished flag, so at most one listener callback fires per showAnim. Detaching cancels the set
 * without any report.
 */
package com.cyrelix.com.myview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 到货提醒: a card with the goods image and the message that drops in at the top of the screen,
 * stays a few seconds and slides away. The listener hears a tap on it or the end of its run,
 * with the size ids the notice was about.
 */
public class DefaultNotifyView extends LinearLayout {

    /**
     * The length of each slide; a full run lasts 300 + 3000 + 300 = 3600 ms.
     */
    private static final long SLIDE_DURATION = 300;
    private static final long STAY_DURATION = 3000;

    private final AppCompatImageView mIconView;
    private final AppCompatTextView mContentView;
    /**
     * Never null, because setAttrIds swaps null for an empty list. Both callbacks receive this
     * same list instance.
     */
    private List<Integer> mAttrIds = new ArrayList<>();
    private OnNotifyClickListener mOnNotifyClickListener;
    /**
     * The running in-and-out set, or null; each showAnim replaces it.
     */
    private AnimatorSet mAnimatorSet;
    /** Set once the listener has been told, so a tap and the end of the run never both report. */
    private boolean mFinished;

    public DefaultNotifyView(Context context) {
        this(context, null);
    }

    public DefaultNotifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Dev.dp2px(context, 12);
        setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xffffffff);
        background.setCornerRadius(Dev.dp2px(context, 8));
        setBackground(background);
        setElevation(Dev.dp2px(context, 4));

        mIconView = new AppCompatImageView(context);
        mIconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int iconSize = Dev.dp2px(context, 48);
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconParams.rightMargin = padding;
        addView(mIconView, iconParams);

        mContentView = new AppCompatTextView(context);
        mContentView.setTextColor(0xff333333);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContentView.setMaxLines(2);
        mContentView.setEllipsize(TextUtils.TruncateAt.END);
        // Width 0 with weight 1 makes the text take the room left after the icon and its margin.
        addView(mContentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        setOnClickListener(v -> {
            if (mFinished) {
                return;
            }
            // Marked before cancelAnim, whose cancel also runs the set's end callback; that
            // callback sees the flags and stays silent, so only onNotifyItemClick reports. The
            // card is left at its current translation, since this code does not remove it.
            mFinished = true;
            cancelAnim();
            if (mOnNotifyClickListener != null) {
                mOnNotifyClickListener.onNotifyItemClick(this, mAttrIds);
            }
        });
    }

    public void setAttrIds(List<Integer> attrIds) {
        mAttrIds = attrIds == null ? new ArrayList<>() : attrIds;
    }

    public void setIcon(String url) {
        // Glide loads the image asynchronously, so the card can be shown before the image arrives.
        GlideApp.with(getContext()).load(url).into(mIconView);
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }

    public void setOnNotifyClickListener(OnNotifyClickListener listener) {
        mOnNotifyClickListener = listener;
    }

    /**
     * Slides in from above, stays, then slides out and reports onAnimEnd. Called once the view
     * is laid out, so its height is known.
     */
    public void showAnim() {
        // A second call restarts the run: the old set is cancelled and silenced by its own
        // mCancelled, and mFinished is reset so this run can report again.
        cancelAnim();
        mFinished = false;
        // Puts the card fully above the parent's top: its own height, plus its top offset in the
        // parent, plus 12dp more. Example: a height of 72px, a top of 24px and 12dp = 36px give
        // -132px. A card not yet laid out has a height of 0, so it would barely move.
        float hidden = -(getHeight() + getTop() + Dev.dp2px(getContext(), 12));
        ObjectAnimator in = ObjectAnimator.ofFloat(this, "translationY", hidden, 0);
        in.setDuration(SLIDE_DURATION);
        ObjectAnimator out = ObjectAnimator.ofFloat(this, "translationY", 0, hidden);
        out.setDuration(SLIDE_DURATION);
        // The start delay on the second animator is the hold time at translationY 0.
        out.setStartDelay(STAY_DURATION);
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playSequentially(in, out);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            // Each showAnim creates a fresh listener, so cancelling an old set never silences a
            // newer run.
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // mCancelled covers cancelAnim from showAnim, from a tap and from detaching, since
                // all of them stop the set with cancel. mFinished covers a tap that has already
                // been reported.
                if (mCancelled || mFinished) {
                    return;
                }
                mFinished = true;
                if (mOnNotifyClickListener != null) {
                    mOnNotifyClickListener.onAnimEnd(DefaultNotifyView.this, mAttrIds);
                }
            }
        });
        mAnimatorSet.start();
    }

    private void cancelAnim() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The run stops without onAnimEnd, because cancel marks the listener as cancelled.
        cancelAnim();
        super.onDetachedFromWindow();
    }

    public interface OnNotifyClickListener {
        /** The card was tapped. */
        void onNotifyItemClick(DefaultNotifyView notifyView, List<Integer> attrIdList);

        /** The card has slid away untouched. */
        void onAnimEnd(DefaultNotifyView notifyView, List<Integer> attrIdList);
    }
}
