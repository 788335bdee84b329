/*
 * Caps the length of typed or pasted text through the inherited length filter, and also rejects
 * any inserted chunk made up only of characters in the common CJK ideograph range.
 */
package com.cyrelix.com.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class PasswordInputFilter extends InputFilter.LengthFilter {

    /**
     * Used with matches() over the whole source, so "中文" is rejected while "a中" passes; an empty
     * source from a deletion never matches the + pattern, so deleting always works.
     */
    Pattern chinese = Pattern.compile("[\u4e00-\u9fa5]+");
    private int mMax;
    private Context mContext;

    /**
     * Constructor for the filter.
     *
     * @param max the maximum allowed length of the text
     */
    public PasswordInputFilter(int max) {
        super(max);
    }



    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Computed first so anything the CJK check lets through still gets the length rule, where
        // null means accept unchanged.
        CharSequence superFilterRes = super.filter(source, start, end, dest, dstart, dend);
        // 输入内容全是中文时拒绝输入，否则使用超类的长度过滤结果
        if (chinese.matcher(source).matches()) {
            return "";
        }
        return superFilterRes;
    }
}
