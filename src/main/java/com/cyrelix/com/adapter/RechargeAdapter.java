/*
 * Binds each balance-record row into the item_integral layout. Title, payment channel and time are
 * copied straight into text views. The signed amount is formatted, and its sign sets the amount
 * view's selected state. The record's detail type picks the row icon. Implementing LoadMoreModule
 * lets the BaseQuickAdapter base class attach its load-more support to this list.
 */
package com.cyrelix.com.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.RechargeListBean;

public class RechargeAdapter extends BaseQuickAdapter<RechargeListBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {
    private Context mContext;

    public RechargeAdapter(Context context) {
        super(R.layout.item_integral);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeListBean.ListBean item) {
        AppCompatTextView title = helper.getView(R.id.title);
        AppCompatTextView pay_channel = helper.getView(R.id.pay_channel);
        AppCompatTextView time = helper.getView(R.id.time);
        AppCompatTextView amount = helper.getView(R.id.amount);
        AppCompatImageView img_view = helper.getView(R.id.img_view);

        title.setText(item.getTitle());
        pay_channel.setText(item.getPayChannel());
        time.setText(item.getTime());
        // Zero counts as income. 0.0 shows as "+0.0" and is selected, while -12.5 shows as "-12.5"
        // and is not, so selected is true exactly for amounts of zero or more.
        double amounts = item.getAmountDouble();
        if (amounts >= 0) {
            amount.setText("+" + amounts);
            amount.setSelected(true);
        } else {
            amount.setText(String.valueOf(amounts));
            amount.setSelected(false);
        }
        // Types 3 and 4 share one icon. Any other value, including 0, falls through to the unknown
        // icon.
        switch (item.getDetailType()) {
            case 1: // 购物消费
                img_view.setImageResource(R.mipmap.shopping_expenses_icon);
                break;
            case 2: // 售后退入
                img_view.setImageResource(R.mipmap.refund_income_icon);
                break;
            case 3:
            case 4: // 充值收入
                img_view.setImageResource(R.mipmap.recharge_income_icon);
                break;
            default:
                img_view.setImageResource(R.mipmap.unknown_icon);
                break;
        }

    }
}
