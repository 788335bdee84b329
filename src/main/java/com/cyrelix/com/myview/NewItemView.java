/*
 * Builds its row in code: a hidden flag text, a content text that takes all spare width and a
 * fixed arrow text, laid out horizontally and centred vertically. Pages fill it through setContent
 * and setContentHint and read the value back with getText. The row itself is clickable, and plain
 * text children take no clicks, so a listener set on the row receives taps anywhere on it.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelix.com.utils.Dev;

/**
 * 选择项: a row that shows a picked value (or its hint) with a required-field flag "*" on the left
 * and an arrow on the right; tapping it opens the picker set by the page.
 */
public class NewItemView extends LinearLayout {

    private final AppCompatTextView mFlagView;
    private final AppCompatTextView mContentView;

    public NewItemView(@NonNull Context context) {
        this(context, null);
    }

    public NewItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(Dev.dp2px(context, 48));
        setClickable(true);

        mFlagView = new AppCompatTextView(context);
        mFlagView.setText("*");
        mFlagView.setTextColor(0xfff72a4e);
        mFlagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // GONE rather than INVISIBLE, so an unflagged row gives the content the flag's width and
        // margin.
        mFlagView.setVisibility(GONE);
        LayoutParams flagParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        flagParams.rightMargin = Dev.dp2px(context, 4);
        addView(mFlagView, flagParams);

        mContentView = new AppCompatTextView(context);
        mContentView.setTextColor(0xff333333);
        mContentView.setHintTextColor(0xff999999);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Single line, so a long value is cut off instead of making the row taller.
        mContentView.setSingleLine(true);
        // Width 0 with weight 1 gives the content all width left after the flag and the arrow,
        // which keeps the arrow at the right edge whatever the text length.
        addView(mContentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        AppCompatTextView arrowView = new AppCompatTextView(context);
        arrowView.setText(">");
        arrowView.setTextColor(0xff999999);
        arrowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(arrowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }

    public void setContentHint(String hint) {
        mContentView.setHint(hint);
    }

    /** Shows the "*" that marks the row as required. */
    public void setFlagVisible(boolean visible) {
        mFlagView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The picked value, "" while none is picked. */
    public String getText() {
        return mContentView.getText().toString();
    }
}
