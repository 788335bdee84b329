/*
 * Reformats its own text after every edit. afterTextChanged strips everything but digits, cuts
 * them to 11 and regroups them, then writes the result back over the whole Editable. It puts the
 * caret after as many digits as preceded it before. The mFormatting flag guards that write,
 * because replacing the text fires the same watcher again.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手机号输入框: shows an 11-digit mobile number as "138 1234 5678" while it is typed;
 * getRealNumber() gives the digits without the spaces.
 */
public class NumberFormatEditText extends AppCompatEditText {

    private static final int MAX_DIGITS = 11;

    /**
     * True only while the watcher rewrites the text, so the nested afterTextChanged call returns
     * at once.
     */
    private boolean mFormatting;

    public NumberFormatEditText(Context context) {
        this(context, null);
    }

    public NumberFormatEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NumberFormatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A phone keyboard can offer symbols such as '+' or '-'; digitsOf drops them, so they
        // vanish on the next format.
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 11 digits plus the two spaces.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS + 2)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                String formatted = format(s.toString());
                // Text that is already formatted, including the watcher's own result, needs no
                // rewrite. Returning here leaves the caret where the edit put it.
                if (formatted.equals(s.toString())) {
                    return;
                }
                // Keep the caret after the same number of digits it followed before.
                int digitsBeforeCursor = digitsOf(s.subSequence(0, Math.max(0, Math.min(getSelectionEnd(), s.length())))).length();
                mFormatting = true;
                s.replace(0, s.length(), formatted);
                mFormatting = false;
                // E.g. typing "1381" with the caret at the end: four digits precede it, the text
                // becomes "138 1", and cursorFor returns 5, just after the last digit.
                setSelection(cursorFor(formatted, digitsBeforeCursor));
            }
        });
    }

    /**
     * The entered number without spaces, e.g. "13812345678" for "138 1234 5678".
     */
    public String getRealNumber() {
        return getText() == null ? "" : digitsOf(getText());
    }

    private static String digitsOf(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /**
     * 3-4-4 grouping: spaces after the 3rd and the 7th digit.
     */
    private static String format(String text) {
        String digits = digitsOf(text);
        // Trims extra digits. E.g. 13 digits pasted without spaces pass the 13-character filter
        // and are cut here to 11.
        if (digits.length() > MAX_DIGITS) {
            digits = digits.substring(0, MAX_DIGITS);
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // "13812345678" becomes "138 1234 5678"; fewer digits give partial groups, e.g. "1381"
            // becomes "138 1".
            if (i == 3 || i == 7) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    private static int cursorFor(String formatted, int digits) {
        // No digits before the caret puts it at the start. If formatted holds fewer digits than
        // asked, as after trimming, the caret goes to the end.
        if (digits <= 0) {
            return 0;
        }
        int seen = 0;
        for (int i = 0; i < formatted.length(); i++) {
            if (formatted.charAt(i) != ' ') {
                seen++;
                if (seen == digits) {
                    return i + 1;
                }
            }
        }
        return formatted.length();
    }
}
