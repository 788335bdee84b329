// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): a ViewGroup around one content view,
// with an optional RefreshHeader child above it and an optional ClassicsFooter child under it (as laid out in
// XML). It keeps the real refresh / load-more state: pulling the content down while it is at its top starts a
// refresh (OnRefreshListener), pulling it up while it is at its bottom starts a load-more (OnLoadMoreListener),
// autoRefresh() starts a refresh from code, and finishRefresh / finishLoadMore close them again. The pull is
// kept simple: content, header and footer move by translationY; there is no nested scrolling, no automatic
// load-more on reaching the bottom and no over-scroll bounce.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int ANIMATION_DURATION = 250;
    /** How long "加载完成" stays on the footer before it closes. */
    private static final int FOOTER_FINISH_DURATION = 300;
    /** The content moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;

    private final int mTouchSlop;
    /** Refresh / load threshold when there is no header / footer view. */
    private final int mDefaultExtent;
    /**
     * This kernel declares and does nothing, so a header cannot move or animate this layout
     * through it as it can through the library's kernel.
     */
    private final RefreshKernel mKernel = new RefreshKernel() {
    };

    private View mContent;
    private RefreshHeader mHeader;
    private ClassicsFooter mFooter;
    private boolean mHeaderInitialized;

    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    /** Current offset of the content: above 0 pulled down, below 0 pulled up. */
    private int mSpinner;
    private ValueAnimator mAnimator;
    private float mTouchX;
    private float mTouchY;
    private boolean mDragging;
    private boolean mPullingDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No XML attributes are read here, so srlEnableRefresh, srlEnableLoadMore, srlPrimaryColor
        // and the like set in a layout file have no effect, unlike the library, which reads them
        // when the layout is built.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultExtent = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    // ---- state API ----

    public RefreshState getState() {
        return mState;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    /** Opens the header and starts a refresh as if the user had pulled; false when none can start now. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true, null);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, null);
    }

    /** noMoreData: null leaves the no-more-data flag as it is. */
    public RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        runDelayed(delayed, () -> {
            if (mState == RefreshState.Refreshing) {
                setState(RefreshState.RefreshFinish);
                int wait = mHeader != null ? mHeader.onFinish(this, success) : 0;
                runDelayed(wait, () -> animateSpinner(0, () -> {
                    if (mState == RefreshState.RefreshFinish) {
                        setState(RefreshState.None);
                    }
                }));
            }
            if (noMoreData != null) {
                setNoMoreData(noMoreData);
            }
        });
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    private RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        runDelayed(delayed, () -> {
            if (mState == RefreshState.Loading) {
                setState(RefreshState.LoadFinish);
                if (mFooter != null) {
                    mFooter.onFinish(success);
                }
                // Waits a fixed 300 ms because this footer's onFinish returns nothing; in the
                // library the footer's onFinish returns the wait, as the header's does for
                // finishRefresh.
                runDelayed(FOOTER_FINISH_DURATION, () -> animateSpinner(0, () -> {
                    if (mState == RefreshState.LoadFinish) {
                        setState(RefreshState.None);
                    }
                }));
            }
            if (noMoreData) {
                setNoMoreData(true);
            }
        });
        return this;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        int height = headerExtent();
        animateSpinner(height, null);
        if (mHeader != null) {
            mHeader.onReleased(this, height, maxDrag(height));
            mHeader.onStartAnimator(this, height, maxDrag(height));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footerExtent(), null);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(state);
        }
    }

    private void runDelayed(int delayed, Runnable action) {
        if (delayed > 0) {
            postDelayed(action, delayed);
        } else {
            action.run();
        }
    }

    // ---- moving ----

    private int headerExtent() {
        View header = mHeader != null ? mHeader.getView() : null;
        return header != null && header.getVisibility() != GONE && header.getMeasuredHeight() > 0
                ? header.getMeasuredHeight() : mDefaultExtent;
    }

    private int footerExtent() {
        return mFooter != null && mFooter.getVisibility() != GONE && mFooter.getMeasuredHeight() > 0
                ? mFooter.getMeasuredHeight() : mDefaultExtent;
    }

    /**
     * This value is only reported to the header and never caps the pull, which stays at a fixed
     * half rate here; the library damps the pull so it approaches a maximum drag height.
     */
    private static int maxDrag(int extent) {
        return extent * 2;
    }

    private void moveSpinner(int spinner, boolean dragging) {
        int old = mSpinner;
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        if (mHeader != null) {
            mHeader.getView().setTranslationY(Math.max(spinner, 0));
        }
        if (mFooter != null) {
            mFooter.setTranslationY(Math.min(spinner, 0));
        }
        if (dragging) {
            if (spinner > 0) {
                setState(spinner >= headerExtent() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            } else if (spinner < 0) {
                setState(-spinner >= footerExtent() && !mNoMoreData
                        ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            } else {
                setState(RefreshState.None);
            }
        }
        if (mHeader != null && (spinner > 0 || old > 0)) {
            int height = headerExtent();
            mHeader.onMoving(dragging, Math.max(spinner, 0) / (float) height, Math.max(spinner, 0), height,
                    maxDrag(height));
        }
    }

    private void animateSpinner(int target, Runnable end) {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == target) {
            if (end != null) {
                end.run();
            }
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        if (end != null) {
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    end.run();
                }
            });
        }
        mAnimator.start();
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            animateSpinner(0, () -> setState(RefreshState.None));
        }
    }

    // ---- touch ----

    private boolean canPullDown() {
        return mEnableRefresh && mState == RefreshState.None && mContent != null
                && !canScroll(mContent, -1, mTouchX - mContent.getLeft(), mTouchY - mContent.getTop());
    }

    private boolean canPullUp() {
        return mEnableLoadMore && mState == RefreshState.None && mContent != null
                && !canScroll(mContent, 1, mTouchX - mContent.getLeft(), mTouchY - mContent.getTop());
    }

    /** Whether the view, or a view inside it under the point (x, y), can still scroll in the direction. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float childX = x + group.getScrollX() - child.getLeft();
                float childY = y + group.getScrollY() - child.getTop();
                if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()
                        && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleTouch(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = handleTouch(ev);
        // Keeps the gesture coming when no child took the down event.
        return handled || ev.getActionMasked() == MotionEvent.ACTION_DOWN && (mEnableRefresh || mEnableLoadMore)
                || super.onTouchEvent(ev);
    }

    private boolean handleTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mTouchY;
                if (!mDragging) {
                    if (dy > mTouchSlop && canPullDown()) {
                        mDragging = true;
                        mPullingDown = true;
                    } else if (dy < -mTouchSlop && canPullUp()) {
                        mDragging = true;
                        mPullingDown = false;
                    }
                }
                if (mDragging) {
                    int offset = (int) (dy * DRAG_RATE);
                    moveSpinner(mPullingDown ? Math.max(offset, 0) : Math.min(offset, 0), true);
                }
                return mDragging;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                    return true;
                }
                return false;
            default:
                return mDragging;
        }
    }

    // ---- children and layout ----

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader && mHeader == null) {
            mHeader = (RefreshHeader) child;
        } else if (child instanceof ClassicsFooter && mFooter == null) {
            mFooter = (ClassicsFooter) child;
            mFooter.setNoMoreData(mNoMoreData);
        } else if (mContent == null) {
            mContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (mHeader != null && child == mHeader.getView()) {
            mHeader = null;
            mHeaderInitialized = false;
        } else if (child == mFooter) {
            mFooter = null;
        } else if (child == mContent) {
            mContent = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (child == mContent) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                contentWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                contentHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        setMeasuredDimension(
                resolveSize(Math.max(contentWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                        widthMeasureSpec),
                resolveSize(Math.max(contentHeight + getPaddingTop() + getPaddingBottom(),
                        getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        View header = mHeader != null ? mHeader.getView() : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (child == header) {
                int childBottom = top - lp.bottomMargin;
                child.layout(childLeft, childBottom - height, childLeft + width, childBottom);
            } else if (child == mFooter) {
                int childTop = bottom + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + width, childTop + height);
            } else {
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + width, childTop + height);
            }
        }
        if (mHeader != null && !mHeaderInitialized) {
            mHeaderInitialized = true;
            int height = headerExtent();
            mHeader.onInitialized(mKernel, height, maxDrag(height));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            // Jumps to the end, so the state the animation was closing towards is reached.
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Reads margins only; the library's own LayoutParams also take layout_srlSpinnerStyle and
        // layout_srlBackgroundColor, which are ignored here.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
