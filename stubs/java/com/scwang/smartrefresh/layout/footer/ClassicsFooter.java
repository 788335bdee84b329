// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): the plain "pull up to load more"
// footer. Placed as a child of SmartRefreshLayout in XML, it sits under the content and shows a progress wheel
// and a line of text that follows the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsFooter extends LinearLayout {
    private final TextView mTitle;
    private final ProgressBar mProgress;
    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Only a progress wheel and a line of text; the library's footer also shows an arrow that
        // turns when the state reaches ReleaseToLoad.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * density));
        mProgress = new ProgressBar(context);
        int size = (int) (20 * density);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = (int) (8 * density);
        mProgress.setVisibility(GONE);
        addView(mProgress, progressParams);
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitle.setTextColor(0xFF666666);
        mTitle.setText("上拉加载更多");
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Called by SmartRefreshLayout on every state change. */
    public void onStateChanged(RefreshState state) {
        if (mNoMoreData) {
            return;
        }
        switch (state) {
            case None:
            case PullUpToLoad:
                show("上拉加载更多", false);
                break;
            case ReleaseToLoad:
                show("释放立即加载", false);
                break;
            case Loading:
                show("正在加载...", true);
                break;
            default:
                break;
        }
    }

    /** Called by SmartRefreshLayout when a load-more ends. */
    public void onFinish(boolean success) {
        // Returns no duration, unlike the library's footer, whose onFinish returns how long this
        // text stays before the footer closes.
        if (!mNoMoreData) {
            show(success ? "加载完成" : "加载失败", false);
        }
    }

    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        show(noMoreData ? "没有更多数据了" : "上拉加载更多", false);
    }

    private void show(String text, boolean loading) {
        mTitle.setText(text);
        mProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
