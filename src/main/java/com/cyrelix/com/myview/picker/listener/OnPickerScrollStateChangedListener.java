/*
 * Callback told when a picker's scroll state changes, passed as an int code.
 */
package com.cyrelix.com.myview.picker.listener;

public interface OnPickerScrollStateChangedListener {

    void onScrollStateChanged(int scrollState);
}
