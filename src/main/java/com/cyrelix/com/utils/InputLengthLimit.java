/*
 * Caps an input field's length using the platform LengthFilter and shows a toast when an edit
 * begins at the limit. The message comes from a default string resource, a caller-given resource
 * or a caller-given string; both resource forms are formatted with the maximum.
 */
package com.cyrelix.com.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.cyrelix.com.R;

import java.util.regex.Pattern;

public class InputLengthLimit extends InputFilter.LengthFilter {

    private int mMax;
    private String mMsg;
    private Context mContext;
    private Pattern mEmojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);


    public InputLengthLimit(Context context, int max) {
        super(max);
        mMax = max;
        mContext = context;
        // Only this constructor accepts a null context, falling back to an empty message and never
        // showing a toast.
        mMsg = context == null ? "" : mContext.getString(R.string.input_max_length_limit, mMax);
    }

    public InputLengthLimit(Context context, int max, int resId) {
        super(max);
        mMax = max;
        mContext = context;
        mMsg = mContext.getString(resId, mMax);
    }

    public InputLengthLimit(Context context, int max, String msg) {
        super(max);
        mMax = max;
        mContext = context;
        mMsg = msg;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        CharSequence cs = super.filter(charSequence, start, end, spanned, dstart, dend);
        // 已达到最大长度时提示
        if (dstart == mMax && mContext != null) {
            CommonUtils.showToast(mContext, mMsg);
        }
        return cs;
    }
}
