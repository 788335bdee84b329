/*
 * A LinearLayout tab whose two child text views are looked up once inflation finishes; after that
 * they receive titles and the selected state. Both title setters do nothing until onFinishInflate
 * has run. Selecting the tab also switches the top title to bold.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.com.R;

/**
 * 自定义TabView
 *
 */
public class HomeBottomTabView extends LinearLayout {

    private TextView mTopTitleView;
    private TextView mBottomTitleView;

    public HomeBottomTabView(Context context) {
        super(context);
    }

    public HomeBottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeBottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children can only be found after the XML has been inflated. Until then both title fields
     * stay null, and the setters silently skip.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTopTitleView = findViewById(R.id.top_title);
        mBottomTitleView = findViewById(R.id.bottom_title);
    }

    public void setTopTitle(CharSequence title) {
        if(mTopTitleView != null) {
            mTopTitleView.setText(title);
        }
    }

    public void setBottomTitle(CharSequence title) {
        if(mBottomTitleView != null) {
            mBottomTitleView.setText(title);
        }
    }


    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Only the top title changes weight; the bottom title just receives the selected state.
        if(mTopTitleView != null) {
            mTopTitleView.setSelected(selected);
            mTopTitleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        if(mBottomTitleView != null) {
            mBottomTitleView.setSelected(selected);
        }
    }
}
