/*
 * Lists the product lines of one group order's details, and can collapse the list to its first
 * DEFAULT_SHOW_ITEM rows. getItemCount reports the full list only while isExpand is true or the
 * list is short; changeExpand sets the flag and rebinds every row. setOrderId should be called
 * before rows can be tapped, because both click handlers read mOrderId and mProdCode when they
 * fire.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.CollageAfterSafeOrderDetailsActivity;
import com.cyrelix.com.activity.FactoryGroupDetailsActivity;
import com.cyrelix.com.bean.respones.order.CollageOrderDetailBean;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;

public class CollageOrderDetailAdapter extends BaseQuickAdapter<CollageOrderDetailBean.ProductVoBean.ProductDetailListBean, BaseViewHolder> {

    public static final int DEFAULT_SHOW_ITEM = 3;
    /**
     * Starts expanded, so every item shows until changeExpand(false) is called.
     */
    private boolean isExpand = true;
    private String mOrderId;
    private String mProdCode;

    public CollageOrderDetailAdapter() {
        super(R.layout.item_collage_order_detail);
    }

    public void changeExpand(boolean isExpand) {
        this.isExpand = isExpand;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CollageOrderDetailBean.ProductVoBean.ProductDetailListBean item) {
        RoundedImageView iv_img;
        TextView order_good_color, order_good_size, tv_price, tv_num, tv_two;
        View item_line;

        iv_img = helper.getView(R.id.iv_img);
        order_good_color = helper.getView(R.id.order_good_color);
        order_good_size = helper.getView(R.id.order_good_size);
        tv_price = helper.getView(R.id.tv_price);
        tv_num = helper.getView(R.id.tv_num);
        tv_two = helper.getView(R.id.tv_two);
        item_line = helper.getView(R.id.item_line);

        GlideApp.with(getContext()).load(item.getDefaultPic()).placeholder(R.drawable.icon_no_photo).into(iv_img);

        String color = item.getAttrName();
        order_good_color.setText(getContext().getString(R.string.color_of, color));
        String size = item.getSkuName();
        order_good_size.setText(getContext().getString(R.string.size_of_, size));
        String price = item.getPrice();
        tv_price.setText(getContext().getString(R.string.price_num_of, price));
        int num = item.getNum();
        tv_num.setText(getContext().getString(R.string.order_good_double_of, num));

        String statusStr = item.getStatusStr();
        // The after-sale label, and its click-through, appear only when the item has a non-empty
        // status string.
        if (TextUtils.isEmpty(statusStr)) {
            tv_two.setVisibility(View.GONE);
        } else {
            tv_two.setVisibility(View.VISIBLE);
            tv_two.setText(statusStr);
        }

        // The divider is hidden on the last row that getItemCount reports, so in a collapsed list
        // it disappears under the third row.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            item_line.setVisibility(View.GONE);
        } else {
            item_line.setVisibility(View.VISIBLE);
        }

        if (tv_two.getVisibility() == View.VISIBLE) {
            CommonUtils.isDoubleClick(tv_two, v -> {
                Intent intent = new Intent();
                intent.setClass(getContext(), CollageAfterSafeOrderDetailsActivity.class);
                // Opens the after-sale detail with the order id from setOrderId and this item's
                // own id; type is always "1".
                intent.putExtra("return_order_id", mOrderId);
                intent.putExtra("orderItemId", item.getOrderItemId());
                intent.putExtra("type", "1");
                getContext().startActivity(intent);
            });
        }

        // Every row opens the same product page, keyed by mProdCode rather than by the item.
        CommonUtils.isDoubleClick(helper.itemView, v -> {
            Intent intent = new Intent(getContext(), FactoryGroupDetailsActivity.class);
            intent.putExtra("prodCode", mProdCode);
            getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        int itemSize = getData().size();

        // Example: with 5 items, collapsed returns 3 and expanded returns 5; with 2 items, both
        // return 2.
        if (itemSize > DEFAULT_SHOW_ITEM) {
            return isExpand ? getData().size() : DEFAULT_SHOW_ITEM;
        } else {
            return getData().size();
        }
    }

    public void setOrderId(String orderId, String prodCode) {
        mOrderId = orderId;
        mProdCode = prodCode;
    }

}
