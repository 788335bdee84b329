/*
 * An input row inflated from item_new_input_view, made of an optional left flag view and an
 * EditText. The constructor configures both entirely from InputNewItemView attributes. Touches on
 * the whole frame are fed to the EditText, and getText reads its content.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelix.com.R;

/**
 * 输入框
 */

public class InputNewItemView extends FrameLayout {

    private AppCompatTextView mFlagView;

    private EditText mInputContentView;

    public InputNewItemView(@NonNull Context context) {
        this(context, null);
    }

    public InputNewItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputNewItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputNewItemView);
        // When the attributes are absent, the defaults are one line, 10 characters, no flag, text
        // colour 0xff333333 and hint colour 0xff999999.
        int maxLine = typedArray.getInt(4, 1);
        int maxLength = typedArray.getInt(3, 10);
        boolean showLeft = typedArray.getBoolean(0, false);
        String hint = typedArray.getString(2);
        int textColor = typedArray.getColor(5, 0xff333333);
        int textHintColor = typedArray.getColor(5, 0xff999999);
        typedArray.recycle();
        View root = LayoutInflater.from(context).inflate(R.layout.item_new_input_view, this);
        mFlagView = (AppCompatTextView) root.findViewById(R.id.left_flag);
        mFlagView.setVisibility(showLeft ? VISIBLE : GONE);
        mInputContentView = (EditText) root.findViewById(R.id.input_content);
        mInputContentView.setMaxLines(maxLine);
        mInputContentView.setEllipsize(TextUtils.TruncateAt.END);
        // The filter array is replaced with just this LengthFilter, so with the default limit a
        // pasted 15-character string is cut to its first 10 characters.
        mInputContentView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        mInputContentView.setTextColor(textColor);
        mInputContentView.setHintTextColor(textHintColor);
        // An empty or missing hint attribute keeps whatever hint the inflated layout defines.
        if (!TextUtils.isEmpty(hint)) {
            mInputContentView.setHint(hint);
        }
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This calls onTouchEvent directly rather than dispatching, so the EditText
                // handles the event as if it had been touched itself. Its return value decides
                // whether the frame consumes the touch.
                return mInputContentView.onTouchEvent(event);
            }
        });
    }

    public String getText() {
        if (null != mInputContentView) {
            return mInputContentView.getText().toString();
        } else {
            return "";
        }
    }

}
