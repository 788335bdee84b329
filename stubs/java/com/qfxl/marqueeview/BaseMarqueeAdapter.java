// Stand-in for MarqueeView (not served here): gives a MarqueeView its item views.
package com.qfxl.marqueeview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseMarqueeAdapter {

    public abstract View getView(int position, Context context, ViewGroup parent);

    public abstract int getCount();
}
