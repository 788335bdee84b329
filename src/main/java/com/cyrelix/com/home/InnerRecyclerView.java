/*
 * Decides, during each drag, whether the enclosing parent may take the gesture from this
 * RecyclerView. onTouchEvent records the down point, classifies the total displacement with
 * getOrientation, calls requestDisallowInterceptTouchEvent on the parent and reports the same
 * choice through NeedInterceptListener. Upward moves stay inside while the view's top on screen is
 * at or above maxY. Downward moves stay inside while the list can still scroll up. Horizontal
 * moves are released to the parent.
 */
package com.cyrelix.com.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.utils.ScreenUtil;

/**
 * 自定义控件
 */
public class InnerRecyclerView extends RecyclerView {

    /**
     * Touch position of the last ACTION_DOWN; every move is measured from it, not from the
     * previous move.
     */
    private float downX;
    private float downY;
    /**
     * Screen y limit for upward drags, set by setMaxY; it stays 0 until then.
     */
    private int maxY;
    private NeedInterceptListener mNeedInterceptListener;
    private int mHideNavigationBarHeight;

    public InnerRecyclerView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mHideNavigationBarHeight = ScreenUtil.getNavigationBarHeight(context);
    }


    public InnerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InnerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float currentX = e.getX();
        float currentY = e.getY();

        switch (e.getAction()) {
            // Claiming the gesture on down stops the parent from taking it before the first move
            // can be classified.
            case MotionEvent.ACTION_DOWN:
                downX = currentX;
                downY = currentY;
                //初始设置父控件不拦截子控件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, a drag from (100, 400) to (110, 300) gives dx 10 and dy -100, so
                // the orientation is TOP.
                int orientation = getOrientation(currentX - downX, currentY - downY);
                int[] location = new int[2];
                getLocationOnScreen(location);
                switch (orientation) {
                    case OutRecyclerView.TOP://向上滑动
                        // location[1] is this view's top edge in screen coordinates; at or above
                        // maxY the inner list keeps the upward drag, and below it the parent is
                        // allowed to intercept.
                        if (location[1] <= maxY) {
                            //父控件不拦截子控件
                            getParent().requestDisallowInterceptTouchEvent(true);
                            if (mNeedInterceptListener != null) {
                                mNeedInterceptListener.needIntercept(true);
                            }
                        } else {
                            //父控件拦截子控件
                            getParent().requestDisallowInterceptTouchEvent(false);
                            if (mNeedInterceptListener != null) {
                                mNeedInterceptListener.needIntercept(false);
                                // With a listener set, the move is consumed here and never reaches
                                // super.onTouchEvent; without one it falls through to normal
                                // scrolling.
                                return true;
                            }
                        }
                        break;
                    case OutRecyclerView.BOTTOM://向下滑动
                        // At the top of the list a downward drag is released to the parent.
                        if (canScrollVertically(-1)) {//canScrollVertically(-1)表示是否能向上滚动，false表示已经滚动到顶部
                            //父控件不拦截子控件
                            getParent().requestDisallowInterceptTouchEvent(true);
                            if (mNeedInterceptListener != null) {
                                mNeedInterceptListener.needIntercept(true);
                            }
                        } else {
                            //父控件拦截子控件
                            getParent().requestDisallowInterceptTouchEvent(false);
                            if (mNeedInterceptListener != null) {
                                mNeedInterceptListener.needIntercept(false);
                            }
                        }
                        break;
                    case OutRecyclerView.LEFT:
                        //父控件拦截子控件
                        getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case OutRecyclerView.RIGHT:
                        //父控件拦截子控件
                        getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                break;
        }

        return super.onTouchEvent(e);
    }

    /**
     * Picks the dominant axis; a tie, including no movement at all, counts as vertical, so (0, 0)
     * maps to TOP and (10, 10) maps to BOTTOM.
     */
    private int getOrientation(float dx, float dy) {
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx > 0 ? OutRecyclerView.RIGHT : OutRecyclerView.LEFT; //X方向
        } else {
            return dy > 0 ? OutRecyclerView.BOTTOM : OutRecyclerView.TOP;  //Y方向
        }
    }


    /**
     * Called by the owner with the screen y the view's top must reach before upward drags stay
     * inside it.
     */
    public void setMaxY(int i) {
        this.maxY = i;
    }

    /**
     * 设置监听方法
     *
     * @param needInterceptListener
     */
    public void setNeedInterceptListener(NeedInterceptListener needInterceptListener) {
        this.mNeedInterceptListener = needInterceptListener;
    }

    /**
     * 不拦截监听
     */
    public interface NeedInterceptListener {
        /**
         * Receives true when this view keeps the gesture and false when it lets the parent
         * intercept.
         */
        void needIntercept(boolean needIntercept);
    }
}
