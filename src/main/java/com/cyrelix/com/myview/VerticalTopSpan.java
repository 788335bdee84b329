package com.cyrelix.com.myview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class VerticalTopSpan extends ReplacementSpan {
    // 0: align to top, 1: center vertically, otherwise baseline
    private int gravity;

    public VerticalTopSpan(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end, Paint.FontMetricsInt fm) {
        // Width equals the measured text; fm is not changed, so the line height stays that of the
        // surrounding text.
        return (int) (paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        if (gravity == 0) {
            // The sum reduces to descent minus ascent, a baseline measured from the line top, so it
            // holds on any line of the text.
            canvas.drawText(text, start, end, x, top + ((fm.descent - fm.top) + (fm.top - fm.ascent)), paint);
        } else if (gravity == 1) {
            // Shifts the baseline up by half of ascent plus descent, centring the glyphs on the
            // original baseline y.
            canvas.drawText(text, start, end, x, y + fm.ascent / 2 - fm.descent / 2, paint);
        } else {
            canvas.drawText(text, start, end, x, y, paint);
        }
    }
}
