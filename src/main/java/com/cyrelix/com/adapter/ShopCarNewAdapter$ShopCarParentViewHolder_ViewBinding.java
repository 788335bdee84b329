/*
 * Connects the ten view fields of a ShopCarParentViewHolder to views inside a group row, and
 * clears them on unbind. It works the same way as the child-row binding: required lookups in the
 * constructor, and an unbind that may run only once. The group layout must also contain
 * shop_car_delete, shop_car_add, item_delete and swipe_menu_layout, ids it shares with the child
 * layout.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;
import com.cyrelix.com.myview.SwipeMenuLayout;

public class ShopCarNewAdapter$ShopCarParentViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call is rejected.
   */
  private ShopCarNewAdapter.ShopCarParentViewHolder target;

  public ShopCarNewAdapter$ShopCarParentViewHolder_ViewBinding(ShopCarNewAdapter.ShopCarParentViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the group layout lacks the id or
    // holds an incompatible view type.
    target.shopCarAllCheckbox = Utils.findRequiredViewAsType(source, R.id.shop_car_all_checkbox, "field 'shopCarAllCheckbox'", CheckBox.class);
    target.shopCarAllTitle = Utils.findRequiredViewAsType(source, R.id.shop_car_all_title, "field 'shopCarAllTitle'", TextView.class);
    // Found as a plain View with no type check, matching the holder's View field.
    target.shopCarAllLine = Utils.findRequiredView(source, R.id.shop_car_all_line, "field 'shopCarAllLine'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.shop_car_product_list_type_title, "field 'mTitle'", LinearLayout.class);
    target.mShopCarClear = Utils.findRequiredViewAsType(source, R.id.shop_car_clear, "field 'mShopCarClear'", TextView.class);
    target.mItemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'mItemDelete'", TextView.class);
    target.mSwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'mSwipeMenuLayout'", SwipeMenuLayout.class);
    target.mWholeLayout = Utils.findRequiredViewAsType(source, R.id.whole_layout, "field 'mWholeLayout'", RelativeLayout.class);
    target.shopCarDelete = Utils.findRequiredViewAsType(source, R.id.shop_car_delete, "field 'shopCarDelete'", ImageView.class);
    target.shopCarAdd = Utils.findRequiredViewAsType(source, R.id.shop_car_add, "field 'shopCarAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCarNewAdapter.ShopCarParentViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are nulled, so the holder no longer keeps the row's views reachable.
    target.shopCarAllCheckbox = null;
    target.shopCarAllTitle = null;
    target.shopCarAllLine = null;
    target.mTitle = null;
    target.mShopCarClear = null;
    target.mItemDelete = null;
    target.mSwipeMenuLayout = null;
    target.mWholeLayout = null;
    target.shopCarDelete = null;
    target.shopCarAdd = null;
  }
}
