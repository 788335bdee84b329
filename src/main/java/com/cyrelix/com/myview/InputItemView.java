/*
 * A form row built on BaseItemView that places an InputEditText in the inherited itemRightView and
 * routes the row's touches, clicks and focus to that field. The constructor reads a length limit
 * and a line count from its styleable, then styles and adds the field. It also links focus so the
 * row's selected state follows the field's focus. The remaining methods mostly pass straight
 * through to the field.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrelix.com.R;
import com.cyrelix.com.utils.Dev;

public class InputItemView extends BaseItemView implements View.OnClickListener {

    private InputEditText mInputEditText;
    private OnClickCallBack mOnClickCallBack;

    public InputItemView(Context context) {
        this(context, null);
    }

    public InputItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputItemView);
        // Index 0 holds the character limit and index 1 the line count. Both default to 0, which
        // means the field keeps its own default.
        int limit = ta.getInt(0, 0);
        int lines = ta.getInt(1, 0);

        ta.recycle();

        // 初始化输入框
        mInputEditText = new InputEditText(context);
        mInputEditText.setBackground(null);
        mInputEditText.setTextSize(14f);
        mInputEditText.setPadding(0, 0, 0, Dev.dp2px(context, 8.0f));
        mInputEditText.setTextColor(Color.parseColor("#333333"));
        if (limit > 0) {
            mInputEditText.setLimit(limit);
        }
        // A lines value of 1 forces a single line, and a value such as 3 allows up to three lines.
        // A value of 0 or less leaves the field unrestricted.
        if (lines == 1) {
            mInputEditText.setSingleLine();
        } else if (lines > 0) {
            mInputEditText.setMaxLines(lines);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMarginStart(Dev.dp2px(context, 14f));
        itemRightView.addView(mInputEditText, lp);
        // FOCUS_AFTER_DESCENDANTS lets the inner field take focus first; the row takes focus only
        // if the field declines it.
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        mInputEditText.setFocusable(true);
        mInputEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus changes on the field are forwarded here so the row's selected state can
                // mirror them.
                notifyFocusChanged(hasFocus);
            }
        });
        //点击整个view时 把触摸事件转给输入框
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Every touch on the row is handed to the field and the field's result is
                // returned, so a tap anywhere in the row reaches the field.
                return mInputEditText.dispatchTouchEvent(event);
            }
        });
    }

    /**
     * 设置输入框格式
     */
    public void setInputEditTextInputType(int inputType) {

        if (mInputEditText != null) {

            mInputEditText.setInputType(inputType);
        }
    }

    protected void notifyFocusChanged(boolean hasFocus) {
        setSelected(hasFocus);
        if (hasFocus) {
            // Focus is requested only when the field lacks it, which avoids a redundant call when
            // the focus event came from the field itself.
            if (!mInputEditText.hasFocus()) {
                mInputEditText.requestFocus();
            }
        }
    }

    /**
     * 增加输入监听
     */
    public void addTextChangedListener(TextWatcher tw) {
        mInputEditText.addTextChangedListener(tw);
    }

    public String getText() {
        if (mInputEditText != null) {
            Editable text = mInputEditText.getText();
            if (text != null) {
                return text.toString();
            }
            // This method returns an empty string, never null, when the field or its text is
            // missing.
            return "";
        }
        return "";
    }

    /**
     * 设置edittext的text值
     */
    public void setText(String text) {
        if (mInputEditText != null) {
            mInputEditText.setText(text);
        }
    }

    public void setImeOptions(int options) {
        if (mInputEditText != null) {
            mInputEditText.setImeOptions(options);
        }
    }

    @Override
    public void onClick(View v) {
        if (mInputEditText != null) {
            // Focus moves to the field before the callback runs, so the callback already sees a
            // focused field.
            mInputEditText.requestFocus();
        }

        if (null != mOnClickCallBack) {
            mOnClickCallBack.onClick();
        }
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        mOnClickCallBack = callBack;
    }

    /**
     * Receives row clicks after the field has been given focus. It takes no arguments, so a caller
     * shared by several rows cannot tell which row fired.
     */
    public interface OnClickCallBack {
        public void onClick();
    }
}
