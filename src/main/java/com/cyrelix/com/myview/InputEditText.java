/*
 * An EditText that caps its input length. A maxLength read from its styleable installs an
 * InputLengthLimit filter in the constructor, with 0 meaning no cap. setLimit swaps the filter
 * later, using either that InputLengthLimit with its limit message or a plain LengthFilter.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyrelix.com.R;
import com.cyrelix.com.utils.InputLengthLimit;

public class InputEditText extends AppCompatEditText {

    public InputEditText(Context context) {
        this(context, null);
    }

    public InputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public InputEditText(Context context, AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputEditText);
        // This is index 0 of R.styleable.InputEditText. An unset attribute yields 0, which leaves
        // the default filters untouched.
        int maxLength = ta.getInt(0, 0);
        if (maxLength != 0) {
            setFilters(new InputFilter[]{
                    new InputLengthLimit(context, maxLength, R.string.input_max_length_string_limit)
            });
        }
        ta.recycle();
    }

    public void setLimit(int limit) {
        setLimit(limit, true);
    }

    public void setLimit(int limit, boolean flag) {
        // setFilters replaces the whole filter array, so any filter set earlier, including the one
        // from the constructor, is dropped.
        setFilters(new InputFilter[]{
                flag ? new InputLengthLimit(getContext(), limit,
                        R.string.input_max_length_string_limit) : new InputFilter.LengthFilter(limit)
        });
    }
}
