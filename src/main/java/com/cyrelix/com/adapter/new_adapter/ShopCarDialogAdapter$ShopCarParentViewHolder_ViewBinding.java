/*
 * Binds a ShopCarParentViewHolder's checkbox, title and divider to views in an inflated group
 * header, and clears them again on unbind; unbind throws if called a second time.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class ShopCarDialogAdapter$ShopCarParentViewHolder_ViewBinding implements Unbinder {
  private ShopCarDialogAdapter.ShopCarParentViewHolder target;

  public ShopCarDialogAdapter$ShopCarParentViewHolder_ViewBinding(
      ShopCarDialogAdapter.ShopCarParentViewHolder target, View source) {
    this.target = target;

    target.shopCarAllCheckbox = Utils.findRequiredViewAsType(source, R.id.shop_car_all_checkbox, "field 'shopCarAllCheckbox'", CheckBox.class);
    target.shopCarAllTitle = Utils.findRequiredViewAsType(source, R.id.shop_car_all_title, "field 'shopCarAllTitle'", TextView.class);
    // The divider is fetched as a plain View, so no type check is applied to it.
    target.shopCarAllLine = Utils.findRequiredView(source, R.id.shop_car_all_line, "field 'shopCarAllLine'");
  }

  @Override
  public void unbind() {
    ShopCarDialogAdapter.ShopCarParentViewHolder target = this.target;
    // Same single-use rule as the child binding: after the first unbind, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopCarAllCheckbox = null;
    target.shopCarAllTitle = null;
    target.shopCarAllLine = null;
  }
}
