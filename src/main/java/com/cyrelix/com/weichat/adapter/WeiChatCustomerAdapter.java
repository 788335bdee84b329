/*
 * Binds each customer entry to a row showing the WeChat name, phone number and a circular avatar,
 * and wires the row's contact button to an optional listener. Views are looked up by id on every
 * bind, and the phone passed to the listener is the one captured when that row was bound.
 */
package com.cyrelix.com.weichat.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;
import com.cyrelix.com.weichat.response.WeChatCustomer;

public class WeiChatCustomerAdapter extends BaseQuickAdapter<WeChatCustomer.CustomerListBean.ListBean, BaseViewHolder> {


    /**
     * Set through setOnCustomerItemClickListener and null until then.
     */
    private OnCustomerItemClickListener onCustomerItemClickListener;

    public void setOnCustomerItemClickListener(
            OnCustomerItemClickListener onCustomerItemClickListener) {
        this.onCustomerItemClickListener = onCustomerItemClickListener;
    }

    public WeiChatCustomerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WeChatCustomer.CustomerListBean.ListBean item) {

        AppCompatImageView customerImg = (AppCompatImageView) baseViewHolder.getView(R.id.weichat_customer_img);
        TextView customerPhone = (TextView) baseViewHolder.getView(R.id.weichat_customer_phone);
        TextView customerName = (TextView) baseViewHolder.getView(R.id.weichat_customer_name);

        String weChatHead = item.getWeChatHead();
        String weChatName = item.getWeChatName();
        String weChatPhone = item.getWeChatPhone();

        customerName.setText(weChatName);
        customerPhone.setText(weChatPhone);

        // The placeholder drawable shows while the avatar loads, and GlideUtil.getCircle supplies
        // the options applied to the load.
        GlideApp.with(getContext()).load(weChatHead).placeholder(R.drawable.icon_no_photo)
                .apply(GlideUtil.getCircle()).into(customerImg);

        //联系他
        CommonUtils.isDoubleClick(baseViewHolder.getView(R.id.contact_people), view -> {
            // Without a registered listener a tap on the contact button does nothing.
            if (onCustomerItemClickListener != null) {
                onCustomerItemClickListener.onCall(weChatPhone);
            }
        });


    }

    /**
     * Receives the phone text of the row whose contact button was tapped.
     */
    public interface OnCustomerItemClickListener {
        void onCall(String phone);
    }
}
