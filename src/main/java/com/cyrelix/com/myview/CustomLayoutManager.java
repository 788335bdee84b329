/*
 * Pages a RecyclerView one item at a time through a PagerSnapHelper and, whenever scrolling comes
 * to rest, reports the snapped page and asks the listener to refresh or load more. mStatus blocks
 * repeat refresh and load-more requests until finishRefreshOrLoadMore sets it back to NORMAL, so
 * callers must call that once their request ends. diffY holds the last vertical scroll delta. It
 * picks the direction in the single-item case and the flag passed to onPageRelease when a child
 * leaves the window.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.constant.LiveVideoLayoutStatus;

public class CustomLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener{

    private static final String TAG = CustomLayoutManager.class.getSimpleName();

    private LiveVideoLayoutStatus mStatus = LiveVideoLayoutStatus.NORMAL;
    private OnViewPagerListener viewPagerListener;
    private PagerSnapHelper pagerSpaner = new PagerSnapHelper();
    /**
     * Sign of the last dy seen by scrollVerticallyBy; stays 0 until a vertical scroll happens.
     */
    private int diffY;
    /**
     * Last page reported through onPageSelected; the one-argument constructor leaves it 0, so
     * first settling on page 0 reports nothing.
     */
    private int isSamplePosition;

    public final void setViewPagerListener(OnViewPagerListener viewPagerListener) {
        this.viewPagerListener = viewPagerListener;
    }

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout, int isSamplePosition) {
        super(context, orientation, reverseLayout);
        this.isSamplePosition=isSamplePosition;
        Log.d(TAG, "CustomLayoutManager: ");
    }

    public CustomLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Child attach and detach events let onChildViewDetachedFromWindow report released pages;
        // the snap helper supplies the one-page stops that findSnapView relies on.
        view.addOnChildAttachStateChangeListener(this);
        if (this.pagerSpaner != null) {
            this.pagerSpaner.attachToRecyclerView(view);
        }
    }

    public void finishRefreshOrLoadMore() {
        mStatus = LiveVideoLayoutStatus.NORMAL;
    }


    public boolean isRefresh() {
        return mStatus == LiveVideoLayoutStatus.REFRESHING;
    }

    public boolean isLoadMore() {
        return mStatus == LiveVideoLayoutStatus.LOADMORE;
    }

    @Override
    public void onScrollStateChanged(int state) {
        Log.d(CustomLayoutManager.TAG, "onScrollStateChanged: " +state+","+ getItemCount()+","+isSamplePosition);
        // 0 is RecyclerView's idle state, so the checks run only once a drag or fling has settled.
        if (state == 0) {
            View snapView = pagerSpaner.findSnapView(this);
            if (snapView == null) { return; }
            int position = getPosition(snapView);
            Log.d(CustomLayoutManager.TAG, "onScrollStateChanged: -------------"+ position +"," + diffY);
            if (viewPagerListener != null) {
                int itemCount = getItemCount();
                Log.d(CustomLayoutManager.TAG, "onScrollStateChanged: ============="+ itemCount +","+ mStatus);
                // With a single item no page change is possible; the last scroll direction picks
                // load more when positive, refresh when zero or negative.
                if (itemCount == 1) {
                    if (mStatus != LiveVideoLayoutStatus.NORMAL) { return; }
                    if (diffY > 0) {
                        mStatus = LiveVideoLayoutStatus.LOADMORE;
                        viewPagerListener.onLoadMore(position);
                    } else {
                        mStatus = LiveVideoLayoutStatus.REFRESHING;
                        viewPagerListener.onRefresh(position);
                    }
                } else if (itemCount> 1) {
                    // Only a different position is reported, so settling back on the same page
                    // stays quiet.
                    if (isSamplePosition != position){
                        viewPagerListener.onPageSelected(position);
                    }
                    isSamplePosition = position;
                    // Page 0 is checked before the last page: with 2 items page 0 refreshes and
                    // page 1 loads more, and with 0 items neither branch runs.
                    if (position == 0) {
                        if (mStatus != LiveVideoLayoutStatus.NORMAL) { return; }
                        mStatus = LiveVideoLayoutStatus.REFRESHING;
                        viewPagerListener.onRefresh(position);
                    } else if (position == itemCount-1) {
                        if (mStatus != LiveVideoLayoutStatus.NORMAL) {
                            return;
                        }
                        mStatus = LiveVideoLayoutStatus.LOADMORE;
                        viewPagerListener.onLoadMore(position);
                    }
                }
            }
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 向下滚动：dy为正值
        // 向上滚动：dy为负值
        diffY = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        int position = getPosition(view);
        // true when the last scroll delta was positive, false when it was zero or negative; the
        // position is read from the view as it detaches.
        if (diffY > 0) {
            OnViewPagerListener listener = this.viewPagerListener;
            if (listener != null) {
                listener.onPageRelease(true, position);
            }
        } else {
            OnViewPagerListener listener = this.viewPagerListener;
            if (listener != null) {
                listener.onPageRelease(false, position);
            }
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }
    
}
