/*
 * Binds InviteDetailFragment's recycler, state layout and refresh layout fields to the views with
 * matching ids in the given root, and nulls them on unbind. Each lookup is required, so a missing
 * id or a wrong view type fails during binding rather than later on first use.
 */
package com.cyrelix.com.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class InviteDetailFragment_ViewBinding implements Unbinder {
  private InviteDetailFragment target;

  public InviteDetailFragment_ViewBinding(InviteDetailFragment target, View source) {
    this.target = target;

    target.inviteDetailRecycler = Utils.findRequiredViewAsType(source, R.id.invite_detail_recycler, "field 'inviteDetailRecycler'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InviteDetailFragment target = this.target;
    // A second unbind throws here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteDetailRecycler = null;
    target.mStateLayout = null;
    target.mSmartRefreshLayout = null;
  }
}
