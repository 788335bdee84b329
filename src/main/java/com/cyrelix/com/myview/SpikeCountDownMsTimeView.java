/*
 * A countdown view that inflates a layout chosen from XML attributes, colors its digits and
 * labels, and runs a CountDownTimer whose ticks write hours, minutes, seconds and tenths of a
 * second into bound TextViews. Callers start it through one of the startNoText overloads. Each
 * overload first stops any running timer, so only one timer drives the display. When the timer
 * ends, the listener set through setOnTimeListener is told. Colors and the root background can be
 * changed at any time after construction.
 */
package com.cyrelix.com.myview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.utils.CommonUtils;

public class SpikeCountDownMsTimeView extends LinearLayout {


    @BindView(R.id.time_hour)
    TextView timeHour;
    @BindView(R.id.time_minute)
    TextView timeMinute;
    @BindView(R.id.time_second)
    TextView timeSecond;
    @BindView(R.id.time_hour_text)
    TextView timeHourText;
    @BindView(R.id.time_minute_text)
    TextView timeMinuteText;
    @BindView(R.id.time_second_text)
    TextView timeSecondText;
    @BindView(R.id.time_ms_second)
    TextView timeMsSecond;
    @BindView(R.id.count_time_layout)
    LinearLayout mRootLayout;

    /**
     * The single active timer, or null when none runs. Each start replaces it and stop clears it.
     */
    private MyCount mMyCount;//倒计时


    private int interval = 1000;
    private OnTimeListener mOnTimeListener;
    private int mTimeColor;
    private int mTextColor;

    public SpikeCountDownMsTimeView(Context context) {
        this(context, null);
    }

    public SpikeCountDownMsTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpikeCountDownMsTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index in the styleable's declared order: 0 is the layout
        // resource, 1 the label color and 2 the digit color.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.SpikeCountDownMsTimeView);//从布局获取自定义的布局和颜色
        final int layoutId = mTypedArray.getResourceId(0, R.layout.include_count_down_home_spike);

        // Missing color attributes fall back to -1, and the setters below still apply that value.
        mTextColor = mTypedArray.getColor(1, -1);
        mTimeColor = mTypedArray.getColor(2, -1);

