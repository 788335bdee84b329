/*
 * Builds symbol, colorField and enclosure as one styled string with only the middle part tinted.
 */
package com.cyrelix.com.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public class StringUtils {
    public static SpannableStringBuilder getColorText(String symbol, int color, String colorField, String enclosure) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(symbol);
        int start = ssb.length();
        ssb.append(colorField);
        int end = ssb.length();
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // INCLUSIVE_EXCLUSIVE keeps the span from growing over text appended at its end; e.g.
        // ("(", red, "ok", ")") colours only indices 1 and 2.
        ssb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(enclosure);
        return ssb;
    }
}
