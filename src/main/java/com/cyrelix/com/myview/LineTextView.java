/*
 * A TextView that draws a line along its bottom edge after the normal text drawing. The line color
 * comes from attribute index 1 of the DelLineTextView styleable, defaulting to gray, and the
 * stroke is 2dp wide.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelix.com.R;
import com.cyrelix.com.utils.Dev;

/**
 * 文本下划线
 */
public class LineTextView extends AppCompatTextView {

    /**
     * Opaque mid gray in packed ARGB, used when the color attribute is absent.
     */
    private static final int DEFAULT_COLOR = 0xff666666;
    private final Paint paint;

    public LineTextView(Context context) {
        this(context, null);
    }

    public LineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DelLineTextView);
        // 下划线颜色属性
        final int color = typedArray.getColor(1, DEFAULT_COLOR);
        // Recycled right after the one read, because TypedArrays are shared pooled objects.
        typedArray.recycle();

        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(Dev.dp2px(context,2f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing after super puts the line over the text. It runs at y = getHeight(), so the
        // stroke is centered on the bottom edge and half its width falls outside the view.
        super.onDraw(canvas);
        //绘制下划线
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), paint);
    }
}
