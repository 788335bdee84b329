/*
 * Forces end gravity, so the framework draws the text and the right drawable flush at the right.
 * onDraw then moves the canvas left by half the space they leave free, which centres the pair.
 * With no right drawable, or before layout, the view draws as a normal text view.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose right drawable stays next to the text, the pair centred in the view.
 */
public class DrawableRightCenterTextView extends AppCompatTextView {

    public DrawableRightCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableRightCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableRightCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Drawable and text are laid at one side and shifted to the centre in onDraw; the vertical
        // gravity of the layout is kept.
        setGravity(Gravity.END | (getGravity() & Gravity.VERTICAL_GRAVITY_MASK));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Index 2 of getCompoundDrawables is the right drawable, in the order left, top, right,
        // bottom.
        Drawable right = getCompoundDrawables()[2];
        Layout layout = getLayout();
        if (right != null && layout != null) {
            float textWidth = 0;
            for (int i = 0; i < layout.getLineCount(); i++) {
                textWidth = Math.max(textWidth, layout.getLineWidth(i));
            }
            // The group to centre is the widest text line, plus the drawable padding, plus the
            // drawable's width.
            float contentWidth = textWidth + getCompoundDrawablePadding() + right.getBounds().width();
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            // Text and drawable sit at the right; shifting left by half the free space centres them.
            float dx = Math.max(0, (available - contentWidth) / 2);
            // Example: 300 available with 100px of text, 8px padding and a 20px drawable gives
            // content of 128, and the canvas moves 86px left. Content wider than the room gives 0,
            // so there is no shift.
            canvas.save();
            canvas.translate(-dx, 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
