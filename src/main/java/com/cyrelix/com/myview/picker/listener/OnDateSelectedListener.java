/*
 * Callback receiving a picked date as year, month, day and a Date, together with the picker that
 * produced it.
 */
package com.cyrelix.com.myview.picker.listener;

import com.cyrelix.com.myview.picker.BaseDatePickerView;

import java.util.Date;

public interface OnDateSelectedListener {
  void onDateSelected(BaseDatePickerView datePickerView, int year, int month, int day, Date date);
}
