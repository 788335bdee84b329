/*
 * Connects the name and value text views of a specification row to its holder fields, then clears
 * them on unbind. A lookup fails if either id is missing or is not a TextView, and unbind throws
 * if it is called a second time.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class SpecAdapter$BaoKuanViewHolder_ViewBinding implements Unbinder {
  private SpecAdapter.BaoKuanViewHolder target;

  public SpecAdapter$BaoKuanViewHolder_ViewBinding(SpecAdapter.BaoKuanViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecAdapter.BaoKuanViewHolder target = this.target;
    // The target being null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSpec = null;
  }
}
