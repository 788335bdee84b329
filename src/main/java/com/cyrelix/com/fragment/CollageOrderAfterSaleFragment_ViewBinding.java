/*
 * Looks up the order list, the SmartRefreshLayout and the StateLayout by id into
 * CollageOrderAfterSaleFragment's fields, failing if any is missing or of the wrong type. unbind
 * nulls them again.
 */
package com.cyrelix.com.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class CollageOrderAfterSaleFragment_ViewBinding implements Unbinder {
  private CollageOrderAfterSaleFragment target;

  @UiThread
  public CollageOrderAfterSaleFragment_ViewBinding(CollageOrderAfterSaleFragment target,
      View source) {
    this.target = target;

    target.mOrderListView = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'mOrderListView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageOrderAfterSaleFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderListView = null;
    target.refreshLayout = null;
    target.mStateLayout = null;
  }
}
