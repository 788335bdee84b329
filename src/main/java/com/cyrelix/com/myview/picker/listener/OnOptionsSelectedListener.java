/*
 * Callback receiving three picks, each as an index paired with its value of type T.
 */
package com.cyrelix.com.myview.picker.listener;

public interface OnOptionsSelectedListener<T> {
  void onOptionsSelected(int options1, T result1, int options2, T result2, int options3,
      T result3);
}
