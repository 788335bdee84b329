/*
 * Connects each view field of a ShopCarChildViewHolder to the view with the matching id inside a
 * child row, and releases those fields again on unbind. The constructor does every lookup at once,
 * so all of the holder's fields are set as soon as this object exists. unbind sets each field back
 * to null and drops the target reference, and a second call to unbind throws. Each lookup is
 * required, so the child row layout must contain every id used here with a compatible view type,
 * or construction fails.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.myview.CountDownTimeView;
import com.cyrelix.com.myview.SwipeMenuLayout;

public class ShopCarNewAdapter$ShopCarChildViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private ShopCarNewAdapter.ShopCarChildViewHolder target;

  /**
   * source is the root view of the inflated child row, and every id below is searched for beneath
   * it.
   */
  public ShopCarNewAdapter$ShopCarChildViewHolder_ViewBinding(ShopCarNewAdapter.ShopCarChildViewHolder target,
      View source) {
    this.target = target;

    // When the id is absent or the view cannot be cast to the given class, findRequiredViewAsType
    // throws, and the quoted description names the holder field in that error.
    target.shopCarCheckbox = Utils.findRequiredViewAsType(source, R.id.shop_car_checkbox, "field 'shopCarCheckbox'", CheckBox.class);
    target.shopCarImg = Utils.findRequiredViewAsType(source, R.id.shop_car_img, "field 'shopCarImg'", RoundedImageView.class);
    target.shopCarColor = Utils.findRequiredViewAsType(source, R.id.shop_car_color, "field 'shopCarColor'", TextView.class);
    target.shopCarSize = Utils.findRequiredViewAsType(source, R.id.shop_car_size, "field 'shopCarSize'", TextView.class);
    target.shopCarPrice = Utils.findRequiredViewAsType(source, R.id.shop_car_price, "field 'shopCarPrice'", TextView.class);
    target.shopCarOriginPrice = Utils.findRequiredViewAsType(source, R.id.shop_car_origin_price, "field 'shopCarOriginPrice'", TextView.class);
    target.shopCarCode = Utils.findRequiredViewAsType(source, R.id.shop_car_code, "field 'shopCarCode'", TextView.class);
    target.shopCarDelete = Utils.findRequiredViewAsType(source, R.id.shop_car_delete, "field 'shopCarDelete'", ImageView.class);
    target.shopCarNum = Utils.findRequiredViewAsType(source, R.id.shop_car_num, "field 'shopCarNum'", EditText.class);
    target.shopCarAdd = Utils.findRequiredViewAsType(source, R.id.shop_car_add, "field 'shopCarAdd'", ImageView.class);
    // These two are fetched as plain View with no cast, because the holder declares them as View
    // and only toggles their visibility.
    target.shopCarLine = Utils.findRequiredView(source, R.id.shop_car_line, "field 'shopCarLine'");
    target.mBgLine = Utils.findRequiredView(source, R.id.bg_line, "field 'mBgLine'");
    target.shopCarUpDownLayout = Utils.findRequiredViewAsType(source, R.id.show_more_up_down_layout, "field 'shopCarUpDownLayout'", LinearLayout.class);
    target.shopCarUpDown = Utils.findRequiredViewAsType(source, R.id.show_more_up_down, "field 'shopCarUpDown'", TextView.class);
    target.shopCarInvalid = Utils.findRequiredViewAsType(source, R.id.shop_car_invalid, "field 'shopCarInvalid'", TextView.class);
    target.shopCarCalculate = Utils.findRequiredViewAsType(source, R.id.shop_car_calculate, "field 'shopCarCalculate'", LinearLayoutCompat.class);
    target.shopCarItemLayout = Utils.findRequiredViewAsType(source, R.id.shop_car_item_layout, "field 'shopCarItemLayout'", RelativeLayout.class);
    target.mItemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'mItemDelete'", TextView.class);
    // The swipe container and its delete button are bound here as well, because the adapter closes
    // the menu and handles the delete tap through these fields.
    target.mSwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'mSwipeMenuLayout'", SwipeMenuLayout.class);
    target.mLimitOneCalculate = Utils.findRequiredViewAsType(source, R.id.limit_one_calculate, "field 'mLimitOneCalculate'", LinearLayout.class);
    target.mCalculateNum = Utils.findRequiredViewAsType(source, R.id.calculate_num, "field 'mCalculateNum'", TextView.class);
    target.mThemeTip = Utils.findRequiredViewAsType(source, R.id.theme_tip, "field 'mThemeTip'", AppCompatTextView.class);
    // This CountDownTimeView instance is the key the adapter uses when it registers the row in its
    // countdown map, so it must be the same object across rebinds of the row.
    target.mSpikeCountDownView = Utils.findRequiredViewAsType(source, R.id.spike_count_down_view, "field 'mSpikeCountDownView'", CountDownTimeView.class);
    target.mSpikeCountDownLayoutView = Utils.findRequiredViewAsType(source, R.id.spike_count_down_layout, "field 'mSpikeCountDownLayoutView'", LinearLayoutCompat.class);
    target.mSpikeLeftTextView = Utils.findRequiredViewAsType(source, R.id.spike_left_text, "field 'mSpikeLeftTextView'", AppCompatTextView.class);
    target.mSpikeRightTextView = Utils.findRequiredViewAsType(source, R.id.spike_right_time, "field 'mSpikeRightTextView'", AppCompatTextView.class);
  }

  /**
   * Releases the holder's view references so they no longer keep the row's views reachable through
   * the holder.
   */
  @Override
  public void unbind() {
    ShopCarNewAdapter.ShopCarChildViewHolder target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so that any later unbind call fails at the
    // guard above.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to the constructor needs a
    // matching line in this block.
    target.shopCarCheckbox = null;
    target.shopCarImg = null;
    target.shopCarColor = null;
    target.shopCarSize = null;
    target.shopCarPrice = null;
    target.shopCarOriginPrice = null;
    target.shopCarCode = null;
    target.shopCarDelete = null;
    target.shopCarNum = null;
    target.shopCarAdd = null;
    target.shopCarLine = null;
    target.mBgLine = null;
    target.shopCarUpDownLayout = null;
    target.shopCarUpDown = null;
    target.shopCarInvalid = null;
    target.shopCarCalculate = null;
    target.shopCarItemLayout = null;
    target.mItemDelete = null;
    target.mSwipeMenuLayout = null;
    target.mLimitOneCalculate = null;
    target.mCalculateNum = null;
    target.mThemeTip = null;
    target.mSpikeCountDownView = null;
    target.mSpikeCountDownLayoutView = null;
    target.mSpikeLeftTextView = null;
    target.mSpikeRightTextView = null;
  }
}
