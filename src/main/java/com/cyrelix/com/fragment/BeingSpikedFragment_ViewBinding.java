/*
 * Connects a BeingSpikedFragment to its layout by looking up the state layout, the RecyclerView
 * and the refresh layout as required views and assigning them to the fragment's fields. unbind
 * nulls those three fields and clears the target, so a repeated call throws.
 */
package com.cyrelix.com.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class BeingSpikedFragment_ViewBinding implements Unbinder {
  private BeingSpikedFragment target;

  public BeingSpikedFragment_ViewBinding(BeingSpikedFragment target, View source) {
    this.target = target;

    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpikeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.spike_refresh_layout, "field 'mSpikeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BeingSpikedFragment target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateLayout = null;
    target.mRecyclerView = null;
    target.mSpikeRefreshLayout = null;
  }
}
