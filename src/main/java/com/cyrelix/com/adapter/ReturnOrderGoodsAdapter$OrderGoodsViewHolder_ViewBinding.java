/*
 * Binding class that ButterKnife pairs with ReturnOrderGoodsAdapter.OrderGoodsViewHolder by its
 * name. ButterKnife.bind in the holder's constructor creates it. Its constructor looks up eight
 * child views of the item layout and stores them in the holder's fields, and unbind clears them
 * again.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class ReturnOrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding implements Unbinder {
  private ReturnOrderGoodsAdapter.OrderGoodsViewHolder target;

  public ReturnOrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding(
      ReturnOrderGoodsAdapter.OrderGoodsViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type, so the layout must contain all eight ids.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.mOrderGoodColor = Utils.findRequiredViewAsType(source, R.id.order_good_color, "field 'mOrderGoodColor'", TextView.class);
    target.mOrderGoodSize = Utils.findRequiredViewAsType(source, R.id.order_good_size, "field 'mOrderGoodSize'", TextView.class);
    // item_line is bound as a plain View, since the adapter only toggles its visibility.
    target.mItemLine = Utils.findRequiredView(source, R.id.item_line, "field 'mItemLine'");
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mGroundsRejection = Utils.findRequiredViewAsType(source, R.id.grounds_rejection, "field 'mGroundsRejection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderGoodsAdapter.OrderGoodsViewHolder target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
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
