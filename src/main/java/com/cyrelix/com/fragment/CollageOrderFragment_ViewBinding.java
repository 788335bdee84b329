/*
 * Binds the list, refresh layout and state layout of CollageOrderFragment to their views by id
 * when constructed, and clears those fields again in unbind. A view missing from the layout makes
 * the constructor fail at once.
 */
package com.cyrelix.com.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class CollageOrderFragment_ViewBinding implements Unbinder {
  private CollageOrderFragment target;

  public CollageOrderFragment_ViewBinding(CollageOrderFragment target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent or the view has
    // another type.
    target.mOrderListView = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'mOrderListView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    CollageOrderFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderListView = null;
    target.refreshLayout = null;
    target.mStateLayout = null;
  }
}
