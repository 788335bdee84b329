/*
 * A TextView whose only added behaviour is in setSelected: when the selected flag actually flips,
 * it refreshes the drawable state and redraws. The three constructors chain into the AppCompat one
 * with a default style of 0.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text with its icon (the compound drawable set in the layout), e.g. 阅读数, 分享到微信 or the
 * agreement switch. Its selected state is that of a switch: the drawable's state list shows it.
 */
public class ImageTextView extends AppCompatTextView {

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        // Read before calling super, because afterwards isSelected() already returns the new value
        // and a change could no longer be detected. A repeated call with the same value skips the
        // refresh.
        boolean changed = selected != isSelected();
        super.setSelected(selected);
        if (changed) {
            // Re-applies the drawable state so a selector icon follows the switch at once.
            refreshDrawableState();
            invalidate();
        }
    }
}
