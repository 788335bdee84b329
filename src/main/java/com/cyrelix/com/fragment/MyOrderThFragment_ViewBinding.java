/*
 * Looks up MyOrderThFragment's list, refresh layout and state layout by id in the inflated view
 * and assigns them to its fields, and unbind sets them to null again. findRequiredViewAsType
 * throws if an id is absent or has the wrong view type.
 */
package com.cyrelix.com.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class MyOrderThFragment_ViewBinding implements Unbinder {
  private MyOrderThFragment target;

  public MyOrderThFragment_ViewBinding(MyOrderThFragment target, View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderThFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
    target.refreshLayout = null;
    target.mStateLayout = null;
  }
}
