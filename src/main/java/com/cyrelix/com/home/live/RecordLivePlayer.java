/*
 * Extends the SDK on-demand player into an app-wide singleton that also holds the replay being
 * watched: its pull URL, its play number, the list of play numbers and a position in that list.
 * setConfig stores these without starting playback, and isRunning is a flag that only callers set.
 * destroy forgets the singleton without stopping or releasing the player, so the next getInstance
 * builds a new one while the old one keeps whatever state it had.
 */
package com.cyrelix.com.home.live;

import android.content.Context;

import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;

public class RecordLivePlayer extends TXVodPlayer {


    private RecordLivePlayer(Context context) {
        super(context);
    }

    private static RecordLivePlayer instance;

    private String playNo;

    private String mPullUrl;

    private ArrayList<String> mPlayNos;

    private int replayPosition;

    private boolean isRunning;

    public void setRunning(boolean running) {
        isRunning = running;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public int getReplayPosition() {
        return replayPosition;
    }

    public void setReplayPosition(int replayPosition) {
        this.replayPosition = replayPosition;
    }

    public ArrayList<String> getPlayNos() {
        return mPlayNos;
    }

    public String getPlayNo() {
        return playNo;
    }

    public String getPullUrl() {
        return mPullUrl;
    }

    public static RecordLivePlayer getInstance(Context context){
        if (instance == null){
            instance =  new RecordLivePlayer(context.getApplicationContext());
        }
        return instance;
    }

    public void setConfig(String pullUrl, ArrayList<String> playNos, String playNo) {
        this.mPullUrl = pullUrl;
        this.mPlayNos = playNos;
        this.playNo = playNo;
    }

    public void destroy(){
        instance = null;
    }
}
