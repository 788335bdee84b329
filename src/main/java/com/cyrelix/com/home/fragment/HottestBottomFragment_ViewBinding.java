/*
 * Binds HottestBottomFragment's mRecyclerView to the hosttest_bottom_recycler view in the given
 * root and clears it on unbind. The lookup fails if that view is missing or is not a RecyclerView.
 */
package com.cyrelix.com.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class HottestBottomFragment_ViewBinding implements Unbinder {
  private HottestBottomFragment target;

  public HottestBottomFragment_ViewBinding(HottestBottomFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hosttest_bottom_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HottestBottomFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
