/*
 * Fills and clears the view fields of SpikeCountDownMsTimeView by looking each one up by id in a
 * source view, checked as a required view of the stated type. The constructor sets all eight
 * fields at once, and unbind nulls the same eight and may run only once.
 */
package com.cyrelix.com.myview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class SpikeCountDownMsTimeView_ViewBinding implements Unbinder {
  private SpikeCountDownMsTimeView target;

  public SpikeCountDownMsTimeView_ViewBinding(SpikeCountDownMsTimeView target) {
    // The view itself serves as the lookup source, as when a custom view binds its own children.
    this(target, target);
  }

  public SpikeCountDownMsTimeView_ViewBinding(SpikeCountDownMsTimeView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type; the quoted name only
    // labels that error.
    target.timeHour = Utils.findRequiredViewAsType(source, R.id.time_hour, "field 'timeHour'", TextView.class);
    target.timeMinute = Utils.findRequiredViewAsType(source, R.id.time_minute, "field 'timeMinute'", TextView.class);
    target.timeSecond = Utils.findRequiredViewAsType(source, R.id.time_second, "field 'timeSecond'", TextView.class);
    target.timeHourText = Utils.findRequiredViewAsType(source, R.id.time_hour_text, "field 'timeHourText'", TextView.class);
    target.timeMinuteText = Utils.findRequiredViewAsType(source, R.id.time_minute_text, "field 'timeMinuteText'", TextView.class);
    target.timeSecondText = Utils.findRequiredViewAsType(source, R.id.time_second_text, "field 'timeSecondText'", TextView.class);
    target.timeMsSecond = Utils.findRequiredViewAsType(source, R.id.time_ms_second, "field 'timeMsSecond'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.count_time_layout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpikeCountDownMsTimeView target = this.target;
    // Clearing the target first makes a second unbind fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeHour = null;
    target.timeMinute = null;
    target.timeSecond = null;
    target.timeHourText = null;
    target.timeMinuteText = null;
    target.timeSecondText = null;
    target.timeMsSecond = null;
    target.mRootLayout = null;
  }
}
