/*
 * Floating picture-in-picture window for a live video stream, kept as one process-wide instance
 * built from the application context. initWindow sets up an overlay window, inflates a
 * LiveRootView that holds a TXCloudVideoView bound to a TXLivePlayer, and lets the user drag the
 * window. addLiveUrl attaches the view to the WindowManager, and removeWindow detaches it. The two
 * calls must alternate, because WindowManager rejects adding a view that is already attached or
 * removing one that is not.
 */
package com.cyrelix.com.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cyrelix.com.R;
import com.cyrelix.com.myview.LiveRootView;
import com.cyrelix.com.utils.Dev;

public class LiveTinyWindow {

    private static LiveTinyWindow instance;
    private Context mContext;
    private WindowManager mWindowManager = null;
    private WindowManager.LayoutParams mLayoutParams = null;
    private LiveRootView mWindowView;
    private TXLivePlayer mLivePlayer;

    /**
     * Lazy singleton with no synchronization, so it assumes callers are on one thread. The
     * application context keeps the long-lived instance from holding on to an Activity.
     */
    public static LiveTinyWindow getInstance(Context context) {
        if (instance == null) {
            instance = new LiveTinyWindow(context.getApplicationContext());
        }
        return instance;
    }

    private LiveTinyWindow(Context context) {
        mContext = context;
        initWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initWindow() {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.width = Dev.dp2px(mContext, 94);
        mLayoutParams.height = Dev.dp2px(mContext, 170);
        mLayoutParams.format = PixelFormat.TRANSPARENT;

        // On API 26 and above, TYPE_APPLICATION_OVERLAY is the overlay type the platform allows
        // for apps, and it needs the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }

        // NOT_TOUCH_MODAL passes touches outside the window through to windows behind it, and
        // NOT_FOCUSABLE keeps it from taking key input or the keyboard.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Starts 363 dp along x and at y 0 from the window's origin; dragging changes these
        // values.
        mLayoutParams.x = Dev.dp2px(mContext, 363);
        mLayoutParams.y = 0;

        mWindowView = (LiveRootView) LayoutInflater.from(mContext).inflate(R.layout.live_tiny_window, null);
        TXCloudVideoView txCloudVideoView = mWindowView.findViewById(R.id.tiny_live_view);
        // Tapping the video or the close frame removes the window from the screen; the singleton
        // and its player stay alive.
        txCloudVideoView.setOnClickListener(v ->
                removeWindow()
        );
        FrameLayout windowClose = (FrameLayout) mWindowView.findViewById(R.id.window_close);
        windowClose.setOnClickListener(v ->
                removeWindow()
        );

        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
        mLivePlayer = new TXLivePlayer(mContext);
        mLivePlayer.setPlayerView(txCloudVideoView);
        mLivePlayer.setConfig(mPlayConfig);

        // Reads raw screen coordinates, so the delta is unaffected by the window moving under the
        // finger.
        mWindowView.setOnTouchListener((v, event) -> {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            // Only move events shift the window, using the lastX and lastY stored on the
            // LiveRootView. Example: lastX 500 and raw x 520 move the window 20 px right, and 520
            // becomes the new lastX.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                mLayoutParams.x += x - mWindowView.lastX;
                mLayoutParams.y += y - mWindowView.lastY;
                mWindowView.lastX = x;
                mWindowView.lastY = y;
                mWindowManager.updateViewLayout(v, mLayoutParams);
            }
            // Returning false leaves the event unconsumed, so the child views' click listeners
            // still receive it.
            return false;
        });
    }

    /**
     * The url argument is not used; the call only shows the prepared window with its current
     * layout params.
     */
    public void addLiveUrl(String url) {
        mWindowManager.addView(mWindowView, mLayoutParams);
    }

    /**
     * Throws if the window is not currently attached, so this must follow a matching addLiveUrl.
     */
    public void removeWindow() {
        mWindowManager.removeView(mWindowView);
    }


}
