/*
 * Binds one account-statement entry into a list row: the user name, type description and time, an
 * optional order number and reason text, an icon picked from the type code, and a signed amount.
 * BaseQuickAdapter calls convert for each row it binds, so the texts and visibilities are set
 * again every time and nothing is kept between rows.
 */
package com.cyrelix.com.weichat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.weichat.response.WeChatAccountOut;

public class AccountDetailAdapter extends BaseQuickAdapter<WeChatAccountOut.ListBean, BaseViewHolder> {
    public AccountDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeChatAccountOut.ListBean item) {
        ImageView iconView = helper.getView(R.id.account_icon);
        TextView statusView = helper.getView(R.id.account_status);
        TextView nameView = helper.getView(R.id.account_name);
        TextView timeView = helper.getView(R.id.account_time);
        TextView orderNumView = helper.getView(R.id.account_order_num);
        TextView moneyView = helper.getView(R.id.account_money);
        AppCompatTextView errorView = helper.getView(R.id.account_order_error);
        String shopName = item.getUserName();
        String time = item.getTime();
        String type = item.getType();
        String typeDesc = item.getTypeDesc();
        String amount = item.getAmount();
        String orderNum = item.getId();
        // An empty name is made INVISIBLE rather than GONE, so the row still keeps the space the
        // name would take.
        if (TextUtils.isEmpty(shopName)) {
            nameView.setVisibility(View.INVISIBLE);
        } else {
            nameView.setText(shopName);
            nameView.setVisibility(View.VISIBLE);
        }
        statusView.setText(typeDesc);
        timeView.setText(time);
        // With no id, the order-number line is removed from the layout; otherwise it is filled
        // through the order_num format string.
        if (TextUtils.isEmpty(orderNum)) {
            orderNumView.setVisibility(View.GONE);
        } else {
            orderNumView.setText(getContext().getString(R.string.order_num, orderNum));
            orderNumView.setVisibility(View.VISIBLE);
        }

        String reason = item.getReason();
        if (TextUtils.isEmpty(reason)) {
            errorView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(reason);
        }

        // Maps type codes "1" to "10" to icons; codes 4 and 9 share one image, as do 8 and 10. Any
        // other code, or null, sets no image, so the view keeps the image it last showed.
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

        // A null or unparsable amount leaves value at 0, which falls into the credit branch below
        // with the raw string.
        double value = 0.00;
        if (amount != null) {
            try {
                value = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // A negative amount such as "-12.50" is shown unsigned as "12.50" by dropping its first
        // character, and the view is left unselected. Zero and positive amounts mark the view
        // selected and are shown as given.
        if (value < 0) {//减
            moneyView.setSelected(false);
            moneyView.setText(getContext().getString(R.string.money_rmb_vip, amount.substring(1)));//过滤负数
        } else {//加
            moneyView.setSelected(true);
            moneyView.setText(getContext().getString(R.string.money_rmb_add, amount));
        }
    }
}
