/*
 * Counts down using a java.util.Timer whose ticks are forwarded as messages to a Handler on the
 * thread that created the object. Each message subtracts the interval from the remaining time. It
 * calls onTick while time remains positive, or cancels the timer and calls onFinish once it
 * reaches zero or below. The callback should be set before start; without a callback, ticks still
 * reduce the time but nothing cancels the timer.
 */
package com.cyrelix.com.utils;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class MyCountDown {
    private static final int MSG = 1;
    //计时间隔
    private long millisInFuture;
    //剩余时间
    private long stopTime;
    private long delayTime;
    private TimeDownCallback mTimeDownCallback;
    private Timer mTimer;
    private MyTimerTask mMyTimerTask;
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Example: interval 1000 and stopTime 3000 produce onTick(2000), onTick(1000), then
            // onFinish, so the starting value is never passed to onTick.
            stopTime -= millisInFuture;
            if (mTimeDownCallback != null) {
                if (stopTime > 0) {
                    mTimeDownCallback.onTick(stopTime);
                } else {
                    cancel();
                    mTimeDownCallback.onFinish();
                }
            }
            return true;
        }
    });

    public MyCountDown(long millisInFuture, long delayTime, long stopTime) {
        this.millisInFuture = millisInFuture;
        this.delayTime = delayTime;
        this.stopTime = stopTime;
    }

    public void start() {
        mMyTimerTask = new MyTimerTask();
        mTimer = new Timer();
        // The first tick fires after delayTime, and later ticks follow every millisInFuture
        // milliseconds.
        mTimer.schedule(mMyTimerTask, delayTime, millisInFuture);

    }

    public void cancel() {
        if (mTimer == null) {
            return;
        }
        mTimer.cancel();
        mTimer.purge();
        mHandler.removeCallbacks(mMyTimerTask);
        mTimer = null;
    }

    public void setTimeDownCallback(TimeDownCallback timeDownCallback) {
        mTimeDownCallback = timeDownCallback;
    }

    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // This runs on the Timer's thread, so it only sends a message and all state changes
            // happen on the handler's thread.
            mHandler.sendEmptyMessage(MSG);
        }
    }

    public interface TimeDownCallback {
        void onTick(long l);

        void onFinish();
    }
}
