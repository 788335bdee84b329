/*
 * Each addLikeView adds a new heart TextView at the bottom centre and starts a 1500 ms property
 * animation on it. The heart is removed when that animation ends, so children accumulate only
 * while hearts are in flight. Each heart's colour is picked at random from COLORS.
 */
package com.cyrelix.com.myview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * 点赞飘心：each addLikeView floats one heart up from the bottom of the view and fades it out.
 */
public class FlowLikeView extends FrameLayout {

    private static final int[] COLORS = {0xffff4d6d, 0xffffb400, 0xff4dc3ff, 0xff9b6dff, 0xff5fd35f};

    private final Random mRandom = new Random();

    public FlowLikeView(Context context) {
        this(context, null);
    }

    public FlowLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets hearts keep drawing as they move past this view's bounds.
        setClipChildren(false);
    }

    public void addLikeView() {
        TextView heart = new TextView(getContext());
        heart.setText("❤");
        heart.setTextSize(24);
        heart.setTextColor(COLORS[mRandom.nextInt(COLORS.length)]);
        heart.setShadowLayer(2, 0, 0, Color.WHITE);
        // The movement below uses this view's size at call time: a rise of 80% of the height and a
        // sideways drift of up to half the width either way. Example: 500 tall and 400 wide gives
        // a 400px rise and a drift within -200..200px. A view not yet laid out gives 0, so the
        // heart would only fade.
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // 向上飘并左右随机偏移，结束后移除
        heart.animate()
                .translationY(-getHeight() * 0.8f)
                .translationX((mRandom.nextFloat() - 0.5f) * getWidth())
                .alpha(0f)
                .setDuration(1500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removal is posted, so it runs after this end callback returns rather
                        // than while it is being dispatched.
                        post(() -> removeView(heart));
                    }
                })
                .start();
    }
}
