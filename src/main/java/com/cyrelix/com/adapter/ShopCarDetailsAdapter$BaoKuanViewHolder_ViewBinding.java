/*
 * Connects the row layout's child views to the fields of the shopping-cart row holder and later
 * clears them. The constructor looks up each view by id in the inflated row and assigns it, and
 * unbind releases all the references. Binding must happen once per holder, before unbind, and
 * unbind may run only once.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;

public class ShopCarDetailsAdapter$BaoKuanViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null on unbind, which also marks this binder as spent.
   */
  private ShopCarDetailsAdapter.BaoKuanViewHolder target;

  public ShopCarDetailsAdapter$BaoKuanViewHolder_ViewBinding(
      ShopCarDetailsAdapter.BaoKuanViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is missing or the view has another
    // type, so a layout change that drops or retypes one of these views breaks at holder creation.
    target.shopCarCheckbox = Utils.findRequiredViewAsType(source, R.id.shop_car_checkbox, "field 'shopCarCheckbox'", CheckBox.class);
    target.shopCarImg = Utils.findRequiredViewAsType(source, R.id.shop_car_img, "field 'shopCarImg'", RoundedImageView.class);
    target.shopCarColor = Utils.findRequiredViewAsType(source, R.id.shop_car_color, "field 'shopCarColor'", TextView.class);
    target.shopCarSize = Utils.findRequiredViewAsType(source, R.id.shop_car_size, "field 'shopCarSize'", TextView.class);
    target.shopCarPrice = Utils.findRequiredViewAsType(source, R.id.shop_car_price, "field 'shopCarPrice'", TextView.class);
    target.shopCarCode = Utils.findRequiredViewAsType(source, R.id.shop_car_code, "field 'shopCarCode'", TextView.class);
    target.shopCarDelete = Utils.findRequiredViewAsType(source, R.id.shop_car_delete, "field 'shopCarDelete'", ImageView.class);
    target.shopCarNum = Utils.findRequiredViewAsType(source, R.id.shop_car_num, "field 'shopCarNum'", EditText.class);
    target.shopCarAdd = Utils.findRequiredViewAsType(source, R.id.shop_car_add, "field 'shopCarAdd'", ImageView.class);
    // The divider is bound as a plain View with no type check, so any widget may carry this id.
    target.shopCarLine = Utils.findRequiredView(source, R.id.shop_car_line, "field 'shopCarLine'");
  }

  @Override
  public void unbind() {
    ShopCarDetailsAdapter.BaoKuanViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder is cleared before the fields so that even if nulling fails the binder cannot be
    // reused.
    this.target = null;

    target.shopCarCheckbox = null;
    target.shopCarImg = null;
    target.shopCarColor = null;
    target.shopCarSize = null;
    target.shopCarPrice = null;
    target.shopCarCode = null;
    target.shopCarDelete = null;
    target.shopCarNum = null;
    target.shopCarAdd = null;
    target.shopCarLine = null;
  }
}
