/*
 * Links the tag holder's single image field to the item_tag view and clears it on unbind.
 * findRequiredViewAsType throws if the id is absent or is not an AppCompatImageView, and a second
 * unbind call throws.
 */
package com.cyrelix.com.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class ProductTagAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private ProductTagAdapter.TagViewHolder target;

  public ProductTagAdapter$TagViewHolder_ViewBinding(ProductTagAdapter.TagViewHolder target, View source) {
    this.target = target;

    target.mTag = Utils.findRequiredViewAsType(source, R.id.item_tag, "field 'mTag'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ProductTagAdapter.TagViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTag = null;
  }
}
