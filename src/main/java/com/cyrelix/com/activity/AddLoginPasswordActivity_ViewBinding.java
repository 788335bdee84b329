/*
 * Binds AddLoginPasswordActivity's five view fields from a root view and sends clicks on the back
 * and submit views to OnClick. unbind clears the fields and both listeners. The one-argument
 * constructor uses the window's decor view as the root, and unbind throws once the bindings are
 * cleared.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class AddLoginPasswordActivity_ViewBinding implements Unbinder {
  private AddLoginPasswordActivity target;

  private View view7f0c0245;
  private View view7f0c02bd;

  public AddLoginPasswordActivity_ViewBinding(AddLoginPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddLoginPasswordActivity_ViewBinding(final AddLoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click, so the error text names both. castView then
    // checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'OnClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Kept so unbind can remove this listener; view7f0c02bd does the same for tv_pay.
    view7f0c0245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'OnClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f0c02bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The password fields get no click listener here, and their text watchers are added in
    // initView.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etSurepassword = Utils.findRequiredViewAsType(source, R.id.et_surepassword, "field 'etSurepassword'", EditText.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after target is set to null, and a repeat call
    // throws on the next line.
    AddLoginPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvPay = null;
    target.etPassword = null;
    target.etSurepassword = null;

    view7f0c0245.setOnClickListener(null);
    view7f0c0245 = null;
    view7f0c02bd.setOnClickListener(null);
    view7f0c02bd = null;
  }
}
