// Stand-in for the Tencent LiteAV player (not served here): the on-demand (recorded video) player. It is not rebuilt:
// nothing plays. startPlay remembers the URL and posts PLAY_ERR_NET_DISCONNECT (the failure event the callers handle)
// to the listener on the main thread, unless the play is stopped first; isPlaying stays false and the duration 0.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private static final String TAG = "TXVodPlayer";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener mListener;
    private String mUrl;
    /**
     * Counts plays and stops, so that a failure posted for a play that was stopped since is dropped.
     */
    private int mSession;

    public TXVodPlayer(Context context) {
    }

    /**
     * Ignored here: the real player renders into the view, but nothing is drawn.
     */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setMute(boolean mute) {
    }

    /**
     * @return -1: the player is not available here
     */
    public int startPlay(String playUrl) {
        mUrl = playUrl;
        final int session = ++mSession;
        Log.w(TAG, "startPlay " + mUrl + ": 播放器不可用");
        mMainHandler.post(() -> {
            if (session == mSession && mListener != null) {
                Bundle param = new Bundle();
                param.putString("EVT_MSG", "播放器不可用");
                mListener.onPlayEvent(TXVodPlayer.this, TXLiveConstants.PLAY_ERR_NET_DISCONNECT, param);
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

    /**
     * @param time seconds
     */
    public void seek(int time) {
    }

    public boolean isPlaying() {
        return false;
    }

    /**
     * Seconds.
     */
    public float getDuration() {
        return 0;
    }
}
