/*
 * Implements the SmartRefreshLayout header interface with a horizontal row, built in code, holding
 * a small ProgressBar and a status text. The refresh layout drives it: onStateChanged switches the
 * text and the spinner as the pull moves between states. onFinish shows the result and returns how
 * long to keep it. The drag callbacks are empty, so nothing in the header changes with the drag
 * distance itself.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelix.com.utils.Dev;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 首页下拉刷新头: a spinner and a line of text telling the user to pull, to release, that the page
 * is refreshing and that it is done.
 */
public class HomeRefreshHeader extends LinearLayout implements RefreshHeader {

    private final ProgressBar mProgressView;
    private final AppCompatTextView mTitleView;
    /**
     * Returned by getSpinnerStyle to the refresh layout; Translate unless setSpinnerStyle changes
     * it.
     */
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    public HomeRefreshHeader(Context context) {
        this(context, null);
    }

    public HomeRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Keeps the header at least 60dp tall, even though the spinner and text are shorter.
        setMinimumHeight(Dev.dp2px(context, 60));

        mProgressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        // Hidden until the Refreshing state, so the row shows only text while pulling.
        mProgressView.setVisibility(GONE);
        int size = Dev.dp2px(context, 18);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = Dev.dp2px(context, 8);
        addView(mProgressView, progressParams);

        mTitleView = new AppCompatTextView(context);
        mTitleView.setTextColor(0xff999999);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTitleView.setText("下拉刷新");
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSpinnerStyle(SpinnerStyle spinnerStyle) {
        mSpinnerStyle = spinnerStyle;
    }

    @NonNull
    @Override
    public View getView() {
        // The refresh layout gets the view to place from here, and this header is itself that
        // view.
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // colors[0] is not used; with fewer than two colours nothing changes.
        if (colors.length > 1) {
            mTitleView.setTextColor(colors[1]);
        }
    }

    /**
     * Empty, because the header needs nothing from the kernel.
     */
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    /**
     * Empty: the text changes with state changes, not with the drag percent.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mProgressView.setVisibility(GONE);
        // Hides the spinner here, rather than waiting for the None state.
        mTitleView.setText(success ? "刷新完成" : "刷新失败");
        // Keeps the result readable for a moment before the header closes.
        return 300;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false reports no horizontal drag support, and onHorizontalDrag below is empty.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None resets the row after the finish delay, so the next pull starts with the pull text
        // and no spinner.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mProgressView.setVisibility(GONE);
                mTitleView.setText("下拉刷新");
                break;
            // Only the text changes; the spinner stays hidden from the pull state.
            case ReleaseToRefresh:
                mTitleView.setText("释放立即刷新");
                break;
            case Refreshing:
                mProgressView.setVisibility(VISIBLE);
                mTitleView.setText("正在刷新...");
                break;
            // Any other state keeps the text and spinner last set, such as the result text from
            // onFinish.
            default:
                break;
        }
    }
}
