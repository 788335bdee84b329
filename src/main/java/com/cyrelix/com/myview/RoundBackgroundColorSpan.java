/*
 * Draws a run of text in its own colour and size over a rounded rectangle in a background colour,
 * like a tag inside a TextView. getSize reserves the width, and draw fills that width using the
 * same measurement plus 12px.
 */
package com.cyrelix.com.myview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundColorSpan extends ReplacementSpan {

    private int textColor;
    private int bgColor;
    private float textSize;

    public RoundBackgroundColorSpan(int bgColor, int textColor, float textSize) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Width is measured at the custom textSize and includes the 12px padding used in draw.
        float textSizeOld = paint.getTextSize();
        paint.setTextSize(textSize);
        int size = (int) paint.measureText(text, start, end) + 12;
        paint.setTextSize(textSizeOld);
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, Paint paint) {
        int textColorOld = paint.getColor();
        paint.setColor(bgColor);
        paint.setTextSize(textSize);
        // Example: text measuring 40px gives a rect from x+4 to x+52, inset 4px from the top and
        // 6px from the bottom, inside the 52px that getSize reserved.
        RectF rect = new RectF(x + 4, top + 4,
                x + ((int) paint.measureText(text, start, end) + 12), bottom - 6);
        canvas.drawRoundRect(rect, 8, 8, paint);
        paint.setColor(textColor);
        // The text starts 8px in from x and sits 4px above the baseline.
        canvas.drawText(text, start, end, x + 8, y - 4, paint);
        paint.setColor(textColorOld);
    }
}
