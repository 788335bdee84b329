/*
 * A TextView that, while in the selected state, draws a thick line across its bottom edge in its
 * current text color, on top of the normal text drawing.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class UnderlineTextView extends AppCompatTextView {
    /**
     * Created once and reused, so onDraw does not allocate on each frame.
     */
    private final Paint paint = new Paint();

    public UnderlineTextView(Context context) {
        this(context, null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            final int currentTextColor = getCurrentTextColor();
            paint.setColor(currentTextColor);
            paint.setStrokeWidth(15);
            // The 15px stroke is centred at height+1, so it spans from height-6.5 to height+8.5.
            // With default clipping only about the top 6.5px fall inside the view and show.
            canvas.drawLine(0, getHeight() + 1, getWidth(), getHeight() + 1, paint);
        }
    }
}
