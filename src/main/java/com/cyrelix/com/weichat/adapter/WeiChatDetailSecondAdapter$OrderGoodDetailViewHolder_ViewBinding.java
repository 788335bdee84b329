/*
 * Connects each view field of the order-good row holder to its view in the inflated row, and later
 * disconnects them. The constructor looks up every view by id and fails at once if one is missing
 * or has the wrong type. unbind nulls the same fields and may run only once per binding.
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

public class WeiChatDetailSecondAdapter$OrderGoodDetailViewHolder_ViewBinding implements Unbinder {
  private WeiChatDetailSecondAdapter.OrderGoodDetailViewHolder target;

  @UiThread
  public WeiChatDetailSecondAdapter$OrderGoodDetailViewHolder_ViewBinding(
      WeiChatDetailSecondAdapter.OrderGoodDetailViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView. The
    // quoted field name only labels that error.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.weichat_one_photo, "field 'ivImg'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.weichat_one_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.weichat_one_price, "field 'tvPrice'", TextView.class);
    // The id tv_two feeds the return-status text and tv_one feeds the refund button, so the layout
    // ids do not follow the field order.
    target.mReturnStatusDec = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mReturnStatusDec'", TextView.class);
    target.mReviewRefund = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mReviewRefund'", TextView.class);
    target.mOrderGoodSize = Utils.findRequiredViewAsType(source, R.id.weichat_one_size, "field 'mOrderGoodSize'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.weichat_one_title, "field 'mTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiChatDetailSecondAdapter.OrderGoodDetailViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.mReturnStatusDec = null;
    target.mReviewRefund = null;
    target.mOrderGoodSize = null;
    target.mTitleView = null;
  }
}
