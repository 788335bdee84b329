/*
 * Looks up each view that the order-goods row holder needs in an inflated row and stores it in the
 * holder's fields, then clears those fields again on unbind. The constructor does every lookup at
 * once. Unbind may run only once per binding, and after it the holder no longer refers to any row
 * view.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;
import com.cyrelix.com.myview.DelLineTextView;

public class OrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; unbind sets it to null so that a second unbind can be
     * detected.
     */
    private OrderGoodsAdapter.OrderGoodsViewHolder target;

    public OrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding(OrderGoodsAdapter.OrderGoodsViewHolder orderGoodsViewHolder, View view) {
        this.target = orderGoodsViewHolder;
        // Each lookup pairs one layout id with one holder field; the description string names that
        // field in the error raised when the view is missing or has another type.
        orderGoodsViewHolder.ivImg = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        orderGoodsViewHolder.tvNum = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tvNum'", TextView.class);
        orderGoodsViewHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The original-price view is cast to DelLineTextView, so the layout must use that class
        // under tv_ori_price.
        orderGoodsViewHolder.tvOriPrice = Utils.findRequiredViewAsType(view, R.id.tv_ori_price, "field 'tvOriPrice'", DelLineTextView.class);
        // The id tv_two backs the return-description field and tv_one backs the refund-action
        // field, so the two ids and the two fields are crossed.
        orderGoodsViewHolder.mReturnStatusDec = Utils.findRequiredViewAsType(view, R.id.tv_two, "field 'mReturnStatusDec'", TextView.class);
        orderGoodsViewHolder.mReviewRefund = Utils.findRequiredViewAsType(view, R.id.tv_one, "field 'mReviewRefund'", TextView.class);
        orderGoodsViewHolder.mOrderGoodColor = Utils.findRequiredViewAsType(view, R.id.order_good_color, "field 'mOrderGoodColor'", TextView.class);
        orderGoodsViewHolder.mOrderGoodSize = Utils.findRequiredViewAsType(view, R.id.order_good_size, "field 'mOrderGoodSize'", TextView.class);
        // The two separator lines are plain views, so they are looked up without a type check.
        orderGoodsViewHolder.mItemLine = Utils.findRequiredView(view, R.id.item_line, "field 'mItemLine'");
        orderGoodsViewHolder.mItemLineOut = Utils.findRequiredView(view, R.id.item_line_out, "field 'mItemLineOut'");
        orderGoodsViewHolder.mTitleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitleView'", TextView.class);
        orderGoodsViewHolder.mPreDateView = Utils.findRequiredViewAsType(view, R.id.pre_date_view, "field 'mPreDateView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        OrderGoodsAdapter.OrderGoodsViewHolder orderGoodsViewHolder = this.target;
        // A null target means unbind already ran; a second call fails at once instead of doing
        // nothing.
        if (orderGoodsViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first and then every field, which drops all of the holder's
        // references to the row views.
        this.target = null;
        orderGoodsViewHolder.ivImg = null;
        orderGoodsViewHolder.tvNum = null;
        orderGoodsViewHolder.tvPrice = null;
        orderGoodsViewHolder.tvOriPrice = null;
        orderGoodsViewHolder.mReturnStatusDec = null;
        orderGoodsViewHolder.mReviewRefund = null;
        orderGoodsViewHolder.mOrderGoodColor = null;
        orderGoodsViewHolder.mOrderGoodSize = null;
        orderGoodsViewHolder.mItemLine = null;
        orderGoodsViewHolder.mItemLineOut = null;
        orderGoodsViewHolder.mTitleView = null;
        orderGoodsViewHolder.mPreDateView = null;
    }
}
