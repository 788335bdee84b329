/*
 * Wires a ShopCarChildViewHolder to the views of one inflated cart-item row and later detaches it.
 * The constructor looks up each view by resource id under the given source view and assigns it to
 * the matching holder field. It fails if a view is missing or of the wrong type. unbind clears the
 * same fields so the holder no longer references the row. The constructor must run before unbind,
 * and unbind may run only once.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;

public class ShopCarDialogAdapter$ShopCarChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ShopCarDialogAdapter.ShopCarChildViewHolder target;

  public ShopCarDialogAdapter$ShopCarChildViewHolder_ViewBinding(
      ShopCarDialogAdapter.ShopCarChildViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.shopCarCheckbox = Utils.findRequiredViewAsType(source, R.id.shop_car_checkbox, "field 'shopCarCheckbox'", CheckBox.class);
    target.shopCarImg = Utils.findRequiredViewAsType(source, R.id.shop_car_img, "field 'shopCarImg'", RoundedImageView.class);
    target.shopCarColor = Utils.findRequiredViewAsType(source, R.id.shop_car_color, "field 'shopCarColor'", TextView.class);
    target.shopCarSize = Utils.findRequiredViewAsType(source, R.id.shop_car_size, "field 'shopCarSize'", TextView.class);
    target.shopCarPrice = Utils.findRequiredViewAsType(source, R.id.shop_car_price, "field 'shopCarPrice'", TextView.class);
    target.shopCarCode = Utils.findRequiredViewAsType(source, R.id.shop_car_code, "field 'shopCarCode'", TextView.class);
    target.shopAddStock = Utils.findRequiredViewAsType(source, R.id.shop_add_stock, "field 'shopAddStock'", TextView.class);
    target.shopCarDelete = Utils.findRequiredViewAsType(source, R.id.shop_car_delete, "field 'shopCarDelete'", ImageView.class);
    target.shopCarNum = Utils.findRequiredViewAsType(source, R.id.shop_car_num, "field 'shopCarNum'", AppCompatTextView.class);
    target.shopCarAdd = Utils.findRequiredViewAsType(source, R.id.shop_car_add, "field 'shopCarAdd'", ImageView.class);
    // Plain View lookups with no type check, matching the holder fields declared as View.
    target.shopCarLine = Utils.findRequiredView(source, R.id.shop_car_line, "field 'shopCarLine'");
    target.mBgLine = Utils.findRequiredView(source, R.id.bg_line, "field 'mBgLine'");
    // The expand/collapse row uses ids starting with show_more rather than shop_car; renaming them
    // in the layout makes this lookup throw when the row is bound.
    target.shopCarUpDownLayout = Utils.findRequiredViewAsType(source, R.id.show_more_up_down_layout, "field 'shopCarUpDownLayout'", LinearLayout.class);
    target.shopCarUpDown = Utils.findRequiredViewAsType(source, R.id.show_more_up_down, "field 'shopCarUpDown'", TextView.class);
    target.shopCarCalculate = Utils.findRequiredViewAsType(source, R.id.shop_car_calculate, "field 'shopCarCalculate'", LinearLayout.class);
    target.shopCarItemLayout = Utils.findRequiredViewAsType(source, R.id.shop_car_item_layout, "field 'shopCarItemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopCarDialogAdapter.ShopCarChildViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's own reference before clearing the fields, marking this binding as spent.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added there must be added
    // here too.
    target.shopCarCheckbox = null;
    target.shopCarImg = null;
    target.shopCarColor = null;
    target.shopCarSize = null;
    target.shopCarPrice = null;
    target.shopCarCode = null;
    target.shopAddStock = null;
    target.shopCarDelete = null;
    target.shopCarNum = null;
    target.shopCarAdd = null;
    target.shopCarLine = null;
    target.mBgLine = null;
    target.shopCarUpDownLayout = null;
    target.shopCarUpDown = null;
    target.shopCarCalculate = null;
    target.shopCarItemLayout = null;
  }
}
