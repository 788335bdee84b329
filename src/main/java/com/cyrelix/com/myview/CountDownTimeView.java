/*
 * Shows a countdown as day, hour, minute, second and optional tenths fields inside an inflated
 * layout, driven by the inner CountDownTimer subclass MyCount. Every start overload first cancels
 * any running timer. The window overloads then pick a target: the end of the window if the current
 * time is inside it, or the start if it lies ahead. A new MyCount's ticks call setTimeData to
 * repaint the digits. The stored start and end are read back by isStart and restart, and a
 * finished timer notifies the OnTimeListener if one was set.
 */
package com.cyrelix.com.myview;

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

public class CountDownTimeView extends LinearLayout {
    /**
     * Start and end of the last window given to a window overload of start or startNoText; isStart
     * and restart read them, while the single-duration overloads leave them as they were.
     */
    private long mStartTime;
    private long mEndTime;
    private int mTextColor;
    private int mTimeColor;
    /**
     * When false, the day field is never written; in setTimeData's longest branch the hours are
     * still taken from second % 86400.
     */
    private boolean mSupportDay;
    private boolean mSupportMs;

    @BindView(R.id.time_day)
    TextView timeDay;
    @BindView(R.id.time_hour)
    TextView timeHour;
    @BindView(R.id.time_minute)
    TextView timeMinute;
    @BindView(R.id.time_second)
    TextView timeSecond;
    @BindView(R.id.time_millisecond)
    TextView timeMillisecond;

    @BindView(R.id.time_day_text)
    TextView timeDayText;
    @BindView(R.id.time_hour_text)
    TextView timeHourText;
    @BindView(R.id.time_minute_text)
    TextView timeMinuteText;
    @BindView(R.id.time_second_text)
    TextView timeSecondText;

    @BindView(R.id.time_btn)
    TextView timeBtn;
    @BindView(R.id.count_time_layout)
    LinearLayout mRootLayout;

    /**
     * The running timer, or null after stop; at most one exists at a time because every start path
     * calls stop before creating a new one.
     */
    private MyCount mMyCount;
    private OnTimeListener mOnTimeListener;

    public CountDownTimeView(Context context) {
        this(context, null);
    }

