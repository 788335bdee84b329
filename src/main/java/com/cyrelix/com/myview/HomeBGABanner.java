/*
 * Subclass of BGABanner that adds no behaviour: both constructors pass the context, attributes and
 * style straight to the library banner.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.bgabanner.BGABanner;

class HomeBGABanner extends BGABanner {

    public HomeBGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeBGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
