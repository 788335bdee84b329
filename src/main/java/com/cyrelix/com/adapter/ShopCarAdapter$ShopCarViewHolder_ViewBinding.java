/*
 * Binds the views of one shopping-cart group row to the fields of a
 * ShopCarAdapter.ShopCarViewHolder and later releases them. The constructor looks up each view by
 * id under the source view and stores it on the target. unbind sets those fields back to null and
 * may run only once per binding.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class ShopCarAdapter$ShopCarViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private ShopCarAdapter.ShopCarViewHolder target;

  @UiThread
  public ShopCarAdapter$ShopCarViewHolder_ViewBinding(ShopCarAdapter.ShopCarViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the inflated layout or the
    // view has another type, so layout changes must keep these ids and types.
    target.shopCarAllCheckbox = Utils.findRequiredViewAsType(source, R.id.shop_car_all_checkbox, "field 'shopCarAllCheckbox'", CheckBox.class);
    target.shopCarAllTitle = Utils.findRequiredViewAsType(source, R.id.shop_car_all_title, "field 'shopCarAllTitle'", TextView.class);
    target.shopCarTitleLayout = Utils.findRequiredViewAsType(source, R.id.shop_car_title_layout, "field 'shopCarTitleLayout'", LinearLayout.class);
    // Bound as a plain View, so no type check is made for this id.
    target.shopCarAllLine = Utils.findRequiredView(source, R.id.shop_car_all_line, "field 'shopCarAllLine'");
    target.mContentListView = Utils.findRequiredViewAsType(source, R.id.content_list_view, "field 'mContentListView'", LinearLayout.class);
    target.mContentListViewMore = Utils.findRequiredViewAsType(source, R.id.content_list_view_more, "field 'mContentListViewMore'", LinearLayout.class);
    target.shopCarUpDownLayout = Utils.findRequiredViewAsType(source, R.id.show_more_up_down_layout, "field 'shopCarUpDownLayout'", LinearLayout.class);
    target.shopCarUpDown = Utils.findRequiredViewAsType(source, R.id.show_more_up_down, "field 'shopCarUpDown'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.shop_car_product_list_type_title, "field 'mTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarAdapter.ShopCarViewHolder target = this.target;
    // A second call throws instead of doing nothing, which exposes double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopCarAllCheckbox = null;
    target.shopCarAllTitle = null;
    target.shopCarTitleLayout = null;
    target.shopCarAllLine = null;
    target.mContentListView = null;
    target.mContentListViewMore = null;
    target.shopCarUpDownLayout = null;
    target.shopCarUpDown = null;
    target.mTitle = null;
  }
}
