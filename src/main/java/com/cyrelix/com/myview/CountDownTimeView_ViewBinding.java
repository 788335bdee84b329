/*
 * Fills a CountDownTimeView's view fields by looking up each id under a source view, and clears
 * them again on unbind. The one-argument constructor uses the target itself as the source. Each of
 * the eleven lookups is required, so a layout lacking any of these ids makes binding fail instead
 * of leaving that field null.
 */
package com.cyrelix.com.myview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class CountDownTimeView_ViewBinding implements Unbinder {
  private CountDownTimeView target;

  public CountDownTimeView_ViewBinding(CountDownTimeView target) {
    this(target, target);
  }

  public CountDownTimeView_ViewBinding(CountDownTimeView target, View source) {
    this.target = target;

    target.timeDay = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'timeDay'", TextView.class);
    target.timeHour = Utils.findRequiredViewAsType(source, R.id.time_hour, "field 'timeHour'", TextView.class);
    target.timeMinute = Utils.findRequiredViewAsType(source, R.id.time_minute, "field 'timeMinute'", TextView.class);
    target.timeSecond = Utils.findRequiredViewAsType(source, R.id.time_second, "field 'timeSecond'", TextView.class);
    target.timeMillisecond = Utils.findRequiredViewAsType(source, R.id.time_millisecond, "field 'timeMillisecond'", TextView.class);
    target.timeDayText = Utils.findRequiredViewAsType(source, R.id.time_day_text, "field 'timeDayText'", TextView.class);
    target.timeHourText = Utils.findRequiredViewAsType(source, R.id.time_hour_text, "field 'timeHourText'", TextView.class);
    target.timeMinuteText = Utils.findRequiredViewAsType(source, R.id.time_minute_text, "field 'timeMinuteText'", TextView.class);
    target.timeSecondText = Utils.findRequiredViewAsType(source, R.id.time_second_text, "field 'timeSecondText'", TextView.class);
    target.timeBtn = Utils.findRequiredViewAsType(source, R.id.time_btn, "field 'timeBtn'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.count_time_layout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the views; a second
    // unbind therefore finds null and throws IllegalStateException.
    CountDownTimeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeDay = null;
    target.timeHour = null;
    target.timeMinute = null;
    target.timeSecond = null;
    target.timeMillisecond = null;
    target.timeDayText = null;
    target.timeHourText = null;
    target.timeMinuteText = null;
    target.timeSecondText = null;
    target.timeBtn = null;
    target.mRootLayout = null;
  }
}
