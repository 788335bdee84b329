/*
 * Looks up the order detail page's views by id under a given root and stores them in
 * OrderDetailsActivity's fields. Clicks on pay, other_btn, contact_service and copy_order all go
 * to the single OnClick, which has to tell them apart by the view's id. The four clickable views
 * are also kept here so that unbind can take their listeners off. The layout must already be set
 * when this is built, or the required lookups fail, and unbind may run only once; after it the
 * activity's view fields are null.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;
import com.pribevia.statelayout.StateLayout;

/**
 * Binds the order detail views; pay, copy, cancel/refund and service clicks go to OnClick.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it to detect a second unbind.
   */
  private OrderDetailsActivity target;

  private View viewTvPay;

  private View viewOtherBtn;

  private View viewContactService;

  private View viewCopyOrder;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The decor view is the top of the window's hierarchy, so any id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.rcGoods = Utils.findRequiredViewAsType(source, R.id.rc_goods, "field 'rcGoods'", RecyclerView.class);
    // Throws if tv_pay is missing; the description string only names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'OnClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap on pay reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_btn, "field 'mOtherBtn' and method 'OnClick'");
    target.mOtherBtn = Utils.castView(view, R.id.other_btn, "field 'mOtherBtn'", TextView.class);
    viewOtherBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_service, "field 'mContactService' and method 'OnClick'");
    target.mContactService = Utils.castView(view, R.id.contact_service, "field 'mContactService'", TextView.class);
    viewContactService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // copy_order has no field in the activity, so viewCopyOrder is the only reference kept for
    // clearing its listener.
    view = Utils.findRequiredView(source, R.id.copy_order, "method 'OnClick'");
    viewCopyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateLayout = null;
    target.mTitleView = null;
    target.rcGoods = null;
    target.tvPay = null;
    target.mOtherBtn = null;
    target.mContactService = null;

    // Each anonymous listener holds the activity, so removing them stops clicks from reaching an
    // unbound target.
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewOtherBtn.setOnClickListener(null);
    viewOtherBtn = null;
    viewContactService.setOnClickListener(null);
    viewContactService = null;
    viewCopyOrder.setOnClickListener(null);
    viewCopyOrder = null;
  }
}
