/*
 * Reveals the menu children by scrolling the whole view horizontally. The content child is laid
 * out at the row's left edge and the menu children follow to its right, outside the visible area,
 * so a scrollX between 0 and mMenuWidth shows that much of the menu. onInterceptTouchEvent claims
 * horizontal drags from the children. onTouchEvent moves scrollX with the finger and, on release,
 * animates open or closed through the OverScroller, which computeScroll advances frame by frame.
 * The static sOpenedLayout is shared by every instance, and opening one row or touching down on
 * another closes the row recorded there.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.VelocityTracker;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * 侧滑菜单: the first child is the row's content and fills the width; the other children are the
 * menu (e.g. a delete button), laid out to the right of it. Swiping left reveals the menu, swiping
 * right or quickClose() hides it. Only one row in the app is open at a time.
 */
public class SwipeMenuLayout extends ViewGroup {

    /** The row whose menu is open, closed as soon as another row starts to swipe. */
    private static SwipeMenuLayout sOpenedLayout;

    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final OverScroller mScroller;
    /**
     * Obtained on the first event in onTouchEvent and recycled on up or cancel, so it lives for
     * one gesture only.
     */
    private VelocityTracker mVelocityTracker;
    private boolean mSwipeEnable = true;
    /**
     * Total width of the visible menu children including their margins, recomputed on every
     * measure. A value of 0 (no menu) makes both touch handlers fall back to ViewGroup behaviour.
     */
    private int mMenuWidth;
    /**
     * Down position in view coordinates. mLastX follows the finger, so each move scrolls by the
     * step since the previous event.
     */
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * Set once a move passes the slop horizontally. Only then do moves scroll the row and a
     * release settle the menu.
     */
    private boolean mDragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        // Four times the system minimum, so only a deliberate flick overrides the half-width rule
        // on release.
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
        mScroller = new OverScroller(context);
    }

    /**
     * false keeps the menu hidden and the row unswipeable; an open menu is closed.
     */
    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    public boolean isSwipeEnable() {
        return mSwipeEnable;
    }

    /** Hides the menu at once, without animation. */
    public void quickClose() {
        // A running animation is stopped first, or computeScroll would keep scrolling after the
        // jump.
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        scrollTo(0, 0);
        if (sOpenedLayout == this) {
            sOpenedLayout = null;
        }
    }

    public void smoothClose() {
        smoothScrollTo(0);
        // The shared reference is cleared at once, not when the animation ends.
        if (sOpenedLayout == this) {
            sOpenedLayout = null;
        }
    }

    public void smoothExpand() {
        // Only another row is closed; expanding a row that is already open just animates it to
        // full width again.
        if (sOpenedLayout != null && sOpenedLayout != this) {
            sOpenedLayout.smoothClose();
        }
        sOpenedLayout = this;
        smoothScrollTo(mMenuWidth);
    }

    private void smoothScrollTo(int x) {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        // Animates from the current scroll to x over 250 ms. E.g. going from scrollX 40 to a 160
        // px menu scrolls by 120.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Runs during drawing. While the scroller has steps left, it applies the next position and
        // requests another frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int contentHeight = 0;
        int contentWidth = 0;
        View content = count > 0 ? getChildAt(0) : null;
        // Only the first child sets the row's size. It is measured with the row's own specs, so a
        // MATCH_PARENT content fills the width.
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            contentHeight = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            contentWidth = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // Menu items are as tall as the row.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        mMenuWidth = 0;
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            // The menu's width comes from its own layout params with an unspecified parent size,
            // so the row's width does not limit it.
            int menuWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), lp.leftMargin + lp.rightMargin, lp.width);
            menu.measure(menuWidthSpec, menuHeightSpec);
            // E.g. two 80 px buttons without margins give an mMenuWidth of 160.
            mMenuWidth += menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            // The content starts at the left edge of the row, each menu item follows the last.
            left = childLeft + child.getMeasuredWidth() + lp.rightMargin;
        }
        // Clamps after a re-layout in which the menu got narrower. E.g. scrollX 160 with
        // mMenuWidth now 80 jumps to 80.
        if (getScrollX() > mMenuWidth) {
            scrollTo(mMenuWidth, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off or no visible menu, the children handle touches as usual.
        if (!mSwipeEnable || mMenuWidth == 0) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded without intercepting, so the down still reaches the child under the
                // finger.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                if (sOpenedLayout != null && sOpenedLayout != this) {
                    sOpenedLayout.smoothClose();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Intercepts only a drag that is past the slop and more horizontal than vertical,
                // so vertical scrolls stay with the parent. requestDisallowInterceptTouchEvent
                // then stops the parent from taking the rest of this gesture.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes the menu instead of clicking.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // E.g. width 1000 with the menu open at 160: taps with x below 840 land on the
                    // content and close the row, while taps on the menu area pass on to its
                    // buttons.
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        // Not intercepting lets the children handle every other event.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable || mMenuWidth == 0) {
            return super.onTouchEvent(ev);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child consumed the down. Returning true keeps the rest of
                // the gesture here.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                // A drag can also start here when the gesture came straight to this view; in that
                // case only the horizontal distance counts.
                if (!mDragging && Math.abs(x - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Moving left raises scrollX by the step. E.g. scrollX 50 with mLastX 300 and
                    // x 280 gives 70, clamped to 0..mMenuWidth.
                    int target = (int) (getScrollX() + mLastX - x);
                    scrollTo(Math.max(0, Math.min(mMenuWidth, target)), 0);
                }
                mLastX = x;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second. A negative value means the finger moved left, the
                // direction that opens the menu.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocityX = mVelocityTracker.getXVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (mDragging) {
                    // A fast fling decides; otherwise the menu opens past half its width.
                    if (velocityX < -mMinFlingVelocity) {
                        smoothExpand();
                    } else if (velocityX > mMinFlingVelocity) {
                        smoothClose();
                    } else if (getScrollX() > mMenuWidth / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                }
                // Reset on every up or cancel so the next gesture starts undecided. A tap that
                // never dragged leaves the menu as it was.
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the shared reference so that another row does not later keep or close a detached
        // row.
        if (sOpenedLayout == this) {
            sOpenedLayout = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children must carry MarginLayoutParams because measuring and layout cast to it.
        // checkLayoutParams sends any other params through generateLayoutParams(p) when a child is
        // added.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the width and wrap their height.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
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
