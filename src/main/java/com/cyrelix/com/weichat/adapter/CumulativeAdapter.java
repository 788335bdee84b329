/*
 * Binds one account-statement entry into a cumulative-list row: type description, time, signed
 * amount, an icon from the type code, and the entry's reason string, which goes into one of two
 * views depending on the type. It uses the same entry type as AccountDetailAdapter, and convert
 * sets the texts and visibilities again on each bind.
 */
package com.cyrelix.com.weichat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.weichat.response.WeChatAccountOut;

public class CumulativeAdapter extends BaseQuickAdapter<WeChatAccountOut.ListBean, BaseViewHolder> {
    public CumulativeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeChatAccountOut.ListBean item) {
        TextView statusView = helper.getView(R.id.item_cumulative_status);
        TextView timeView = helper.getView(R.id.item_cumulative_time);
        TextView balanceView = helper.getView(R.id.item_cumulative_balance);
        TextView moneyView = helper.getView(R.id.item_cumulative_money);
        AppCompatTextView errorView = helper.getView(R.id.item_cumulative_error);
        AppCompatImageView iconView = helper.getView(R.id.item_cumulative_img);
        String time = item.getTime();
        String typeDesc = item.getTypeDesc();
        String amount = item.getAmount();
        String reason = item.getReason();
        statusView.setText(typeDesc);
        timeView.setText(time);

        // Null or unparsable amounts stay at 0 and are shown in the credit branch. For "-3", the
        // debit branch drops the first character and shows "3".
        double value = 0.00;
        if (amount != null) {
            try {
                value = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (value < 0) {//减
            // The selection state tells a debit (false) from a credit (true) for the money view.
            moneyView.setSelected(false);
            moneyView.setText(getContext().getString(R.string.money_rmb_vip, amount.substring(1)));//过滤负数
        } else {//加
            moneyView.setSelected(true);
            moneyView.setText(getContext().getString(R.string.money_rmb_add, amount));
        }


        String type = item.getType();
        // Uses the same code-to-icon mapping as the account-detail rows; codes outside "1" to "10"
        // set no image.
        if ("1".equals(type)) {
            iconView.setImageResource(R.mipmap.detail_icon_vshop_red);
        } else if ("2".equals(type)) {
            iconView.setImageResource(R.mipmap.detail_icon_vshop_green);
        } else if ("3".equals(type)) {
            iconView.setImageResource(R.mipmap.detail_icon_money_yellow);
        } else if ("4".equals(type)) {
            iconView.setImageResource(R.mipmap.detail_icon_money_red);
        } else if ("5".equals(type)) {
            iconView.setImageResource(R.mipmap.detail_icon_activity_red);
        } else if ("6".equals(type)) {
            iconView.setImageResource(R.mipmap.detail_icon_gift_red);
        } else if ("7".equals(type)) {
            iconView.setImageResource(R.mipmap.detail_icon_shopping_red);
        } else if ("8".equals(type)) {
            iconView.setImageResource(R.mipmap.detail_icon_money_green);
        } else if ("9".equals(type)) {
            iconView.setImageResource(R.mipmap.detail_icon_money_red);
        } else if ("10".equals(type)) {
            iconView.setImageResource(R.mipmap.detail_icon_money_green);
        }


        // The reason string has two roles. For type "4" it is error text, shown only when
        // non-empty, and the balance is blanked. For every other type the error view is hidden and
        // the reason text goes into the balance view instead.
        if ("4".equals(type)) {
            if (TextUtils.isEmpty(reason)) {
                errorView.setVisibility(View.GONE);
            } else {
                errorView.setVisibility(View.VISIBLE);
                errorView.setText(reason);
            }
            // Blanking the balance here matters because a recycled row may still hold a previous
            // row's balance text.
            balanceView.setText("");
        } else {
            errorView.setVisibility(View.GONE);
            balanceView.setText(reason);
        }

    }

}