    public CountDownTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Indexes 0 to 4 are positions in the R.styleable.CountDownTimeView array, and each read
        // falls back to the default given here when the attribute is absent.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CountDownTimeView);
        int layout = t.getResourceId(0, R.layout.include_count_down);
        mSupportDay = t.getBoolean(1, true);
        mSupportMs = t.getBoolean(2, false);
        mTextColor = t.getColor(3, -1);
        mTimeColor = t.getColor(4, -1);
        // The TypedArray may not be read after recycle, so all five values are copied out before
        // this call.
        t.recycle();
        // Inflating with this as root attaches the layout and returns this view, so binding it
        // fills the @BindView fields the setters below depend on.
        View view = LayoutInflater.from(context).inflate(layout, this);
        ButterKnife.bind(view);
        // Re-applying the attribute values through the setters pushes them onto the freshly bound
        // views; setSupportMs has no null check, so the layout must provide time_millisecond.
        setSupportMs(mSupportMs);
        setTextColor(mTextColor);
        setTimeColor(mTimeColor);
    }

    /**
     * Colours only the unit label views; each is null-checked, so missing or cleared bindings are
     * skipped.
     */
    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        if (timeDayText != null) {
            timeDayText.setTextColor(mTextColor);
        }
        if (timeHourText != null) {
            timeHourText.setTextColor(mTextColor);
        }
        if (timeMinuteText != null) {
            timeMinuteText.setTextColor(mTextColor);
        }
        if (timeSecondText != null) {
            timeSecondText.setTextColor(mTextColor);
        }
    }

    /**
     * Colours the digit views, the tenths field included.
     */
    public void setTimeColor(int timeColor) {
        this.mTimeColor = timeColor;
        if (timeDay != null) {
            timeDay.setTextColor(mTimeColor);
        }
        if (timeHour != null) {
            timeHour.setTextColor(mTimeColor);
        }
        if (timeMinute != null) {
            timeMinute.setTextColor(mTimeColor);
        }
        if (timeSecond != null) {
            timeSecond.setTextColor(mTimeColor);
        }
        if (timeMillisecond != null) {
            timeMillisecond.setTextColor(mTimeColor);
        }
    }

    public void setSupportMs(boolean supportMs) {
        this.mSupportMs = supportMs;
        timeMillisecond.setVisibility(supportMs ? View.VISIBLE : View.GONE);
    }

    public void setRootLayoutBackground(int bgColor, int padding) {
        if (mRootLayout != null) {
            mRootLayout.setBackgroundResource(bgColor);
            mRootLayout.setPadding(padding, 0, 0, 0);
        }
    }

    /**
     * 返回是否秒杀中
     */
    public boolean start(long startTime, long currentTime, long endTime) {
        // Three cases: start < now < end counts down to end, sets the label 结束 and returns true;
        // now < start counts down to start, sets 开始 and returns false; otherwise (now at or after
        // end, or exactly equal to start) no timer runs and false is returned. Example: start
        // 1000, now 500, end 5000 gives a 500 ms countdown to start.
        mStartTime = startTime;
        mEndTime = endTime;
        stop();
        boolean start = false;
        if (startTime < currentTime && currentTime < endTime) {
            mMyCount = new MyCount(endTime - currentTime, 1000);
            mMyCount.start();
            timeBtn.setText("结束");
            start = true;
        } else if (currentTime < startTime) {
            mMyCount = new MyCount(startTime - currentTime, 1000);
            mMyCount.start();
            timeBtn.setText("开始");
        }

        return start;
    }

    /**
     * Counts down from now to startTime with a caller-chosen tick interval; mEndTime is not
     * updated, so isStart keeps using the previous end.
     */
    public void start(long startTime, long currentTime, int interval) {
        mStartTime = startTime;
        stop();
        mMyCount = new MyCount(startTime - currentTime, interval);
        mMyCount.start();
        timeBtn.setText("结束");
    }

    /**
     * A plain duration countdown with 100 ms ticks, frequent enough for the tenths digit to change
     * each tick; the stored window and button label stay as they were.
     */
    public void start(long time) {
        stop();
        mMyCount = new MyCount(time, 100);
        mMyCount.start();
    }

    /**
     * Same window rules as the labelled start overload, but the button text is left alone; true
     * only while strictly inside the window.
     */
    public boolean startNoText(long startTime, long currentTime, long endTime) {
        mStartTime = startTime;
        mEndTime = endTime;
        stop();
        if (startTime < currentTime && currentTime < endTime) {
            mMyCount = new MyCount(endTime - currentTime, 1000);
            mMyCount.start();
            return true;

        } else if (currentTime < startTime) {
            mMyCount = new MyCount(startTime - currentTime, 1000);
            mMyCount.start();
            return false;
        } else {
            return false;
        }
    }

    /**
     * A zero duration creates no timer, so neither ticks nor the finish callback follow; any other
     * value, negative included, creates one.
     */
    public void startNoText(long time) {
        stop();
        if (time != 0) {
            mMyCount = new MyCount(time, 1000);
            mMyCount.start();
        }
    }

    /**
     * Compares the wall clock with the stored window, both bounds exclusive.
     */
    public boolean isStart() {
        long currentTime = System.currentTimeMillis();
        if (mStartTime < currentTime && currentTime < mEndTime) {
            return true;
        }
        return false;
    }

    public void setCustomSelected(String text) {
        if (timeBtn != null) {
            timeBtn.setText(text);
        }
    }

    /**
     * A cancelled timer delivers no further onTick or onFinish, so a replaced timer cannot
     * overwrite the digits or fire the listener.
     */
    public void stop() {
        if (mMyCount != null) {
            mMyCount.cancel();
            mMyCount = null;
        }
    }

    /**
     * Re-runs the stored window from the current wall-clock time; hasText chooses whether the
     * button label is rewritten.
     */
    public void restart(boolean hasText) {
        if (hasText) {
            start(mStartTime, System.currentTimeMillis(), mEndTime);
        } else {
            startNoText(mStartTime, System.currentTimeMillis(), mEndTime);
        }
    }

    public void restart(int interval) {
        start(mStartTime, System.currentTimeMillis(), interval);
    }

    /**
     * Splits a millisecond count into fields, choosing the branch by whole seconds: under a
     * minute, under an hour, under a day, or a day and more. Example: 3,725,400 ms gives second
     * 3725, the hour branch, hour 1, minute 125 / 60 = 2, second 125 % 60 = 5 and tenths 400 / 100
     * = 4.
     */
    public void setTimeData(long time) {
        long second = time / 1000;
        if (second < 60) {
            if (mSupportDay) {
                timeDay.setText("00");
            }
            timeHour.setText("00");
            timeMinute.setText("00");
            String sencondStr = CommonUtils.getString((int) time / 1000);
            timeSecond.setText(sencondStr);
            if (mSupportMs) {
                // Tenths of a second are the leftover milliseconds divided by 100, so 1,234 ms
                // shows .2.
                int ms = (int) (time % 1000 / 100);
                timeMillisecond.setText("." + ms);
            }
        } else if (second >= 60 && second < 3600) {
            if (mSupportDay) {
                timeDay.setText("00");
            }
            timeHour.setText("00");
            timeMinute.setText(CommonUtils.getString((int) time / 1000 / 60));
            String sencondStr = CommonUtils.getString((int) time / 1000 % 60);
            timeSecond.setText(sencondStr);
            if (mSupportMs) {
                int ms = (int) (time % 1000 / 100);
                timeMillisecond.setText("." + ms);
            }
        } else if (second >= 3600 && second < 86400) {
            if (mSupportDay) {
                timeDay.setText("00");
            }
            timeHour.setText(CommonUtils.getString((int) time / 1000 / 3600));
            timeMinute.setText(CommonUtils.getString((int) (second % 3600 / 60)));
            String sencondStr = CommonUtils.getString((int) (second % 3600 % 60));
            timeSecond.setText(sencondStr);
            if (mSupportMs) {
                int ms = (int) (time % 1000 / 100);
                timeMillisecond.setText("." + ms);
            }
        } else {
            // Example: 90,061,000 ms gives second 90061, day 1 and 3661 s left over, which yields
            // hour 1, minute 1 and second 1.
            if (mSupportDay) {
                timeDay.setText(CommonUtils.getString((int) (second / 86400)));
            }
            timeHour.setText(CommonUtils.getString((int) (second % 86400) / 3600));
            timeMinute.setText(CommonUtils.getString((int) ((second % 86400) % 3600 / 60)));
            String sencondStr = CommonUtils.getString((int) ((second % 86400) % 3600 % 60));
            timeSecond.setText(sencondStr);
            if (mSupportMs) {
                int ms = (int) (time % 1000 / 100);
                timeMillisecond.setText("." + ms);
            }
        }
    }

    public void setOnTimeListener(OnTimeListener listener) {
        this.mOnTimeListener = listener;
    }


    /* 定义一个倒计时的内部类 */
    class MyCount extends CountDownTimer {
        /**
         * Reads the outer view's state when each callback fires, so a listener set after start is
         * still notified on finish.
         */
        MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (mOnTimeListener != null) {
                mOnTimeListener.onTimeFinish();
            }
        }

        /* 计时过程显示 */
        @Override
        public void onTick(long millisUntilFinished) {
            setTimeData(millisUntilFinished);
        }
    }

    public interface OnTimeListener {
        void onTimeFinish();
    }
}
