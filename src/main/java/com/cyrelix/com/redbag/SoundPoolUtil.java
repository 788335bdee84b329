/*
 * Process-wide player for the red-rain sound. The first getInstance call creates a SoundPool with
 * at most three simultaneous streams and loads the open_red_rain clip; later calls ignore their
 * context. Each play stores the returned stream id, so stop can halt the most recent playback.
 */
package com.cyrelix.com.redbag;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.cyrelix.com.R;

public class SoundPoolUtil {
    private static SoundPoolUtil soundPoolUtil = null;
    private SoundPool soundPool;
    private int play;
    public static SoundPoolUtil getInstance(Context context) {
        if (soundPoolUtil == null) {
            soundPoolUtil = new SoundPoolUtil(context);
        }
        return soundPoolUtil;
    }

    private SoundPoolUtil(Context context) {
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        // 加载音频文件
        soundPool.load(context, R.raw.open_red_rain, 1);
    }

    /**
     * 播放声音
     */
    public void play(int number) {
        // The number is a sound id; here it plays once, at full left and right volume and normal
        // rate.
        play = soundPool.play(number, 1, 1, 0, 0, 1);
    }

    public void play(int number,int leap) {
        // leap is the loop count: 0 plays once, 2 plays three times, -1 loops until stopped.
        play = soundPool.play(number, 1, 1, 0, leap, 1);
    }

    public void stop(int number) {
        // 停止最近一次播放的声音
        soundPool.stop(play);
    }

}
