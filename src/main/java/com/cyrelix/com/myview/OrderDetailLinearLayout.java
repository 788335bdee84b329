/*
 * A vertical LinearLayout assembled in code from three parts: a bold title, a RecyclerView the
 * caller supplies with a layout manager and adapter, and a show-more row holding a text and an
 * arrow image. The show-more row starts hidden and unselected. Its selected flag is the only state
 * kept, and the layout never flips it on click: it changes only when the caller passes a value to
 * setShowMoreUpDownSelect. Text and arrow rotation are set in the same call, so they cannot drift
 * from the flag.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.utils.Dev;

/**
 * 售后详情里的一组商品: a title ("退款完成的商品" ...), the goods list and a show-more toggle under it.
 * The toggle's selected state means "all goods shown"; its text is given by the caller.
 */
public class OrderDetailLinearLayout extends LinearLayout {

    /**
     * Defaults used by the one-argument setShowMoreUpDownSelect, and so by the constructor.
     */
    private static final String DEFAULT_SELECTED_TEXT = "收起全部商品";
    private static final String DEFAULT_UNSELECTED_TEXT = "查看全部商品";

    private final AppCompatTextView mTitleView;
    private final RecyclerView mRecyclerView;
    private final LinearLayout mShowMoreLayout;
    private final AppCompatTextView mShowMoreTextView;
    private final AppCompatImageView mShowMoreArrow;

    public OrderDetailLinearLayout(Context context) {
        this(context, null);
    }

    public OrderDetailLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int padding = Dev.dp2px(context, 12);

        mTitleView = new AppCompatTextView(context);
        mTitleView.setTextColor(0xff333333);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        // Bottom padding is half the others: a padding of 24 px gives 24 px above the title and 12
        // px below it, keeping the title close to the list.
        mTitleView.setPadding(padding, padding, padding, padding / 2);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mRecyclerView = new RecyclerView(context);
        // Nested scrolling off and no overscroll glow, so dragging inside the list scrolls the
        // surrounding page instead of the list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mShowMoreLayout = new LinearLayout(context);
        mShowMoreLayout.setOrientation(HORIZONTAL);
        mShowMoreLayout.setGravity(Gravity.CENTER);
        mShowMoreLayout.setPadding(padding, padding, padding, padding);
        mShowMoreTextView = new AppCompatTextView(context);
        mShowMoreTextView.setTextColor(0xff666666);
        mShowMoreTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // These are LinearLayout params, matching mShowMoreLayout, which is itself a LinearLayout.
        mShowMoreLayout.addView(mShowMoreTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mShowMoreArrow = new AppCompatImageView(context);
        mShowMoreArrow.setImageResource(R.mipmap.com_btn_down);
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = Dev.dp2px(context, 4);
        mShowMoreLayout.addView(mShowMoreArrow, arrowParams);
        // Hidden until setShowMoreVisible(true), so a group without a toggle takes no space for
        // it.
        mShowMoreLayout.setVisibility(GONE);
        addView(mShowMoreLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Puts the default unselected text on the toggle and the arrow at 0 degrees, so the toggle
        // is not blank when first made visible.
        setShowMoreUpDownSelect(false);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Returns whatever the RecyclerView holds, which is null before setAdapter.
     */
    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public void setShowMoreOnListener(View.OnClickListener listener) {
        // The listener goes on the whole show-more row, so taps on its text or its arrow reach it
        // too.
        mShowMoreLayout.setOnClickListener(listener);
    }

    public void setShowMoreVisible(boolean visible) {
        mShowMoreLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean isShowMoreUpDownSelected() {
        // Reads the flag from the row view itself, so it reflects the last setShowMoreUpDownSelect
        // call.
        return mShowMoreLayout.isSelected();
    }

    public void setShowMoreUpDownSelect(boolean selected) {
        setShowMoreUpDownSelect(selected, DEFAULT_SELECTED_TEXT, DEFAULT_UNSELECTED_TEXT);
    }

    /**
     * @param selectedText   shown while selected (all goods listed), e.g. "收起全部商品"
     * @param unselectedText shown while not selected, e.g. "查看剩余4件商品"
     */
    public void setShowMoreUpDownSelect(boolean selected, String selectedText, String unselectedText) {
        mShowMoreLayout.setSelected(selected);
        mShowMoreTextView.setText(selected ? selectedText : unselectedText);
        // The arrow points up while the list is expanded.
        mShowMoreArrow.setRotation(selected ? 180 : 0);
    }
}
