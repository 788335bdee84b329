/*
 * Lets the TextView draw its text first, then strokes a single horizontal line over the first line
 * of text. The paint is set up once in the constructor from styled attributes. The line's ends
 * come from the first line's bounds in the layout, and its height from that line's middle shifted
 * by the vertical gravity offset.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelix.com.R;
import com.cyrelix.com.utils.Dev;

/**
 * 划线价: draws a line through the middle of its text (an original price next to the sale price).
 * Colour and thickness come from the DelLineTextView attributes.
 */
public class DelLineTextView extends AppCompatTextView {

    /**
     * Colour and width are fixed at construction, so a later change of text colour does not
     * recolour the line.
     */
    private final Paint mLinePaint;

    public DelLineTextView(Context context) {
        this(context, null);
    }

    public DelLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DelLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DelLineTextView);
        // The thickness defaults to 1dp when the attribute is absent.
        float lineWidth = typedArray.getDimension(R.styleable.DelLineTextView_delLineWidth, Dev.dp2px(context, 1f));
        // Without a colour attribute the line takes the text colour.
        int color = typedArray.getColor(R.styleable.DelLineTextView_delLineColor, getCurrentTextColor());
        typedArray.recycle();
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(color);
        mLinePaint.setStrokeWidth(lineWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        // Nothing is drawn before the text has a layout, or when the text is empty.
        if (layout == null || getText().length() == 0) {
            return;
        }
        // The line spans the first line's text only, whatever the gravity.
        float left = getCompoundPaddingLeft() + layout.getLineLeft(0) - getScrollX();
        float right = getCompoundPaddingLeft() + layout.getLineRight(0) - getScrollX();
        // Takes the first line's centre in layout coordinates and moves it down by the space the
        // gravity puts above the layout. Example: a height of 100, zero padding, a layout 40 tall
        // and centred text add (100-40)/2*1 = 30, so a line spanning 0..40 puts the stroke at
        // 20+30 = 50.
        float y = getExtendedPaddingTop() + (layout.getLineTop(0) + layout.getLineBottom(0)) / 2f
                + (getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom() - layout.getHeight()) / 2f * verticalOffsetFactor();
        canvas.drawLine(left, y, right, y, mLinePaint);
    }

    /**
     * 1 when the text is centred vertically, 2 when it sits at the bottom, 0 at the top.
     */
    private float verticalOffsetFactor() {
        int vertical = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.CENTER_VERTICAL) {
            return 1f;
        } else if (vertical == Gravity.BOTTOM) {
            return 2f;
        }
        return 0f;
    }
}
