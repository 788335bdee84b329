/*
 * Connects a BankFragment to its layout. The constructor looks up the four EditTexts and the pay
 * TextView as required views and stores them in the fragment's fields. It routes clicks on the pay
 * view through a debouncing listener to the fragment's OnClick. unbind reverses this: it nulls the
 * fields, detaches the listener and clears the target, so a second call throws.
 */
package com.cyrelix.com.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class BankFragment_ViewBinding implements Unbinder {
  private BankFragment target;

  private View tvPayView;

  public BankFragment_ViewBinding(final BankFragment target, View source) {
    this.target = target;

    View view;
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etYh = Utils.findRequiredViewAsType(source, R.id.et_yh, "field 'etYh'", EditText.class);
    target.etZh = Utils.findRequiredViewAsType(source, R.id.et_zh, "field 'etZh'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'OnClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // Keeps the pay view so that unbind can remove the click listener after the fragment's fields
    // are nulled.
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankFragment target = this.target;
    // target is cleared right after this check, so unbinding twice throws IllegalStateException
    // instead of failing later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.etYh = null;
    target.etZh = null;
    target.etName = null;
    target.tvPay = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
