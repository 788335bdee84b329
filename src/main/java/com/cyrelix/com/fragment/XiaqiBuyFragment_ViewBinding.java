/*
 * Assigns the RecyclerView, refresh layout and state layout of a XiaqiBuyFragment from its
 * inflated view, each required lookup throwing if the id is missing or mistyped, and unbind nulls
 * them again.
 */
package com.cyrelix.com.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class XiaqiBuyFragment_ViewBinding implements Unbinder {
  private XiaqiBuyFragment target;

  public XiaqiBuyFragment_ViewBinding(XiaqiBuyFragment target, View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    XiaqiBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.rc = null;
    target.refreshLayout = null;
    target.mStateLayout = null;
  }
}
