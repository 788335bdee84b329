/*
 * Binds one row per size of a shelved product, showing the size, its price and its pay price, with
 * a divider under every row except the last. A missing pay price is shown as a not-set message
 * instead of an amount.
 */
package com.cyrelix.com.weichat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.weichat.response.ShelvesBean;

public class WeiChatDetailChangePriceAdapter extends BaseQuickAdapter<ShelvesBean.SizeListBean, BaseViewHolder> {

    public WeiChatDetailChangePriceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ShelvesBean.SizeListBean item) {

        if (item == null) {
            return;
        }

        TextView sizeValue = (TextView) baseViewHolder.getView(R.id.size_value);
        View line = baseViewHolder.getView(R.id.line);
        TextView priceValue = (TextView) baseViewHolder.getView(R.id.price_value);
        TextView payPriceValue = (TextView) baseViewHolder.getView(R.id.pay_price_value);

        // The divider is decided from the row position at bind time: with 3 rows, positions 0 and
        // 1 keep it and position 2 hides it.
        int position = baseViewHolder.getAdapterPosition();
        int count = getItemCount();
        //最后一项隐藏分割线
        line.setVisibility(position == count - 1 ? View.GONE : View.VISIBLE);

        String payPrice = item.getPayPrice();
        String price = item.getPrice();
        String size = item.getSize();
        // TextUtils.isEmpty treats null and "" alike, so both show not_set_price.
        if (TextUtils.isEmpty(payPrice)) {
             payPriceValue.setText(getContext().getString(R.string.not_set_price));
        } else {
            payPriceValue.setText(getContext().getString(R.string.money_rmb_string, payPrice));
        }
        // Unlike payPrice, price is formatted without an empty check.
        priceValue.setText(getContext().getString(R.string.money_rmb_string, price));
        sizeValue.setText(size);

    }
}
