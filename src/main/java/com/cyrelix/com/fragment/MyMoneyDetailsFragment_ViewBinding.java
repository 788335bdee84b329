/*
 * Looks up the three views of `MyMoneyDetailsFragment` by id in the inflated layout and stores
 * them in its fields. `unbind` clears them again and may run only once.
 */
package com.cyrelix.com.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class MyMoneyDetailsFragment_ViewBinding implements Unbinder {
  private MyMoneyDetailsFragment target;

  public MyMoneyDetailsFragment_ViewBinding(MyMoneyDetailsFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws when the id is missing from the layout or the view has a
    // different type.
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    MyMoneyDetailsFragment target = this.target;
    // A second `unbind` throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
    target.refreshLayout = null;
    target.mStateLayout = null;
  }
}
