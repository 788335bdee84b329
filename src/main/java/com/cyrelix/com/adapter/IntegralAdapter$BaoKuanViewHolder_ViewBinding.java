/*
 * Binds the name, time and price TextViews of an IntegralAdapter.BaoKuanViewHolder by id from the
 * source view. unbind nulls those three fields and the holder reference; a second call on the same
 * binding throws IllegalStateException.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class IntegralAdapter$BaoKuanViewHolder_ViewBinding implements Unbinder {
  private IntegralAdapter.BaoKuanViewHolder target;

  @UiThread
  public IntegralAdapter$BaoKuanViewHolder_ViewBinding(IntegralAdapter.BaoKuanViewHolder target,
      View source) {
    this.target = target;

    // Throws if an id is absent from source or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAdapter.BaoKuanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvPrice = null;
  }
}
