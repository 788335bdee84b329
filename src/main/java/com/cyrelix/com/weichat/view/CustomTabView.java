/*
 * Builds a vertical tab in code: a single-line title with a small rounded bar under it, both
 * centred. All styling runs through updateState. It is called once with false at construction and
 * again from every setSelected, so the title and the bar always change together.
 */
package com.cyrelix.com.weichat.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelix.com.utils.Dev;

/**
 * A tab for a TabLayout's custom view: its title, bold and red with a short bar under it while
 * the tab is selected (TabLayout passes the selected state down to it).
 */
public class CustomTabView extends LinearLayout {

    private static final int COLOR_SELECTED = 0xfff72a4e;
    private static final int COLOR_NORMAL = 0xff333333;

    private final AppCompatTextView mTitleView;
    private final View mIndicatorView;

    public CustomTabView(Context context) {
        this(context, null);
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Dev.dp2px(context, 8);
        // Bottom padding is half the top padding, so with 8dp on top there is 4dp below the bar.
        setPadding(0, padding, 0, padding / 2);

        mTitleView = new AppCompatTextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleView.setSingleLine(true);
        mTitleView.setGravity(Gravity.CENTER);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mIndicatorView = new View(context);
        GradientDrawable indicator = new GradientDrawable();
        indicator.setColor(COLOR_SELECTED);
        indicator.setCornerRadius(Dev.dp2px(context, 2));
        mIndicatorView.setBackground(indicator);
        // The bar is 20dp by 3dp with 2dp corners and sits 4dp below the title. Its colour is
        // always the selected colour; only its visibility changes.
        LayoutParams indicatorParams = new LayoutParams(Dev.dp2px(context, 20), Dev.dp2px(context, 3));
        indicatorParams.topMargin = Dev.dp2px(context, 4);
        addView(mIndicatorView, indicatorParams);
        // Starts unselected, so a freshly built tab shows dark grey regular text and no bar.
        updateState(false);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    @Override
    public void setSelected(boolean selected) {
        // The super call must stay, because it sets the view's own selected flag that isSelected
        // and state-based drawables read.
        super.setSelected(selected);
        updateState(selected);
    }

    private void updateState(boolean selected) {
        mTitleView.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        mTitleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // INVISIBLE rather than GONE keeps the bar's space, so the tab's height and the title's
        // position do not jump when the selection moves.
        mIndicatorView.setVisibility(selected ? VISIBLE : INVISIBLE);
    }
}
