/*
 * Extends the SDK live player into an app-wide singleton that also remembers what is playing: the
 * last live pull URL, the last on-demand URL, a list of play numbers with a position in it, an IM
 * group id and flags that callers set. startPlay picks the SDK play type from the live flag and,
 * for on-demand media, from how the URL ends. The stored live URL lets recoveryLive restart the
 * same stream later. cancelPlay leaves the player alone while a floating window named video_tiny
 * exists, and otherwise stops it and unhooks its view and listener.
 */
package com.cyrelix.com.home.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.rtmp.TXLivePlayer;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;

import java.util.ArrayList;

public class MyLivePlayer extends  TXLivePlayer{

    private MyLivePlayer(Context context) {
        super(context);
    }

    private static MyLivePlayer instance;

    public String getPullUrl() {
        return pullUrl;
    }

    private String pullUrl;

    private String playNo;

    private String imGroupId;

    private ArrayList<String> mPlayNos;

    private int livePlayPosition;

    private boolean isRunning;

    /**
     * Records the kind of the last startPlay call, and is set even when that call's URL turns out
     * empty.
     */
    private boolean isLive;

    private boolean needDestroyLive;

    public boolean isNeedDestroyLive() {
        return needDestroyLive;
    }

    public void setNeedDestroyLive(boolean needDestroyLive) {
        this.needDestroyLive = needDestroyLive;
    }

    /**
     * Only a flag for callers: nothing in this class reads or changes it apart from these two
     * accessors.
     */
    public void setRunning(boolean running) {
        isRunning = running;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public boolean isLive() {
        return isLive;
    }

    public int getLivePlayPosition() {
        return livePlayPosition;
    }

    public ArrayList<String> getPlayNos() {
        return mPlayNos;
    }

    public void setLivePlayPosition(int livePlayPosition) {
        this.livePlayPosition = livePlayPosition;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public String getPlayNo() {
        return playNo;
    }


    public static MyLivePlayer getInstance(Context context){
        if (instance == null){
            instance =  new MyLivePlayer(context.getApplicationContext());
        }
        return instance;
    }


    /**
     * Keeps the list reference as passed, so changes the caller later makes to that list show up
     * here.
     */
    public void setConfig(ArrayList<String> mPlayNos, String imGroupId, String playNo) {
        this.mPlayNos = mPlayNos;
        this.imGroupId = imGroupId;
        this.playNo = playNo;
    }

    /**
     * Restarts the saved live pull URL as a live FLV stream. A null
     * pullUrl is ignored.
     */
    public void recoveryLive(){
        startPlay(true,pullUrl);
    }

    private String videoUrl;

    public void startPlay(boolean isLive, String pullUrl) {
        this.isLive = isLive;
        if (TextUtils.isEmpty(pullUrl)) return;
        Log.i("TXLivePlayer","startPlay: "+isPlaying());
        if (isLive){
            // Only live URLs are saved for recoveryLive; on-demand URLs go into videoUrl instead.
            this.pullUrl = pullUrl;
            startPlay(pullUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        }else {
            videoUrl = pullUrl;
            // The ending of the URL chooses the type. For example, a URL ending in m3u8 plays as
            // on-demand HLS. A URL with a query string after the extension, such as one ending in
            // .mp4?t=1, matches none of these and is only logged.
            if (videoUrl.endsWith("m3u8")) {
                startPlay(videoUrl, TXLivePlayer.PLAY_TYPE_VOD_HLS);
            } else if (videoUrl.endsWith("flv")) {
                startPlay(videoUrl, TXLivePlayer.PLAY_TYPE_VOD_FLV);
            } else if (videoUrl.endsWith("mp4")) {
                startPlay(videoUrl, TXLivePlayer.PLAY_TYPE_VOD_MP4);
            } else {
                Log.i("TXLivePlayer","不支持" + videoUrl.substring(videoUrl.lastIndexOf(".")+1) + "视频格式");
            }
        }
    }

    public void stopInstance(){
        stopPlay(true);
    }

    /**
     * Only forgets the singleton: the current player is neither stopped nor released, and the next
     * getInstance creates a new one.
     */
    public void destroy(){
        instance = null;
    }

    /**
     * While FloatWindow has a window registered under video_tiny, nothing is stopped or unhooked.
     */
    public void cancelPlay(boolean isCancelLive){
        IFloatWindow window = FloatWindow.get("video_tiny");
        Log.i("TXLivePlayer","cancelPlay: "+window+","+isPlaying());
        if (window == null) {
            if (isPlaying()){
                stopInstance();
            }
            this.setPlayerView(null);
            this.setPlayListener(null);
        }
    }
}
