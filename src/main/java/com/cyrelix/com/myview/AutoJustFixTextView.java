/*
 * Builds this view's text when a tag is given: the main text is measured character by character, a
 * line break goes where text plus tag would pass a fixed width, and text running past about two
 * lines is cut and ended with "...". The tag is appended last under a RoundBackgroundColorSpan,
 * and without a tag the text is set as is.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelix.com.utils.Dev;

public class AutoJustFixTextView extends AppCompatTextView {
    public AutoJustFixTextView(Context context) {
        this(context, null);
    }

    public AutoJustFixTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AutoJustFixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCustomText(CharSequence charSequence, CharSequence tagSequence) {
        if (tagSequence != null){
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Line width limit in pixels; the 34 and 100 below are raw pixels, not dp.
            int maxWidth = Dev.dp2px(getContext(), 277);
            int textLength = charSequence.length();
            TextPaint paint = getPaint();
            // The tag is measured at 10dp and the body at 16dp; both sizes go onto the view's own
            // paint, which is left at 16dp.
            paint.setTextSize(Dev.dp2px(getContext(), 10));
            float tagWidth = paint.measureText(tagSequence, 0, tagSequence.length()) + 34.0F;//两部分
            int textOneLineeWidth = 0;
            paint.setTextSize(Dev.dp2px(getContext(), 16));

            int foldIndex = -1;

            int endIndex = -1;

            for (int i = 0; i < textLength; i++) {
                CharSequence charSet = charSequence.subSequence(i, i + 1);
                float charWidth = paint.measureText(charSet, 0, 1);
                float tempWidth = textOneLineeWidth + tagWidth;//当前字符串宽度 + tag宽度
                // Only the first overflow is kept: with maxWidth 800 and tagWidth 100, the fold
                // falls on the first character reached after the preceding text is wider than 700.
                if (tempWidth > maxWidth && foldIndex == -1){
                    foldIndex = i;
                }
                // Cut point: with the same numbers, the first character reached after the
                // preceding text is wider than 1300.
                if (tempWidth > 2 * (maxWidth - 100)) {
                    endIndex = i;
                    break;
                }
                textOneLineeWidth += charWidth;
            }

            if (endIndex != -1){
                float dot3Width = paint.measureText("...");
                // Shortens the prefix until half its width plus the tag and "..." fit in maxWidth;
                // if no prefix fits, the builder stays empty and empty text is set.
                for (int j = endIndex; j > 0; j --){
                    CharSequence tempChar = charSequence.subSequence(0, j);
                    float width = paint.measureText(tempChar, 0, tempChar.length()) / 2;
                    //end + tag + 3个点的宽度
                    if (width + tagWidth + dot3Width < maxWidth){
                        // The newline goes in after the prefix is appended, so foldIndex counts
                        // characters of the original text.
                        builder.append(tempChar).insert(foldIndex, "\n").append("...");
                        int tagStart = builder.length();
                        builder.append(tagSequence);
                        RoundBackgroundColorSpan bgSpan = new RoundBackgroundColorSpan(0xfff72a4e, Color.WHITE, Dev.dp2px(getContext(), 10));
                        builder.setSpan(bgSpan, tagStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    }
                }
            }else {//无省略号时
                if (foldIndex != -1){
                    builder.append(charSequence);
                    builder.insert(foldIndex, "\n");
                }else {
                    builder.append(charSequence);
                }
                int tagStart = builder.length();
                builder.append(tagSequence);
                RoundBackgroundColorSpan bgSpan = new RoundBackgroundColorSpan(0xfff72a4e, Color.WHITE, Dev.dp2px(getContext(), 10));
                builder.setSpan(bgSpan, tagStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(builder);
        }else {
            setText(charSequence);
        }
    }

}
