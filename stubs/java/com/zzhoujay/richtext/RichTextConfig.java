// Stand-in for RichText (not served here): the settings for one text, ending in into(TextView), which hands the HTML to
// android.text.Html. Pictures are not downloaded: each shows as the platform's placeholder picture, which is still
// tappable; so the border and size settings for pictures change nothing.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RichTextConfig {

    private final String mSource;
    private boolean mClickable;
    private OnImageClickListener mImageClickListener;

    RichTextConfig(String source) {
        mSource = source;
    }

    public RichTextConfig showBorder(boolean showBorder) {
        return this;
    }

    public RichTextConfig borderSize(float borderSize) {
        return this;
    }

    public RichTextConfig borderColor(int borderColor) {
        return this;
    }

    public RichTextConfig borderRadius(float borderRadius) {
        return this;
    }

    /**
     * true: links and pictures in the text react to taps.
     */
    public RichTextConfig clickable(boolean clickable) {
        mClickable = clickable;
        return this;
    }

    public RichTextConfig autoFix(boolean autoFix) {
        return this;
    }

    public RichTextConfig imageClick(OnImageClickListener listener) {
        mImageClickListener = listener;
        return this;
    }

    public void into(TextView textView) {
        Spanned html = Html.fromHtml(mSource == null ? "" : mSource, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder text = new SpannableStringBuilder(html);
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        Arrays.sort(images, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        List<String> urls = new ArrayList<>();
        for (ImageSpan image : images) {
            urls.add(image.getSource());
        }
        if (mClickable && mImageClickListener != null) {
            final OnImageClickListener listener = mImageClickListener;
            for (int i = 0; i < images.length; i++) {
                final int position = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.imageClicked(urls, position);
                    }
                }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (mClickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }
}
