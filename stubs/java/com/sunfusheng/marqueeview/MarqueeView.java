// Stand-in for MarqueeView (not served here): a ViewFlipper showing one line of text per message, sliding up to the
// next one every 3 seconds. An IMarqueeItem gives its text through marqueeMessage(), any other message through
// toString().
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private List<T> mMessages = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        // Only ViewFlipper reads these attributes. The library's own styled attributes, such as
        // the flip interval or text size, are not applied, so every marquee gets the fixed
        // 3-second interval and the default text style.
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Replaces the shown messages; flipping starts when there is more than one.
     */
    public void startWithList(List<T> messages) {
        stopFlipping();
        removeAllViews();
        mMessages = messages == null ? new ArrayList<>() : messages;
        for (T message : mMessages) {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            textView.setText(message instanceof IMarqueeItem ? ((IMarqueeItem) message).marqueeMessage()
                    : String.valueOf(message));
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mMessages.size() > 1) {
            startFlipping();
        }
    }

    public List<T> getMessages() {
        return mMessages;
    }
}
