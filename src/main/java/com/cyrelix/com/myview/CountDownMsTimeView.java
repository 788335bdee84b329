/*
 * Countdown view showing hours, minutes, seconds and two sub-second digits in an inflated layout
 * whose views ButterKnife binds. startNoText replaces any running CountDownTimer with a new one;
 * each tick splits the remaining milliseconds into the fields, and the end is reported to an
 * optional OnTimeListener. Label and number colours come from XML attributes and can be changed
 * later.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.utils.CommonUtils;

/**
 * 小时带毫秒倒计时
 * 显示 "00:00:00:00"
 */
public class CountDownMsTimeView extends LinearLayout {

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
     * Tick period in milliseconds; startNoText overwrites it and passes it on to the timer.
     */
    private int interval = 1000;
    private MyCount mMyCount;
    private OnTimeListener mOnTimeListener;
    private int mTextColor;
    private int mTimeColor;

    public CountDownMsTimeView(Context context) {
        this(context, null);
    }

    public CountDownMsTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CountDownMsTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CountDownMsTimeView);
        // Attributes are read by position: index 0 picks the layout, defaulting to
        // include_count_down_ms, index 1 the label colour and index 2 the number colour, both
        // white by default.
        int layoutId = array.getResourceId(0, R.layout.include_count_down_ms);
        mTextColor = array.getColor(1, 0xffffffff);
        mTimeColor = array.getColor(2, 0xffffffff);
        array.recycle();
        View rootView = LayoutInflater.from(context).inflate(layoutId, this);
        // Inflating with this view as root returns this view, so the binding fills the annotated
        // fields of this class.
        ButterKnife.bind(rootView);
        // Colours are applied only after binding, when the TextViews are assigned.
        setTextColor(mTextColor);
        setTimeColor(mTimeColor);
    }

    /**
     * Colours only the unit labels; setTimeColor colours the digits.
     */
    public void setTextColor(int textColor) {
        mTextColor = textColor;
        if (timeHourText != null) {
            timeHourText.setTextColor(textColor);
        }
        if (timeMinuteText != null) {
            timeMinuteText.setTextColor(textColor);
        }
        if (timeSecondText != null) {
            timeSecondText.setTextColor(textColor);
        }


    }

    public void setTimeColor(int textColor) {
        mTimeColor = textColor;
        if (timeHour != null) {
            timeHour.setTextColor(textColor);
        }
        if (timeMinute != null) {
            timeMinute.setTextColor(textColor);
        }
        if (timeSecond != null) {
            timeSecond.setTextColor(textColor);
        }
        if (timeMsSecond != null) {
            timeMsSecond.setTextColor(textColor);
        }
    }

    public void setRootLayoutBackground(int bgResId, int paddingLeft) {
        if (mRootLayout != null) {
            mRootLayout.setBackgroundResource(bgResId);
            // Padding is applied on the left only; the other sides are set to zero.
            mRootLayout.setPadding(paddingLeft, 0, 0, 0);
        }
    }

    public void startNoText(long millisInFuture, int interval) {
        this.interval = interval;
        // Cancelling first keeps two timers from writing into the same views.
        stop();
        // A zero duration starts nothing, so no tick or onTimeFinish follows.
        if (millisInFuture !=0) {
            mMyCount = new MyCount(millisInFuture, interval);
            mMyCount.start();
        }
    }

    public void stop() {
        if (mMyCount != null) {
            mMyCount.cancel();
            // Clearing the reference makes a second stop a no-op.
            mMyCount = null;
        }
    }

    class MyCount extends android.os.CountDownTimer {
        MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Without a listener the finish is ignored and the display keeps the last tick's
            // values.
            if (mOnTimeListener != null) {
                mOnTimeListener.onTimeFinish();
            }
        }

        /**
         *
         * @param millisUntilFinished   The amount of time until finished.毫秒
         */
        @Override
        public void onTick(long millisUntilFinished) {
            String hour, minute, second;
            // Branches by whole seconds left: under a minute, under an hour, under a day, and a
            // day or more.
            if (millisUntilFinished / 1000 < 60) {
                // <分钟 那将时间全部赋值给second
                timeHour.setText(("00"));
                timeMinute.setText("00");
                // The cast applies before the division; the millisecond value still fits in an int
                // this far below a day.
                int time = (int) millisUntilFinished / 1000;
                second = CommonUtils.getString(time);
                timeSecond.setText(second);

                int remainder = (int) (millisUntilFinished % 1000);
                // The two sub-second digits are tenths and hundredths: a remainder of 430 ms shows
                // "43".
                int i = remainder / 100;
                int j = remainder % 100 / 10;
                timeMsSecond.setText(i + "" + j);
            } else if (millisUntilFinished / 1000 >= 60 && millisUntilFinished / 1000 < 3600) {
                // <小时 那将时间赋值给minite和second
                timeHour.setText(("00"));
                int time = (int) millisUntilFinished / 1000;
                int minitting = time / 60;
                minute = CommonUtils.getString(minitting);
                timeMinute.setText(minute);
                int miss = time % 60;
                second = CommonUtils.getString(miss);
                timeSecond.setText(second);
                int remainder = (int) (millisUntilFinished % 1000);
                int i = remainder / 100;
                int j = remainder % 100 / 10;
                timeMsSecond.setText(i + "" + j);
            } else if (millisUntilFinished / 1000 >= 3600 && millisUntilFinished / 1000 < 86400) {
                // <天 那将时间赋值给hour和minite、second
                int time = (int) millisUntilFinished / 1000;
                int bigtime = time / 60 / 60;
                hour = CommonUtils.getString(bigtime);
                timeHour.setText(hour);
                int minitting = time % 3600;
                int middletime = minitting / 60;
                minute = CommonUtils.getString(middletime);
                timeMinute.setText(minute);
                int smalltime = time % 3600;
                int miss = smalltime % 60;
                second = CommonUtils.getString(miss);
                timeSecond.setText(second);
                int remainder = (int) (millisUntilFinished % 1000);
                int i = remainder / 100;
                int j = remainder % 100 / 10;
                timeMsSecond.setText(i + "" + j);
            } else {
                // >天 那将时间都赋值
                int time = (int) (millisUntilFinished / 1000);
                int smalltime = time % (3600 * 24);
                int bigtime = smalltime / 60 / 60;
                hour = CommonUtils.getString(bigtime);
                timeHour.setText(hour);
                int minitting = smalltime % 3600;
                int middletime = minitting / 60;
                minute = CommonUtils.getString(middletime);
                timeMinute.setText(minute);
                int miss = minitting % 60;
                second = CommonUtils.getString(miss);
                timeSecond.setText(second);
                int remainder = (int) (millisUntilFinished % 1000);
                int i = remainder / 100;
                int j = remainder % 100 / 10;
                timeMsSecond.setText(i + "" + j);
            }
        }
    }


    public void setOnTimeListener(OnTimeListener onTimeListener) {
        mOnTimeListener = onTimeListener;
    }

    /**
     * Called from onFinish of the running timer when it reaches zero.
     */
    public interface OnTimeListener {
        void onTimeFinish();
    }

}
