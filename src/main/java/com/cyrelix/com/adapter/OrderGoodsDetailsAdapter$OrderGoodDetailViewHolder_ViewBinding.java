/*
 * Connects the order row holder's eight view fields to the views of an inflated row, and later
 * releases them under ButterKnife's Unbinder contract. The constructor resolves each id under
 * source and assigns it straight into the holder's fields. unbind clears those same fields and the
 * stored target, so calling unbind a second time throws.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class OrderGoodsDetailsAdapter$OrderGoodDetailViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsDetailsAdapter.OrderGoodDetailViewHolder target;

  public OrderGoodsDetailsAdapter$OrderGoodDetailViewHolder_ViewBinding(
      OrderGoodsDetailsAdapter.OrderGoodDetailViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // row layout or the view is not of the requested class, so the layout and these ids must stay
    // in step.
    target.rcOrder = Utils.findRequiredViewAsType(source, R.id.rc_order, "field 'rcOrder'", RecyclerView.class);
    target.tvLookWl = Utils.findRequiredViewAsType(source, R.id.tv_look_wl, "field 'tvLookWl'", TextView.class);
    target.tvSureShouhuo = Utils.findRequiredViewAsType(source, R.id.tv_sure_shouhuo, "field 'tvSureShouhuo'", TextView.class);
    target.mBulkRefundView = Utils.findRequiredViewAsType(source, R.id.bulk_refund, "field 'mBulkRefundView'", TextView.class);
    target.shopCarUpDownLayout = Utils.findRequiredViewAsType(source, R.id.show_more_up_down_layout, "field 'shopCarUpDownLayout'", LinearLayout.class);
    target.shopCarUpDown = Utils.findRequiredViewAsType(source, R.id.show_more_up_down, "field 'shopCarUpDown'", TextView.class);
    // The separator is looked up as a plain View with no type check, because the holder declares
    // it as View.
    target.mShowMoreLineView = Utils.findRequiredView(source, R.id.show_more_line, "field 'mShowMoreLineView'");
    target.mSendTimeView = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'mSendTimeView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsDetailsAdapter.OrderGoodDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcOrder = null;
    target.tvLookWl = null;
    target.tvSureShouhuo = null;
    target.mBulkRefundView = null;
    target.shopCarUpDownLayout = null;
    target.shopCarUpDown = null;
    target.mShowMoreLineView = null;
    target.mSendTimeView = null;
  }
}
