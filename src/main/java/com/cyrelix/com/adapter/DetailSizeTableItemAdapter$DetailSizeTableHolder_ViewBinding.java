/*
 * Binds the key and value text views of one row in the nested size list, and clears them again on
 * unbind. The lookups are required and type-checked. A second unbind throws, because the target is
 * nulled first.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class DetailSizeTableItemAdapter$DetailSizeTableHolder_ViewBinding implements Unbinder {
  private DetailSizeTableItemAdapter.DetailSizeTableHolder target;

  @UiThread
  public DetailSizeTableItemAdapter$DetailSizeTableHolder_ViewBinding(DetailSizeTableItemAdapter.DetailSizeTableHolder target,
      View source) {
    this.target = target;

    target.mItemKey = Utils.findRequiredViewAsType(source, R.id.item_key, "field 'mItemKey'", TextView.class);
    target.mItemValue = Utils.findRequiredViewAsType(source, R.id.item_value, "field 'mItemValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailSizeTableItemAdapter.DetailSizeTableHolder target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check.
    this.target = null;

    target.mItemKey = null;
    target.mItemValue = null;
  }
}
