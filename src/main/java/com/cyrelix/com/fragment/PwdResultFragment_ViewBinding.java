/*
 * Binds PwdResultFragment's status animation, two text views and button, and attaches a debounced
 * click listener that forwards to the fragment's OnClick. Every view is required, so a missing id
 * throws during binding. unbind clears all four fields and the listener, and throws if called a
 * second time.
 */
package com.cyrelix.com.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrelix.com.R;

public class PwdResultFragment_ViewBinding implements Unbinder {
  private PwdResultFragment target;

  private View btnOkView;

  public PwdResultFragment_ViewBinding(final PwdResultFragment target, View source) {
    this.target = target;

    View view;
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", LottieAnimationView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", AppCompatTextView.class);
    target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'OnClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", AppCompatTextView.class);
    // Kept so unbind can detach the click listener.
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PwdResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStatus = null;
    target.textStatus = null;
    target.textError = null;
    target.btnOk = null;

    // The listener is removed after the fields are nulled; btnOkView still holds the view at this
    // point.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
