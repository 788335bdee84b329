/*
 * Binds and releases the six views of a return-order goods row. The constructor looks up each id
 * in the row view and stores the result in the matching holder field, and unbind sets those fields
 * back to null. Utils.findRequiredViewAsType throws if an id is missing or the view has another
 * type, naming the quoted field in its message, so the row layout must contain all six ids.
 */
package com.cyrelix.com.weichat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class WeiChatReturnOrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding implements Unbinder {
  private WeiChatReturnOrderGoodsAdapter.OrderGoodsViewHolder target;

  @UiThread
  public WeiChatReturnOrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding(
      WeiChatReturnOrderGoodsAdapter.OrderGoodsViewHolder target, View source) {
    this.target = target;

    // Each id here must be the same one the holder declares in its @BindView annotation for that
    // field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.weichat_one_photo, "field 'ivImg'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.weichat_one_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.weichat_one_price, "field 'tvPrice'", TextView.class);
    target.mOrderGoodSize = Utils.findRequiredViewAsType(source, R.id.weichat_one_size, "field 'mOrderGoodSize'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.weichat_one_title, "field 'mTitleView'", TextView.class);
    target.mGroundsRejection = Utils.findRequiredViewAsType(source, R.id.grounds_rejection, "field 'mGroundsRejection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiChatReturnOrderGoodsAdapter.OrderGoodsViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.mOrderGoodSize = null;
    target.mTitleView = null;
    target.mGroundsRejection = null;
  }
}
