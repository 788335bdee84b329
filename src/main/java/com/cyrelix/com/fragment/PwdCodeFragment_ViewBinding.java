/*
 * Binds PwdCodeFragment's annotated fields to views found under the given root. Clicks on the send
 * and next views go to the fragment's single OnClick, which tells them apart by view id. Every
 * lookup is required, so a layout missing any of these ids fails at bind time with an exception
 * naming the field. unbind nulls the fields, detaches both click listeners, and may run only once.
 */
package com.cyrelix.com.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class PwdCodeFragment_ViewBinding implements Unbinder {
  private PwdCodeFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View tvDaojishiView;

  private View tvPayView;

  public PwdCodeFragment_ViewBinding(final PwdCodeFragment target, View source) {
    this.target = target;

    View view;
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_daojishi, "field 'tvDaojishi' and method 'OnClick'");
    target.tvDaojishi = Utils.castView(view, R.id.tv_daojishi, "field 'tvDaojishi'", TextView.class);
    tvDaojishiView = view;
    // The debouncing listener ignores clicks that follow too closely on one already being handled,
    // which limits duplicate send requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'OnClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", AppCompatTextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", AppCompatTextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", AppCompatTextView.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", FrameLayout.class);
    target.mTempInput = Utils.findRequiredViewAsType(source, R.id.temp_input, "field 'mTempInput'", EditText.class);
  }

  @Override
  public void unbind() {
    PwdCodeFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.tvDaojishi = null;
    target.tvPay = null;
    target.topTitle = null;
    target.phoneNum = null;
    target.codeLayout = null;
    target.mTempInput = null;

    tvDaojishiView.setOnClickListener(null);
    tvDaojishiView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
