/*
 * An EditText that hides its own text and paints the input instead. onDraw draws one rounded
 * outline split into six equal boxes, plus a filled dot in each box up to the text length. The
 * six-character LengthFilter, the onSelectionChanged override that pins the caret to the end and
 * the disabled long click mean typing always happens at the end. onTextChanged forwards each
 * change to the optional listener and reports completion when a change that added characters
 * leaves exactly six.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyrelix.com.utils.Dev;

/**
 * 六位密码输入框: six boxes, one dot per entered digit. The digits themselves are never drawn;
 * getText() returns them. The listener hears every change and, once six digits are in, the
 * completed password.
 */
public class PayEditText extends AppCompatEditText {

    private static final int PASSWORD_LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mRadius;
    private final float mDotRadius;
    /**
     * Optional. It is null until setTextChangedListener is called, and every callback is skipped
     * while it is null.
     */
    private TextChangedListener mTextChangedListener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PayEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        // No visible caret and no long-press menu. The background is cleared so that only the
        // boxes drawn in onDraw show.
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        setGravity(Gravity.CENTER);
        // The digits are hidden; only the boxes and dots below are drawn.
        setTextColor(Color.TRANSPARENT);
        setMinHeight(Dev.dp2px(context, 48));
        mRadius = Dev.dp2px(context, 4);
        mDotRadius = Dev.dp2px(context, 5);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(Dev.dp2px(context, 1));
        mBorderPaint.setColor(0xffdddddd);
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(0xff333333);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mBorderPaint.getStrokeWidth();
        // The stroke width is taken off the size and half of it is added to each origin, so the
        // stroke, centred on the rectangle's edge, stays inside the padding box. E.g. 600 px inner
        // width with a 2 px stroke gives width 598 and boxWidth about 99.7, with dividers at left
        // plus 99.7 times 1 to 5.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - stroke;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - stroke;
        float boxWidth = width / PASSWORD_LENGTH;
        float left = getPaddingLeft() + stroke / 2;
        float top = getPaddingTop() + stroke / 2;
        mRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mBorderPaint);
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = left + boxWidth * i;
            canvas.drawLine(x, top, x, top + height, mBorderPaint);
        }
        // One dot per character, centred in its box: the third digit's dot sits at left plus 2.5
        // box widths.
        int length = getText() == null ? 0 : getText().length();
        float cy = top + height / 2;
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(left + boxWidth * i + boxWidth / 2, cy, mDotRadius, mDotPaint);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the super constructor too, before the listener can be set.
        if (mTextChangedListener == null) {
            return;
        }
        mTextChangedListener.textChanged(text);
        // lengthAfter > 0 limits completion to changes that inserted text, e.g. typing the sixth
        // digit (lengthBefore 0, lengthAfter 1).
        if (text.length() == PASSWORD_LENGTH && lengthAfter > 0) {
            mTextChangedListener.textCompleted(text);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last digit.
        CharSequence text = getText();
        // Any other selection is replaced by one at the end. That setSelection call re-enters this
        // method with both ends at the length, and that call then reaches super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.mTextChangedListener = listener;
    }

    public interface TextChangedListener {
        /** Any change of the entered digits. */
        void textChanged(CharSequence password);

        /** Six digits have been entered. */
        void textCompleted(CharSequence password);
    }
}
