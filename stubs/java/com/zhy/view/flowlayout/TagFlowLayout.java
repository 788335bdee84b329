// Stand-in for FlowLayout (not served here): a FlowLayout that fills itself from a TagAdapter. A tap on a tag whose
// view has no click listener of its own selects it (or unselects it when selected) and tells the adapter through
// onSelected / unSelected. How many tags may be selected at once comes from the layout attribute max_select when the
// app declares that attribute (1: a new tap moves the selection); without it there is no limit.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> mAdapter;
    private int mMaxSelect = -1;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int maxSelectAttr = context.getResources().getIdentifier("max_select", "attr", context.getPackageName());
        if (attrs != null && maxSelectAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{maxSelectAttr});
            mMaxSelect = a.getInt(0, -1);
            a.recycle();
        }
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (mAdapter != null) {
            mAdapter.setLayout(null);
        }
        mAdapter = adapter;
        mAdapter.setLayout(this);
        fill();
    }

    void fill() {
        removeAllViews();
        if (mAdapter == null) return;
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View tag = tagView(mAdapter, i);
            addView(tag);
            final int position = i;
            if (!tag.hasOnClickListeners()) {
                tag.setOnClickListener(v -> onTagClick(position));
            }
        }
        Iterator<Integer> it = mAdapter.mSelected.iterator();
        while (it.hasNext()) {
            if (it.next() >= count) it.remove();
        }
        for (int position : new ArrayList<>(mAdapter.mSelected)) {
            mAdapter.onSelected(position, getChildAt(position));
        }
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private void onTagClick(int position) {
        View tag = getChildAt(position);
        if (mAdapter.mSelected.remove(position)) {
            mAdapter.unSelected(position, tag);
            return;
        }
        if (mMaxSelect == 1 && mAdapter.mSelected.size() == 1) {
            int old = mAdapter.mSelected.iterator().next();
            mAdapter.mSelected.clear();
            mAdapter.unSelected(old, getChildAt(old));
        } else if (mMaxSelect > 0 && mAdapter.mSelected.size() >= mMaxSelect) {
            return;
        }
        mAdapter.mSelected.add(position);
        mAdapter.onSelected(position, tag);
    }
}
