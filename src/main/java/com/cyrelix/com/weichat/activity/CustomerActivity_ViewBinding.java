/*
 * Connects CustomerActivity's six view fields to views found by id and sends debounced back-layout
 * clicks to onViewClicked; unbind clears them again. The one-argument constructor searches the
 * activity window's decor view, which must already hold the content layout. The binding keeps the
 * target and the back view so that unbind can release both.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  private View backLayoutView;

  public CustomerActivity_ViewBinding(CustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found under the source view or the view has another
    // class, so a layout missing one of these views fails here rather than later with a null
    // field.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mWeichatCustomersTotal = Utils.findRequiredViewAsType(source, R.id.weichat_customers_total, "field 'mWeichatCustomersTotal'", TextView.class);
    target.mWeichatCustomersYestoday = Utils.findRequiredViewAsType(source, R.id.weichat_customers_yestoday, "field 'mWeichatCustomersYestoday'", TextView.class);
    target.mWeichatCustomersList = Utils.findRequiredViewAsType(source, R.id.weichat_customers_list, "field 'mWeichatCustomersList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    backLayoutView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap on the back layout calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerActivity target = this.target;
    // A second call to unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mWeichatCustomersTotal = null;
    target.mWeichatCustomersYestoday = null;
    target.mWeichatCustomersList = null;
    target.mSmartRefreshLayout = null;
    target.mStateLayout = null;

    // Removing the listener stops the back view from holding the activity through the anonymous
    // listener, which captured the target.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
