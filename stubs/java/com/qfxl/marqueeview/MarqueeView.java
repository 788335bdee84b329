// Stand-in for MarqueeView (not served here): a ViewFlipper that shows the item views of a BaseMarqueeAdapter one at a
// time, sliding up to the next every 3 seconds while attached. setMarqueeAdapter is the one member added beyond what
// the code calls: it joins the existing adapters (SearchMarqueeAdapter, TopMarqueeAdapter) to the view; calling it
// again after the adapter's list changed shows the new items.
package com.qfxl.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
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

    public void setMarqueeAdapter(BaseMarqueeAdapter adapter) {
        stopFlipping();
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View item = adapter.getView(i, getContext(), this);
            addView(item);
        }
        if (count > 1) {
            startFlipping();
        }
    }
}
