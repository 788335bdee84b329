/*
 * Forces start gravity, so the framework draws the left drawable and the text flush at the left.
 * onDraw then measures the drawable, its padding and the widest text line, and moves the whole
 * canvas right to centre that group. With no left drawable, or before layout, the view draws as a
 * normal text view.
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
 * A text view whose left drawable stays next to the text, the pair centred in the view (plain
 * android:gravity="center" would leave the drawable at the left edge).
 */
public class DrawableLeftCenterTextView extends AppCompatTextView {

    public DrawableLeftCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableLeftCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableLeftCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Drawable and text are laid at one side and shifted to the centre in onDraw; the vertical
        // gravity of the layout is kept.
        setGravity(Gravity.START | (getGravity() & Gravity.VERTICAL_GRAVITY_MASK));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        Layout layout = getLayout();
        if (left != null && layout != null) {
            float textWidth = 0;
            // Uses the widest line, so text on several lines is centred by its longest line.
            for (int i = 0; i < layout.getLineCount(); i++) {
                textWidth = Math.max(textWidth, layout.getLineWidth(i));
            }
            float contentWidth = left.getBounds().width() + getCompoundDrawablePadding() + textWidth;
            // The free space is measured inside the plain padding, because the drawable is already
            // counted in contentWidth.
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            // Shifts drawable and text together by half the free space.
            float dx = Math.max(0, (available - contentWidth) / 2);
            // Example: 300 available with a 20px drawable, 8px padding and 100px of text gives
            // content of 128 and a shift of (300-128)/2 = 86. Text wider than the room gives 0, so
            // nothing is shifted left.
            canvas.save();
            canvas.translate(dx, 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
