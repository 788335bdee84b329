// Stand-in for SVGAPlayer (not served here): an ImageView that plays an SVGA animation. The SVGA player is not rebuilt:
// no animation is parsed or played, startAnimation does nothing and isAnimating stays false. What the view shows is its
// plain ImageView content (src / background of the layout).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAnimating() {
        return false;
    }

    /**
     * Only logs a warning here; in SVGAPlayer this plays the loaded animation and isAnimating
     * turns true.
     */
    public void startAnimation() {
        Log.w("SVGAImageView", "SVGA animation not available here");
    }

    public void stopAnimation() {
    }

    public void stopAnimation(boolean clear) {
    }

    public void clear() {
    }
}
