// Stand-in for the Tencent LiteAV player (not served here): the view a player draws its video into. A plain
// FrameLayout: nothing is drawn here, so it has no video surface.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null: there is no video surface.
     */
    public TextureView getVideoView() {
        return null;
    }

    /**
     * These lifecycle calls do nothing here, since there is no video surface.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
