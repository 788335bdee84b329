/*
 * A RecyclerView decoration that paints a sticky group title over the top of a list, where mDatas
 * holds one RightBean per adapter position. On each frame onDrawOver takes the first visible row,
 * shifts the canvas up when another group is about to reach the top, and has drawHeader inflate,
 * measure and draw a title view for that row's group. It reports group changes through
 * CheckListener using the static currentTag and finalStopPosition, which all instances share and
 * which outside code moves through the static setters. onDrawOver reads mDatas and calls the
 * listener without null checks, so setData and setCheckListener have to come before the list is
 * first drawn.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.RightBean;

import java.util.List;

/**
 * 左右联动RecycleView的item分割悬浮效果
 */
public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel value of 20dp. It is the push-up threshold in onDrawOver and the exact height used
     * when the title layout gives a fixed height.
     */
    private int mTitleHeight;
    // 分组数据
    private List<RightBean> mDatas;
    private LayoutInflater mInflater;
    private CheckListener mCheckListener;

    /**
     * Name and id of the group drawn last; each drawHeader call overwrites them and the getters
     * expose them.
     */
    private String mCurrentName;
    private int mCurrentId;
    // 手势监听:用来监听用户点击到了TitleView中的哪个位置
    private GestureDetector gestureDetector;
    /**
     * Group id the list is treated as being in. Each frame compares it with the top row's group to
     * decide whether to notify the listener.
     */
    public static int currentTag = 0;
    /**
     * Group id saved when currentTag equalled the top row's last position; resetfinalPosition
     * copies it back into currentTag.
     */
    private static int finalStopPosition = 0;

    public String getCurrentName() {
        return mCurrentName;
    }

    public int getCurrentId() {
        return mCurrentId;
    }


    // 通过接口回调的方式将选中状态传递到外部
    public void setCheckListener(CheckListener mCheckListener) {
        this.mCheckListener = mCheckListener;
    }

    public ItemHeaderDecoration(Context context) {
        Paint mPaint = new Paint();
        // 计算TitleBar的高度
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        mPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        mPaint.setAntiAlias(true);
        // Reused by drawHeader, which inflates a fresh title view on every frame.
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Returns this so the call can be chained after the constructor. The list must line up with
     * adapter positions, because onDrawOver indexes it by layout position.
     */
    public ItemHeaderDecoration setData(List<RightBean> datas) {
        this.mDatas = datas;
        return this;
    }

    public static void setCurrentTag(int i) {
        currentTag = i;
    }

    public static void resetfinalPosition() {
        currentTag = finalStopPosition;
    }

    public static void resetPosition() {
        // Clearing both makes the next frame treat the list as starting from group 0.
        currentTag = 0;
        finalStopPosition = 0;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent == null) {
            return;
        }
        // The cast throws unless the layout manager is a GridLayoutManager. The second cast on the
        // next line works because GridLayoutManager extends LinearLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        int position = manager.findFirstVisibleItemPosition();
        // NO_POSITION comes back when no item is visible, for example with an empty adapter.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int groupId = mDatas.get(position).getPosition();
        // 获取屏幕上可以当做吸顶的View:即条目位置为屏幕上第一个可见的Item条目位置
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(position);
        // null while the first visible position has no laid-out holder yet.
        if (holder == null) {
            return;
        }
        View itemView = holder.itemView;
        boolean flag = false;
        // The push-up below needs three things: the top row's type equals 65282, a row in the next
        // three positions belongs to another group, and the top row's bottom edge (top plus
        // height) sits above mTitleHeight.
        int type = layoutManager.getItemViewType(itemView);

        // 65282: 内容条目的类型
        if (type == 65282 && ((position + 1 < mDatas.size() && groupId != mDatas.get(position + 1).getPosition())
                || (position + 2 < mDatas.size() && groupId != mDatas.get(position + 2).getPosition()) ||
                (position + 3 < mDatas.size() && groupId != mDatas.get(position + 3).getPosition())) &&
                itemView.getHeight() + itemView.getTop() < mTitleHeight) {
            //在Canvas中平移：正向平移时：坐标系正向平移
            c.save();
            // flag records that save() ran, so restore() runs only in that case and save/restore
            // calls stay paired.
            flag = true;
            // Example: with mTitleHeight 60, top -30 and height 70, the bottom edge is 40, so the
            // title moves up by 40 - 60 = -20 pixels.
            c.translate(0, itemView.getHeight() + itemView.getTop() - mTitleHeight);
        }
        // The title is drawn on every frame, shifted or not.
        drawHeader(parent, position, c);
        if (flag) {
            c.restore();
        }
        // If currentTag equals the top row's last position, groupId is saved to finalStopPosition
        // and no callback is made. Otherwise a change of group updates currentTag and calls check.
        // Example: currentTag 2, top row in group 3 with last position 7 gives check(3, false,
        // false).
        int lastPosi = mDatas.get(position).getLastPosition();
        if (currentTag == lastPosi) {
            finalStopPosition = groupId;
        } else if (currentTag != groupId) {
            currentTag = groupId;
            mCheckListener.check(currentTag, false, false);
        }
    }


    private void drawHeader(RecyclerView parent, int position, Canvas c) {
        mCurrentName = mDatas.get(position).getName();
        // Inflated with parent so the XML root's layout params are created, but not attached, so
        // the view never joins the hierarchy and is only painted onto the canvas.
        final View topTitleView = mInflater.inflate(R.layout.item_title, parent, false);
        ((TextView) topTitleView.findViewById(R.id.class_title)).setText(mCurrentName);
        //在这里设置悬浮的ID
        mCurrentId = mDatas.get(position).getId();
        // 将TitleView布局添加到RecycleView的屏幕上:Canvas
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) topTitleView.getLayoutParams();
        // Fallback when the layout has no params: full width and wrap-content height.
        if (layoutParams == null) {
            //设置TitleView的宽高
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topTitleView.setLayoutParams(layoutParams);
        }
        topTitleView.setLayoutParams(layoutParams);
        // The default width spec is the parent's width minus horizontal padding; the branches
        // below pick the mode from layoutParams.width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), //四周的padding由父View的测量决定的
                View.MeasureSpec.EXACTLY);
        if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), //四周的padding由父View的测量决定的
                    View.MeasureSpec.EXACTLY);
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), //四周的padding由父View的测量决定的
                    View.MeasureSpec.AT_MOST);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.width, View.MeasureSpec.EXACTLY);
        }
        // MATCH_PARENT gives exactly the inner height and WRAP_CONTENT gives at most that height.
        // Any fixed height is replaced by exactly mTitleHeight.
        int heightSpec = 0;
        if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), //四周的padding由父View的测量决定的
                    View.MeasureSpec.EXACTLY);
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), //四周的padding由父View的测量决定的
                    View.MeasureSpec.AT_MOST);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(mTitleHeight,
                    View.MeasureSpec.EXACTLY);
        }
        topTitleView.measure(widthSpec, heightSpec);
        // Lays the title out at the parent's padded top-left corner; any shift upward comes from
        // the canvas translation set up in onDrawOver.
        topTitleView.layout(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getPaddingLeft() + topTitleView.getMeasuredWidth(),
                parent.getPaddingTop() + topTitleView.getMeasuredHeight());
        topTitleView.draw(c);

        // Created only once. The listener captures the title view from that first call, so hit
        // tests use that view's bounds even though later frames inflate new views.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(parent.getContext(), new GestureDetector.OnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return false;
                }

                @Override
                public void onShowPress(MotionEvent e) {

                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    float x = e.getX();
                    float y = e.getY();
                    // 在除去了padding部分之后的区域，且x坐标位置与y坐标位置在对应的类别条目中的位置
                    if (x >= topTitleView.getLeft() && x <= topTitleView.getRight() &&
                            y >= 0 && y <= topTitleView.getBottom()) {
                        if (mCheckListener != null) {
                            mCheckListener.onTitleClick();
                        }
                        // true here comes back from onInterceptTouchEvent on the tap's up event,
                        // so the RecyclerView takes that event away from the rows under the title.
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent e) {

                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    return false;
                }
            });
            //触摸监听
            parent.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    // 只有返回false时，触摸事件才会继续向下传递
                    return gestureDetector.onTouchEvent(e);
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                    // Keeps the detector fed with events after the RecyclerView has intercepted
                    // the gesture.
                    gestureDetector.onTouchEvent(e);
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }
            });
        }
    }

    /**
     * check receives a group id, and this class calls it only with clickLeft and clickTitle both
     * false. onTitleClick is called for taps on the sticky title.
     */
    public interface CheckListener {
        void check(int position, boolean clickLeft,boolean clickTitle);

        void onTitleClick();
    }

}
