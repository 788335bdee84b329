/*
 * Provides a container the user can drag around its parent, which slides to the left or right edge
 * when released after a real drag. onLayout records the parent's size, its window top and the edge
 * margin mStartX. onTouchEvent moves the view with setX and setY from raw screen coordinates,
 * clamped to the parent. It sets isDrug once a move step reaches 10 px, and on up animates x to
 * the side the finger ended on. A Handler also reacts to FADE_OUT messages by sliding the view a
 * third past an edge and fading it.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.cyrelix.com.R;

public class FloatButton extends FrameLayout {
    private final String TAG = "AttachButton";
    /**
     * Message code the Handler acts on; any other code is ignored but still reported as handled.
     */
    private static final int FADE_OUT = 1;
    /**
     * Alpha the view fades to when slid partly past an edge.
     */
    private static final float ASSIST_TOUCH_VIEW_ALPHA_RATE = 0.3f;
    /**
     * True means mStartX is measured from the parent's left edge at layout; false means from its
     * right edge.
     */
    private boolean mLeftOrRightDefault;
    private boolean customIsAttach;
    private boolean customIsDrag;
    /**
     * Set once a move step reaches 10 px and reset on each down; while true, touches are consumed
     * and the release snaps to an edge.
     */
    private boolean isDrug = false;
    /**
     * Last accepted raw pointer position, updated only by moves that pass the bounds check.
     */
    private float mLastRawX ;
    private float mLastRawY ;
    //父view的宽度
    private int mRootMeasuredWidth = 0;
    //父view的高度
    private int mRootMeasuredHeight = 0;
    /**
     * The parent's window y, which turns the raw y bounds check into the parent's vertical range.
     */
    private int mRootTopY = 0;
    //吸附时距离边缘的x
    private int mStartX = 0;
    private int[] location = new int[2];
    private Handler mHandler = new Handler( new Handler.Callback(){

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == FADE_OUT){
                Log.d(TAG, "handleMessage: " + mRootMeasuredWidth + "," +getWidth() + "," + getX());
                //靠左或者靠右
                boolean b = msg.arg1 == 1 ?true:false;
                // Right keeps two thirds of the width visible and left hides one third: with width
                // 90 and parent 1080, x becomes 1020 or -30; getWidth()/3 is integer division.
                float finalPosition = b ? mRootMeasuredWidth - (getWidth()/3)*2 : -getWidth()/3;
                setFinalPosition(finalPosition,500);
                Log.d(TAG, "handleMessage---: " + getX());
            }
            return true;
        }
    });

    private void setFinalPosition(float finalPosition, long i) {
        // Moves x and fades alpha together, slowing toward the end.
        animate().setInterpolator(new DecelerateInterpolator())
                .setDuration(i).x(finalPosition).alpha(ASSIST_TOUCH_VIEW_ALPHA_RATE).start();
    }

    public FloatButton(Context context) {
        this(context, null);
    }

    public FloatButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AttachButton);
        customIsAttach = ta.getBoolean(R.styleable.AttachButton_customIsAttach,true);
        customIsDrag = ta.getBoolean(R.styleable.AttachButton_customIsDrag,true);
        mLeftOrRightDefault = ta.getBoolean(R.styleable.AttachButton_customLeftOrRight, true);
        ta.recycle();
        // Stopping a running background animation first makes start() begin a fresh run from its
        // first frame.
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) getBackground();
        if (mAnimationDrawable != null) {
            if (mAnimationDrawable.isRunning()){
                mAnimationDrawable.stop();
            }
            mAnimationDrawable.start();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ViewGroup rootView = (ViewGroup) getParent();
        if (rootView != null) {
            rootView.getLocationInWindow(location);
            mRootMeasuredHeight =  rootView.getMeasuredHeight();
            mRootMeasuredWidth =  rootView.getMeasuredWidth();
            if (mLeftOrRightDefault) {
                // mStartX is the gap kept from the chosen edge when snapping, taken from this
                // layout position.
                mStartX = left;
            } else {
                mStartX = mRootMeasuredWidth - right;
            }
            mRootTopY = location[1];
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Always reporting the event as handled keeps the rest of the gesture coming to this view.
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (customIsDrag) {
            // Raw coordinates are screen based, so moving the view under the finger does not
            // change the deltas.
            float x = event.getRawX();
            float y = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrug = false;
                    setAlpha(1);
                    clearAnimation();
                    mLastRawX = x;
                    mLastRawY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    setAlpha(1);
                    //超出父view范围时不移动
                    if (x < 0 || x > mRootMeasuredWidth
                            || y < mRootTopY || y > mRootMeasuredHeight + mRootTopY) {
                        break;
                    }
                    //获取移动坐标
                    float tranLeftRight = x - mLastRawX;
                    float tranTopBottom = y - mLastRawY;
                    if (!isDrug) {
                        // The 10 px test is against the previous move, not the down point: a step
                        // of 6 across and 8 down is exactly 10 and counts as a drag.
                        isDrug = !(Math.sqrt(tranLeftRight * tranLeftRight + tranTopBottom * tranTopBottom) < 10);
                    }
                    float currentXLeft = getX();
                    float currentYTop = getY();
                    //移动后的左上角坐标
                    float tempX = currentXLeft + tranLeftRight;
                    float tempY = currentYTop + tranTopBottom;
                    // Clamping keeps the view fully inside the parent: a parent 1080 wide and a
                    // view 90 wide limits x to 0 through 990.
                    float maxX = mRootMeasuredWidth - getWidth();
                    float maxY = mRootMeasuredHeight - getHeight();
                    if (tempX < 0) {
                        tempX = 0;
                    } else if (tempX > maxX) {
                        tempX = maxX;
                    }

                    if (tempY < 0) {
                        tempY = 0;
                    } else if (tempY > maxY) {
                        tempY = maxY;
                    }
                    //设置,设置在view的偏移量上面
                    setX(tempX);
                    setY(tempY);
                    //把第二个相对坐标设置为第一个相对坐标
                    mLastRawX = x;
                    mLastRawY = y;
                    break;
                case MotionEvent.ACTION_UP:
                //根据松手位置吸附到左边或右边
                float centerX = mRootMeasuredWidth/2;
                // The side comes from the last accepted raw x compared with half the parent width.
                boolean left = mLastRawX <= centerX ? true : false;
                if (customIsAttach) {
                    if (isDrug) {
                        if(left) {
                            // Left snaps to the margin mStartX, and right mirrors that margin from
                            // the parent's right edge.
                            animate().setInterpolator(new DecelerateInterpolator())
                                    .setDuration(500).x(mStartX).start();
                        } else {
                            animate().setInterpolator(new DecelerateInterpolator())
                                    .setDuration(500).x(mRootMeasuredWidth - getWidth() - mStartX).start();
                        }
                    }

                }
                default:
                    break;
                }
        }

        // While dragging, the super call is skipped, so a drag release never reaches FrameLayout's
        // own touch handling; otherwise it handles the event as usual.
        return isDrug || super.onTouchEvent(event);
    }
}
