/*
 * ImageSpan that draws its drawable vertically centred on the text line rather than sitting on the
 * baseline.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 图片居中
 */
public class CenterImageSpan extends ImageSpan {

    private Context mContext;

    public CenterImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        this.mContext = context;
    }

    public CenterImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint)

    {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text centre is the midpoint of y+ascent and y+descent, less half the drawable
        // height: y=100, ascent=-40, descent=10 and height 30 give 85-15=70.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;

        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }
}
