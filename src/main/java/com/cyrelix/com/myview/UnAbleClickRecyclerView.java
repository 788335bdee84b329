/*
 * A RecyclerView whose onTouchEvent always returns false, so the list itself never handles a tap
 * or drag. Touches are still dispatched to its children, and events they do not consume go back to
 * the parent.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

//不可以点击的RecyclerView
public class UnAbleClickRecyclerView extends RecyclerView {
        public UnAbleClickRecyclerView(Context context) {
            super(context);
        }

        public UnAbleClickRecyclerView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public UnAbleClickRecyclerView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {//重写该方法直接return false即可
            return false;
        }
    }
