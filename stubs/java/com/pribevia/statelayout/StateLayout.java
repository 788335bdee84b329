// Stand-in for StateLayout (com.pribevia, not served by any registry here): a FrameLayout that switches between
// its content children and a loading, empty, "login" or no-network view. Those views are built in code (an
// optional image, a Chinese tip and, where the code listens for a click, a button); no attributes are read.
// The no-network view's button calls OnViewRefreshListener.refreshClick(), the login view's button btnClick()
// (the app uses the login view as its empty-cart page, whose button leads to shopping).
// State numbers, as the callers pass them to setTipText / setTipImg and read from getCurrentState():
// 0 content, 1 loading, 2 empty, 3 login, 5 no network.
package com.pribevia.statelayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pribevia.statelayout.bean.EmptyItem;

import java.util.ArrayList;
import java.util.List;

public class StateLayout extends FrameLayout {
    private static final int STATE_CONTENT = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_LOGIN = 3;
    private static final int STATE_NO_NETWORK = 5;

    public interface OnViewRefreshListener {
        /** The retry button of the no-network view was clicked. */
        void refreshClick();

        /** The button of the login view was clicked. */
        void btnClick();
    }

    private int mCurrentState = STATE_CONTENT;
    private OnViewRefreshListener mRefreshListener;
    private final SparseArray<StateView> mStateViews = new SparseArray<>();
    private final SparseArray<CharSequence> mTipTexts = new SparseArray<>();
    private final SparseIntArray mTipImgs = new SparseIntArray();
    /** Content children this layout hid, shown again by showContentView. */
    private final List<View> mHiddenContent = new ArrayList<>();

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setRefreshListener(OnViewRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setTipText(int state, String text) {
        mTipTexts.put(state, text);
        bind(state);
    }

    public void setTipImg(int state, int resId) {
        mTipImgs.put(state, resId);
        bind(state);
    }

    public void setEmptyItem(EmptyItem item) {
        mTipTexts.put(STATE_EMPTY, item.getTip());
        mTipImgs.put(STATE_EMPTY, item.getResId());
        bind(STATE_EMPTY);
    }

    public void showContentView() {
        for (int i = 0; i < mStateViews.size(); i++) {
            mStateViews.valueAt(i).root.setVisibility(GONE);
        }
        for (View child : mHiddenContent) {
            if (child.getParent() == this && child.getVisibility() == GONE) {
                child.setVisibility(VISIBLE);
            }
        }
        mHiddenContent.clear();
        mCurrentState = STATE_CONTENT;
    }

    public void showLoadingView() {
        showState(STATE_LOADING);
    }

    public void showEmptyView() {
        showState(STATE_EMPTY);
    }

    public void showEmptyView(int tipResId) {
        mTipTexts.put(STATE_EMPTY, getContext().getString(tipResId));
        showState(STATE_EMPTY);
    }

    public void showEmptyView(int tipResId, int imgResId) {
        mTipImgs.put(STATE_EMPTY, imgResId);
        showEmptyView(tipResId);
    }

    public void showLoginView() {
        showState(STATE_LOGIN);
    }

    public void showNoNetworkView() {
        showState(STATE_NO_NETWORK);
    }

    private void showState(int state) {
        StateView shown = mStateViews.get(state);
        if (shown == null) {
            shown = createStateView(state);
            mStateViews.put(state, shown);
            addView(shown.root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isStateView(child) && child.getVisibility() != GONE) {
                child.setVisibility(GONE);
                mHiddenContent.add(child);
            }
        }
        for (int i = 0; i < mStateViews.size(); i++) {
            StateView stateView = mStateViews.valueAt(i);
            stateView.root.setVisibility(stateView == shown ? VISIBLE : GONE);
        }
        mCurrentState = state;
        bind(state);
    }

    private boolean isStateView(View child) {
        for (int i = 0; i < mStateViews.size(); i++) {
            if (mStateViews.valueAt(i).root == child) {
                return true;
            }
        }
        return false;
    }

    private void bind(int state) {
        StateView stateView = mStateViews.get(state);
        if (stateView == null) {
            return;
        }
        CharSequence tip = mTipTexts.get(state, defaultTip(state));
        stateView.tip.setText(tip);
        stateView.tip.setVisibility(TextUtils.isEmpty(tip) ? GONE : VISIBLE);
        int img = mTipImgs.get(state, 0);
        if (img != 0) {
            stateView.image.setImageResource(img);
            stateView.image.setVisibility(VISIBLE);
        } else {
            stateView.image.setVisibility(GONE);
        }
    }

    private static CharSequence defaultTip(int state) {
        switch (state) {
            case STATE_LOADING:
                return "加载中...";
            case STATE_LOGIN:
                return "这里还什么都没有";
            case STATE_NO_NETWORK:
                return "网络连接失败，请检查网络设置";
            default:
                return "暂无数据";
        }
    }

    private StateView createStateView(int state) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        StateView stateView = new StateView();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // Takes the clicks, so the hidden page under it gets none.
        root.setClickable(true);
        stateView.root = root;

        if (state == STATE_LOADING) {
            root.addView(new ProgressBar(context), new LinearLayout.LayoutParams((int) (40 * density),
                    (int) (40 * density)));
        }
        stateView.image = new ImageView(context);
        stateView.image.setVisibility(GONE);
        root.addView(stateView.image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        stateView.tip = new TextView(context);
        stateView.tip.setGravity(Gravity.CENTER);
        stateView.tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        stateView.tip.setTextColor(0xFF999999);
        LinearLayout.LayoutParams tipParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tipParams.topMargin = (int) (12 * density);
        root.addView(stateView.tip, tipParams);

        if (state == STATE_NO_NETWORK || state == STATE_LOGIN) {
            Button button = new Button(context);
            button.setText(state == STATE_NO_NETWORK ? "重新加载" : "去逛逛");
            button.setOnClickListener(v -> {
                if (mRefreshListener == null) {
                    return;
                }
                if (state == STATE_NO_NETWORK) {
                    mRefreshListener.refreshClick();
                } else {
                    mRefreshListener.btnClick();
                }
            });
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            buttonParams.topMargin = (int) (16 * density);
            root.addView(button, buttonParams);
        }
        return stateView;
    }

    private static class StateView {
        LinearLayout root;
        ImageView image;
        TextView tip;
    }
}
