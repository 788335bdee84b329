/*
 * Connects the two TextViews of a CanShuAdapter row holder to the views found by id in the
 * inflated row, and later detaches them. The constructor does the lookup and unbind reverses it.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class CanShuAdapter$BaoKuanViewHolder_ViewBinding implements Unbinder {
  private CanShuAdapter.BaoKuanViewHolder target;

  public CanShuAdapter$BaoKuanViewHolder_ViewBinding(CanShuAdapter.BaoKuanViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    CanShuAdapter.BaoKuanViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only one time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCode = null;
  }
}
