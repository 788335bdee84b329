/*
 * Keeps one process-wide, muted live FLV player tied to its own video view, and shows that view
 * inside a host FrameLayout the caller supplies. startPlay moves the video view into the host and
 * starts the stream. Player events then set isRunning, show or hide the host, and pass start,
 * loading and failure to the registered LivePlayEventListener. setParentContentView must be called
 * before startPlay, or startPlay does nothing. cancelPlay(false) only stops and detaches, while
 * cancelPlay(true) releases the player and view and clears the singleton, so the next getInstance
 * builds new ones.
 */
package com.cyrelix.com.home.live;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class HomeTxLiveCloudView implements ITXLivePlayListener {

    private static final String TAG = HomeTxLiveCloudView.class.getSimpleName();

    private TXLivePlayer mTXLivePlayer;
    private TXCloudVideoView mTXCloudVideoView;

    private LivePlayEventListener mLivePlayEventListener;


    public void setLivePlayEventListener(LivePlayEventListener mLivePlayEventListener) {
        this.mLivePlayEventListener = mLivePlayEventListener;
    }

    /**
     * Only play events change this: it becomes true after PLAY_EVT_PLAY_BEGIN and false after a
     * final network disconnect, and cancelPlay leaves it as it is.
     */
    private boolean isRunning;
    public boolean isRunning(){
        return isRunning;
    }

    /**
     * Asks the player only once a stream has begun, so it returns false before the first
     * PLAY_EVT_PLAY_BEGIN and after the player has been released.
     */
    public boolean isPlaying(){
        if (isRunning){
            if (mTXLivePlayer != null){
                return mTXLivePlayer.isPlaying();
            }
        }
        return false;
    }

    private static HomeTxLiveCloudView instance;

    private FrameLayout parentContentView;

    public void setParentContentView(FrameLayout contentView) {
        this.parentContentView = contentView;
    }

    private HomeTxLiveCloudView(Context context) {
        mTXCloudVideoView = new TXCloudVideoView(context);
        mTXLivePlayer = new TXLivePlayer(context);
        mTXLivePlayer.setPlayerView(mTXCloudVideoView);
        mTXLivePlayer.setPlayListener(this);
        mTXLivePlayer.setMute(true);
    }

    /**
     * Uses the application context so the long-lived singleton holds no Activity; the first
     * caller's context decides it, and later context arguments are ignored.
     */
    public static HomeTxLiveCloudView getInstance(Context context){
        if (instance == null){
            instance =  new HomeTxLiveCloudView(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Clears every child of the video view's current parent, not just the video view, so other
     * views in that container are removed too; the parent must be a ViewGroup for the cast to
     * hold.
     */
    public void removeParent(){
        if (mTXCloudVideoView == null) return;
        ViewParent parent = mTXCloudVideoView.getParent();
        if (parent != null){
            ((ViewGroup)parent).removeAllViews();
        }
    }

    /**
     * Returns early for a blank URL, a stream already playing or a missing host. The view is
     * detached first because a View can have only one parent and addView throws otherwise.
     */
    public void startPlay(final String pullUrl){
        if (TextUtils.isEmpty(pullUrl)) return;
        if (isPlaying()) return;
        if (parentContentView == null) return;
        removeParent();
        if (mTXCloudVideoView == null) return;
        parentContentView.addView(mTXCloudVideoView);
        Log.d(TAG, "startPlay: "+ pullUrl);
            // Always played as a live FLV stream, whatever the URL ends with.
            mTXLivePlayer.startPlay(pullUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
    }

    /**
     * Pauses only when isPlaying is true, so nothing happens before PLAY_EVT_PLAY_BEGIN has
     * arrived.
     */
    public void pausePlay(){
        if (mTXLivePlayer == null) return;
        if (isPlaying()){
            mTXLivePlayer.pause();
            mTXCloudVideoView.onPause();
            Log.d(TAG, "pausePlay: ");
        }
    }

    /**
     * Resumes only a stream that has begun and is not playing now, which is the state pausePlay
     * leaves behind.
     */
    public void resumePlay(){
        if (mTXLivePlayer == null) return;
        if (isRunning && !mTXLivePlayer.isPlaying()){
            mTXLivePlayer.resume();
            mTXCloudVideoView.onResume();
            Log.d(TAG, "resumePlay: ");
        }
    }

    @Override
    public void onPlayEvent(int i, Bundle bundle) {

        Log.d(TAG, "onPlayEvent: "+i);

        // The host is shown only when playback really begins, so a stream that never starts leaves
        // the host as it was.
        if (i == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            isRunning = true;
            if (parentContentView!=null){
                parentContentView.setVisibility(View.VISIBLE);
            }
            if (mLivePlayEventListener != null){
                mLivePlayEventListener.playStart();
            }
        }else if (i == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {//网络断连，且经多次重连抢救无效

            // Hides the host and stops the stream without releasing the player, so a later
            // startPlay can reuse this instance.
            if (parentContentView!=null){
                parentContentView.setVisibility(View.GONE);
            }

            cancelPlay(false);
            if (mLivePlayEventListener != null){
                mLivePlayEventListener.playFail();
            }
            // Cleared after playFail is called, so during that callback isRunning() still returns
            // true.
            isRunning = false;
        } else if (i == TXLiveConstants.PLAY_WARNING_RECONNECT) {//网络重连中，不处理

        }else if (i == TXLiveConstants.PLAY_EVT_PLAY_LOADING){

            if (mLivePlayEventListener != null){
                mLivePlayEventListener.playLoad();
            }

        }
    }


    @Override
    public void onNetStatus(Bundle bundle) {

    }

    public void cancelPlay(boolean isCancel){
        Log.d(TAG, "cancelPlay: "+isCancel);
        if (mTXLivePlayer != null){
            removeParent();
            mTXLivePlayer.stopPlay(true);
            // Releasing detaches the listener and view from the player, destroys the view and
            // clears the singleton; code still holding the old instance then hits the null checks
            // in startPlay, pausePlay, resumePlay and cancelPlay and returns early.
            if (isCancel){
                mTXLivePlayer.setPlayerView(null);
                mTXLivePlayer.setPlayListener(null);
                mTXLivePlayer = null;
                mTXCloudVideoView.onDestroy();
                mTXCloudVideoView = null;
                instance = null;
            }
        }
    }

}
