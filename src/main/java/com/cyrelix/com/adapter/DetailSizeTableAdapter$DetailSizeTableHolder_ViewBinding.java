/*
 * Binds the title text and the nested RecyclerView of one size table row holder, and clears both
 * again on unbind. The lookups are required and type-checked, so a missing or mismatched id fails
 * when the holder is built. A second unbind throws, because the target is cleared first.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class DetailSizeTableAdapter$DetailSizeTableHolder_ViewBinding implements Unbinder {
  private DetailSizeTableAdapter.DetailSizeTableHolder target;

  @UiThread
  public DetailSizeTableAdapter$DetailSizeTableHolder_ViewBinding(DetailSizeTableAdapter.DetailSizeTableHolder target,
      View source) {
    this.target = target;

    target.detailSizeTitle = Utils.findRequiredViewAsType(source, R.id.detail_size_title, "field 'detailSizeTitle'", TextView.class);
    target.detailSizeItemRecycler = Utils.findRequiredViewAsType(source, R.id.detail_size_item_recycler, "field 'detailSizeItemRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailSizeTableAdapter.DetailSizeTableHolder target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call stops at the check above.
    this.target = null;

    target.detailSizeTitle = null;
    target.detailSizeItemRecycler = null;
  }
}
