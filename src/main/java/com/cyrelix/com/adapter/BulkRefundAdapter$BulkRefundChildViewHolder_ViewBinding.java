/*
 * Binds the child-row view holder of the bulk refund list to its layout, and later releases it.
 * The constructor looks up each of the fifteen child-row views by resource id and stores it in the
 * matching holder field. unbind clears those fields again.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;

/**
 * Holds the holder it filled so that unbind can clear the same object later.
 */
public class BulkRefundAdapter$BulkRefundChildViewHolder_ViewBinding implements Unbinder {
  private BulkRefundAdapter.BulkRefundChildViewHolder target;

  /**
   * Each required lookup throws if the id is missing from source, and the quoted field text goes
   * into that error message. A layout change that drops a view therefore fails here, before the
   * adapter runs.
   */
  public BulkRefundAdapter$BulkRefundChildViewHolder_ViewBinding(
      BulkRefundAdapter.BulkRefundChildViewHolder target, View source) {
    this.target = target;

    target.mBulkRefundCheckbox = Utils.findRequiredViewAsType(source, R.id.bulk_refund_checkbox, "field 'mBulkRefundCheckbox'", CheckBox.class);
    target.mBulkRefundImg = Utils.findRequiredViewAsType(source, R.id.bulk_refund_img, "field 'mBulkRefundImg'", RoundedImageView.class);
    target.mBulkRefundColor = Utils.findRequiredViewAsType(source, R.id.bulk_refund_color, "field 'mBulkRefundColor'", TextView.class);
    target.mBulkRefundSize = Utils.findRequiredViewAsType(source, R.id.bulk_refund_size, "field 'mBulkRefundSize'", TextView.class);
    target.mBulkRefundPrice = Utils.findRequiredViewAsType(source, R.id.bulk_refund_price, "field 'mBulkRefundPrice'", TextView.class);
    target.mBulkRefundCode = Utils.findRequiredViewAsType(source, R.id.bulk_refund_code, "field 'mBulkRefundCode'", TextView.class);
    target.mBulkRefundDelete = Utils.findRequiredViewAsType(source, R.id.bulk_refund_delete, "field 'mBulkRefundDelete'", ImageView.class);
    target.mBulkRefundNum = Utils.findRequiredViewAsType(source, R.id.bulk_refund_num, "field 'mBulkRefundNum'", EditText.class);
    target.mBulkRefundAdd = Utils.findRequiredViewAsType(source, R.id.bulk_refund_add, "field 'mBulkRefundAdd'", ImageView.class);
    // These two dividers are kept as plain View, so no cast is made.
    target.mBulkRefundLine = Utils.findRequiredView(source, R.id.bulk_refund_line, "field 'mBulkRefundLine'");
    target.mBgLine = Utils.findRequiredView(source, R.id.bg_line, "field 'mBgLine'");
    target.mBulkRefundUpDownLayout = Utils.findRequiredViewAsType(source, R.id.show_more_up_down_layout, "field 'mBulkRefundUpDownLayout'", LinearLayout.class);
    target.mBulkRefundUpDown = Utils.findRequiredViewAsType(source, R.id.show_more_up_down, "field 'mBulkRefundUpDown'", TextView.class);
    target.mBulkRefundCalculate = Utils.findRequiredViewAsType(source, R.id.bulk_refund_calculate, "field 'mBulkRefundCalculate'", LinearLayout.class);
    target.mBulkRefundItemLayout = Utils.findRequiredViewAsType(source, R.id.bulk_refund_item_layout, "field 'mBulkRefundItemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second call throws instead of nulling fields
    // twice. Calling unbind twice is an error by design.
    BulkRefundAdapter.BulkRefundChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBulkRefundCheckbox = null;
    target.mBulkRefundImg = null;
    target.mBulkRefundColor = null;
    target.mBulkRefundSize = null;
    target.mBulkRefundPrice = null;
    target.mBulkRefundCode = null;
    target.mBulkRefundDelete = null;
    target.mBulkRefundNum = null;
    target.mBulkRefundAdd = null;
    target.mBulkRefundLine = null;
    target.mBgLine = null;
    target.mBulkRefundUpDownLayout = null;
    target.mBulkRefundUpDown = null;
    target.mBulkRefundCalculate = null;
    target.mBulkRefundItemLayout = null;
  }
}