        mTypedArray.recycle();
        // Inflating with this view as root attaches the layout and returns this view, so the bind
        // call fills this class's fields through its generated binding. The color setters must run
        // after it, because before binding the fields are null and are skipped.
        View convertView = LayoutInflater.from(context).inflate(layoutId, this);
        ButterKnife.bind(convertView);
        setTextColor(mTextColor);
        setTimeColor(mTimeColor);
    }

    /**
     * Labels and digits are colored separately. The null checks let these setters be called even
     * if a field is unbound.
     */
    public void setTextColor(int textColor) {
        mTextColor = textColor;
        if (timeHourText != null) timeHourText.setTextColor(textColor);
        if (timeMinuteText != null) timeMinuteText.setTextColor(textColor);
        if (timeSecondText != null) timeSecondText.setTextColor(textColor);
    }

    public void setTimeColor(int timeColor) {
        mTimeColor = timeColor;
        if (timeHour != null) timeHour.setTextColor(timeColor);
        if (timeMinute != null) timeMinute.setTextColor(timeColor);
        if (timeSecond != null) timeSecond.setTextColor(timeColor);
        if (timeMsSecond != null) timeMsSecond.setTextColor(timeColor);
    }

    public interface OnTimeListener {
        void onTimeFinish();
    }

    /**
     * Padding applies only to the left edge; the other three sides are set to zero.
     */
    public void setRootLayoutBackground(int layoutBackground, int padding) {
        if (mRootLayout != null) {
            mRootLayout.setBackgroundResource(layoutBackground);
            mRootLayout.setPadding(padding, 0, 0, 0);
        }
    }


    /***
     * 开始倒计时，时长为 0 时不计时
     * @param endTime   倒计时时长（毫秒）
     */
    public void startNoText(long endTime, int intervals) {
        this.interval = intervals;
        // Stopping first cancels any earlier timer, so two timers never write into the same views.
        // A zero duration still stops the old timer but starts nothing.
        stop();
        if (endTime != 0) {
            mMyCount = new MyCount(endTime, intervals);
            mMyCount.start();
        }
    }

    /**
     * 开始倒计时：处于开始与结束时间之间时倒计时到结束时间并返回 true；
     * 未到开始时间时倒计时到开始时间并返回 false；其他情况不计时并返回 false
     *
     * @param beginTime cuurentTime endTime 开始时间，当前时间，结束时间
     */

    public boolean startNoText(long beginTime, long cuurentTime, long endTime, int intervals) {
        this.interval = intervals;
        stop();
        // Both bounds are strict. For example, begin 100, current 150 and end 400 counts 250 ms
        // and returns true. Current 50 counts 50 ms to the start and returns false. A current time
        // equal to begin, or at or past end, starts nothing.
        if (beginTime < cuurentTime && cuurentTime < endTime) {
            mMyCount = new MyCount(endTime - cuurentTime, intervals);
            mMyCount.start();
            return true;
        } else if (cuurentTime < beginTime) {
            mMyCount = new MyCount(beginTime - cuurentTime, intervals);
            mMyCount.start();
            return false;
        }
        return false;
    }

    /**
     * 停止倒计时
     */
    public void stop() {
        if (mMyCount != null) {
            mMyCount.cancel();
            mMyCount = null;
        }
    }


    class MyCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Runs once when the remaining time reaches zero, not when stop cancels the timer.
         */
        @Override
        public void onFinish() {
            // 倒计时结束，通知监听
            if (mOnTimeListener != null) {
                mOnTimeListener.onTimeFinish();
            }
        }

        /**
         * Receives the remaining milliseconds and picks a branch by whole seconds left. For
         * example, 3,725,400 ms gives 3725 s, so the third branch shows hours 1, minutes 125/60 =
         * 2, seconds 125 % 60 = 5 and tenths 400/100 = 4.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long l) {
            long second;
            second = l / 1000;
            if (second < 60) {
                timeHour.setText("00");
                timeMinute.setText("00");
                String sdFormat = CommonUtils.getString(((int) l) / 1000);//秒
                timeSecond.setText(sdFormat);
                // Shows a single digit, the tenths of a second. For example, 45,678 ms gives
                // second 45 and 678/100 = 6.
                String hsFormat = (int) ((l % 1000) / 100) + "";//毫秒
                timeMsSecond.setText(hsFormat);
            } else if (second >= 60 && second < 60 * 60) {
                timeHour.setText("00");
                // Between one minute and one hour, whole minutes and the leftover seconds are
                // shown. For example, 125,300 ms shows 2 minutes, 5 seconds and tenth 3.
                String sdFormat = CommonUtils.getString(((int) l) / 1000 / 60);//分钟
                timeMinute.setText(sdFormat);
                String mFormat = CommonUtils.getString(((int) l) / 1000 % 60);//秒
                timeSecond.setText(mFormat);
                String hsFormat = (int) ((l % 1000) / 100) + "";//毫秒
                timeMsSecond.setText(hsFormat);
            } else if (second >= 60 * 60 && second < 60 * 60 * 24) {
                String hFormat = CommonUtils.getString(((int) l) / 1000 / 60 / 60);//小时
                timeHour.setText(hFormat);
                String sdFormat = CommonUtils.getString((int)( second % (60 * 60)) / 60);//分钟
                timeMinute.setText(sdFormat);
                String mFormat = CommonUtils.getString((int)( second % (60 * 60)) % 60);//秒
                timeSecond.setText(mFormat);
                String hsFormat = (int) ((l % 1000) / 100) + "";//毫秒
                timeMsSecond.setText(hsFormat);
            } else {
                // Past a day, hours are not wrapped at 24, so 90,000 s shows 25 hours. Taking the
                // seconds modulo a day before the hour remainder leaves minutes and seconds
                // unchanged.
                String hFormat = CommonUtils.getString((int) (second / (60 * 60)));//小时
                timeHour.setText(hFormat);
                String sdFormat = CommonUtils.getString((int) ((second % (60 * 60 * 24)) % (60 * 60)) / 60);//分钟
                timeMinute.setText(sdFormat);
                String mFormat = CommonUtils.getString((int) ((second % (60 * 60 * 24)) % (60 * 60)) % 60);//秒
                timeSecond.setText(mFormat);
                String hsFormat = (int) ((l % 1000) / 100) + "";//毫秒
                timeMsSecond.setText(hsFormat);
            }
        }
    }

    /**
     * Only one listener is kept. A later call replaces it, and null silences finish events.
     */
    public void setOnTimeListener(OnTimeListener onTimeListener) {
        this.mOnTimeListener = onTimeListener;
    }
}
