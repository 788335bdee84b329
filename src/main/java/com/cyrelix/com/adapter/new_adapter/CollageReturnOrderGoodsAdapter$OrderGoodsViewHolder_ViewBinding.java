/*
 * Finds each view of an OrderGoodsViewHolder in its row layout and stores it in the matching field
 * of the holder, then sets those fields back to null on unbind. The Utils lookups throw when an id
 * is missing from the layout, or when a view is not of the requested class, and the message names
 * the field.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class CollageReturnOrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding implements Unbinder {
  private CollageReturnOrderGoodsAdapter.OrderGoodsViewHolder target;

  public CollageReturnOrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding(
      CollageReturnOrderGoodsAdapter.OrderGoodsViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.mOrderGoodColor = Utils.findRequiredViewAsType(source, R.id.order_good_color, "field 'mOrderGoodColor'", TextView.class);
    target.mOrderGoodSize = Utils.findRequiredViewAsType(source, R.id.order_good_size, "field 'mOrderGoodSize'", TextView.class);
    // The divider is looked up as a plain View, so no cast is checked for it.
    target.mItemLine = Utils.findRequiredView(source, R.id.item_line, "field 'mItemLine'");
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mGroundsRejection = Utils.findRequiredViewAsType(source, R.id.grounds_rejection, "field 'mGroundsRejection'", TextView.class);
  }

  @Override
  public void unbind() {
    CollageReturnOrderGoodsAdapter.OrderGoodsViewHolder target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.mOrderGoodColor = null;
    target.mOrderGoodSize = null;
    target.mItemLine = null;
    target.mTitleView = null;
    target.mGroundsRejection = null;
  }
}
