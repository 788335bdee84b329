// Stand-in for the Tencent LiteAV player (not served here): the live stream player. It is not rebuilt: nothing plays.
// startPlay remembers the URL and posts PLAY_ERR_NET_DISCONNECT (the failure event the callers handle) to the listener
// on the main thread, unless the play is stopped first; isPlaying stays false.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_FLV = 2;
    public static final int PLAY_TYPE_VOD_HLS = 3;
    public static final int PLAY_TYPE_VOD_MP4 = 4;

    private static final String TAG = "TXLivePlayer";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener mListener;
    private String mUrl;
    /**
     * Counts plays and stops, so that a failure posted for a play that was stopped since is dropped.
     */
    private int mSession;

    public TXLivePlayer(Context context) {
    }

    /**
     * Ignored here: the real player renders into the view, but nothing is drawn.
     */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        mListener = listener;
    }

    /**
     * Ignored, as are setMute, pause and resume, since no stream plays here.
     */
    public void setConfig(TXLivePlayConfig config) {
    }

    public void setMute(boolean mute) {
    }

    /**
     * @return -1: the player is not available here
     */
    public int startPlay(String playUrl, int playType) {
        mUrl = playUrl;
        final int session = ++mSession;
        Log.w(TAG, "startPlay " + mUrl + ": 播放器不可用");
        mMainHandler.post(() -> {
            if (session == mSession && mListener != null) {
                Bundle param = new Bundle();
                param.putString("EVT_MSG", "播放器不可用");
                mListener.onPlayEvent(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, param);
            }
        });
        return -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        mSession++;
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public boolean isPlaying() {
        return false;
    }
}
