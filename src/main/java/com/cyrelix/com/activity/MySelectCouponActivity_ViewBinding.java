/*
 * Binds MySelectCouponActivity's back row, title, list and state layout, and sends clicks on the
 * back row and the confirm button to OnClick through debouncing listeners. The confirm button has
 * no field; its view is held here only so unbind can detach its listener. unbind clears the four
 * fields and both listeners, and throws if called twice.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;

public class MySelectCouponActivity_ViewBinding implements Unbinder {
  private MySelectCouponActivity target;

  private View rlBackView;

  private View couponOkView;

  public MySelectCouponActivity_ViewBinding(MySelectCouponActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MySelectCouponActivity_ViewBinding(final MySelectCouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'OnClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    // Looked up only to attach its listener, so the description names just the method; a missing
    // id still throws.
    view = Utils.findRequiredView(source, R.id.coupon_ok, "method 'OnClick'");
    couponOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MySelectCouponActivity target = this.target;
    // A cleared target marks the bindings as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rc = null;
    target.mStateLayout = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    couponOkView.setOnClickListener(null);
    couponOkView = null;
  }
}
