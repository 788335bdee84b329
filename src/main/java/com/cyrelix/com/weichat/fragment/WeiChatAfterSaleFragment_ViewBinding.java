/*
 * Binds the fragment's refresh layout, state layout and order list by id into its package-visible
 * fields. findRequiredViewAsType fails when a view is missing or has another type. unbind clears
 * those fields so the fragment no longer holds the views.
 */
package com.cyrelix.com.weichat.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class WeiChatAfterSaleFragment_ViewBinding implements Unbinder {
  private WeiChatAfterSaleFragment target;

  public WeiChatAfterSaleFragment_ViewBinding(WeiChatAfterSaleFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mWeiChatOrderList = Utils.findRequiredViewAsType(source, R.id.weichat_order_list, "field 'mWeiChatOrderList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeiChatAfterSaleFragment target = this.target;
    // unbind works once. A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mStateLayout = null;
    target.mWeiChatOrderList = null;
  }
}
