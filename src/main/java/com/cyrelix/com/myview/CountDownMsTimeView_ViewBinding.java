/*
 * Binds CountDownMsTimeView in ButterKnife's generated form: the constructor looks up each
 * annotated child view by id and assigns it to the view's fields, and unbind clears them again.
 * Unbinding works only once.
 */
package com.cyrelix.com.myview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class CountDownMsTimeView_ViewBinding implements Unbinder {
  private CountDownMsTimeView target;

  @UiThread
  public CountDownMsTimeView_ViewBinding(CountDownMsTimeView target) {
    // The view is its own source because its children are inflated into it.
    this(target, target);
  }

  @UiThread
  public CountDownMsTimeView_ViewBinding(CountDownMsTimeView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type; the quoted text names the field in that message.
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
  @CallSuper
  public void unbind() {
    CountDownMsTimeView target = this.target;
    // A second unbind throws because the first one cleared the target reference.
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
