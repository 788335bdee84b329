/*
 * A tab made of a title and a count, with both TextViews looked up from the inflated children.
 * Selecting the tab passes the selected state to both texts and switches the title to bold. The
 * setters do nothing until inflation has finished.
 */
package com.cyrelix.com.home.dayup;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelix.com.R;

public class DayUpTabView extends LinearLayout {
    private TextView mTitleView;
    private TextView mNumView;

    public DayUpTabView(Context context) {
        super(context);
    }

    public DayUpTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayUpTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The child views only exist after the XML children are inflated, so the fields stay null
     * until then and every setter checks for null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTitleView = findViewById(R.id.title);
        mNumView = findViewById(R.id.num);
    }

    public void setTitle(CharSequence text) {
        if (mTitleView != null) {
            mTitleView.setText(text);
        }
    }

    public void setNum(CharSequence num) {
        if (mNumView != null) {
            mNumView.setText(num);
        }
    }

    /**
     * Passes selection to the children so their selector drawables and colours follow the tab; the
     * title is bold only while selected.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (mTitleView != null) {
            mTitleView.setSelected(selected);
            mTitleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        if (mNumView != null) {
            mNumView.setSelected(selected);
        }
    }
}
