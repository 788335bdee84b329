/*
 * Shows the products of an order as RecyclerView rows, each with an optional group title, prices,
 * size, color, quantity and return or refund actions. addData replaces the whole list, and
 * changeSize switches between showing every row and showing only the first three; both then rebind
 * everything through notifyDataSetChanged. onBindViewHolder reads one product and sets each view's
 * visibility from the product's flags and the status values given to the constructor. It also
 * attaches click handlers that start other activities. getItemCount decides both how many rows
 * exist and which row counts as last, so collapsed mode also changes the separators.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.activity.AddWuliuNumberActivity;
import com.cyrelix.com.activity.ReturnMoneyActivity;
import com.cyrelix.com.activity.ReturnMoneyTypeActivity;
import com.cyrelix.com.activity.TuOrderDetailsActivity;
import com.cyrelix.com.bean.respones.NewOrderItemBean;
import com.cyrelix.com.myview.CenterImageSpan;
import com.cyrelix.com.myview.DelLineTextView;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.OrderGoodsViewHolder> {
    /**
     * Row count in collapsed mode; getItemCount writes the same limit as the literal 3.
     */
    public static final int DEFAULT_SHOW_ITEM = 3;
    private Context context;
    /**
     * List owned by the adapter and filled by copying; the caller's list is not kept, so later
     * changes to it do not show until addData runs again.
     */
    private List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean> data = new ArrayList<>();
    /**
     * Starts true, so every row shows until changeSize(false) is called.
     */
    private boolean isExpand = true;
    /**
     * Out-status given at construction; only the values 1 and 2 let a title row show its presale
     * date.
     */
    private int mOutStatus;
    private String orderid;
    /**
     * Order status: 0 picks one freight-insurance icon over the other, and 1 sends the refund
     * action to ReturnMoneyActivity instead of ReturnMoneyTypeActivity. It is also passed on as an
     * extra.
     */
    private int status;

    class OrderGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.item_line)
        View mItemLine;
        @BindView(R.id.item_line_out)
        View mItemLineOut;
        @BindView(R.id.order_good_color)
        TextView mOrderGoodColor;
        @BindView(R.id.order_good_size)
        TextView mOrderGoodSize;
        @BindView(R.id.pre_date_view)
        AppCompatTextView mPreDateView;
        @BindView(R.id.tv_two)
        TextView mReturnStatusDec;
        @BindView(R.id.tv_one)
        TextView mReviewRefund;
        @BindView(R.id.title)
        TextView mTitleView;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_ori_price)
        DelLineTextView tvOriPrice;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public OrderGoodsViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills every @BindView field from the row view, so the fields can be
            // used as soon as the constructor returns.
            ButterKnife.bind(this, view);
        }
    }

    public OrderGoodsAdapter(Context context, int status, String orderid, int mOutStatus) {
        this.context = context;
        this.status = status;
        this.orderid = orderid;
        this.mOutStatus = mOutStatus;
    }

    public void addData(List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean> list) {
        // Replaces the list rather than appending to it, so passing the same items twice leaves
        // one copy of each. A null list makes addAll throw after the old items are already
        // cleared.
        this.data.clear();
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    public void changeSize(boolean isExpand) {
        this.isExpand = isExpand;
        // Every row is rebound because both the row count and the last row, and with it the
        // separators, depend on isExpand.
        notifyDataSetChanged();
    }

    public boolean isExpand() {
        return this.isExpand;
    }

    @Override
    public OrderGoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot set to false gives the row layout params from the
        // RecyclerView without adding the row to it here.
        return new OrderGoodsViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_order_goods, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(OrderGoodsViewHolder orderGoodsViewHolder, int position) {
        final NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean productListBean = this.data.get(position);
        // A null product leaves the row as it was and attaches no click handlers.
        if (productListBean == null) {
            return;
        }
        // Only rows that start a group show a title. In those rows the presale date appears when
        // outStatus is 1 or 2 and the date is not empty.
        if (productListBean.isShowTitle()) {
            orderGoodsViewHolder.mTitleView.setVisibility(View.VISIBLE);
            int outStatus = this.mOutStatus;
            if (outStatus == 2 || outStatus == 1) {
                String presaleDate = productListBean.getPresaleDate();
                if (TextUtils.isEmpty(presaleDate)) {
                    orderGoodsViewHolder.mPreDateView.setVisibility(View.GONE);
                } else {
                    orderGoodsViewHolder.mPreDateView.setText(this.context.getString(R.string.will_delivery_time, presaleDate));
                    orderGoodsViewHolder.mPreDateView.setVisibility(View.VISIBLE);
                }
            } else {
                orderGoodsViewHolder.mPreDateView.setVisibility(View.GONE);
            }
            int returnInsurance = productListBean.getReturnInsurance();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // With return insurance, one space is added and then covered by an icon span over
            // index 0 to 1, and a second space separates the icon from the name. Example: the name
            // "Shirt" gives "[icon] Shirt".
            if (returnInsurance == 1) {
                spannableStringBuilder.append(" ");
                spannableStringBuilder.setSpan(new CenterImageSpan(this.context, this.status == 0 ? R.mipmap.com_tag_freightinsurance : R.mipmap.detail_tag_buyfreightinsurance), 0, 1, 17);
                spannableStringBuilder.append(" ");
            }
            spannableStringBuilder.append(productListBean.getProductName());
            orderGoodsViewHolder.mTitleView.setText(spannableStringBuilder);
        } else {
            // Non-title rows hide the date too, because a recycled holder may still show one from
            // a title row.
            orderGoodsViewHolder.mTitleView.setVisibility(View.GONE);
            orderGoodsViewHolder.mPreDateView.setVisibility(View.GONE);
        }
        // Compared with getItemCount rather than the data size, so in collapsed mode the third row
        // counts as last. Example: five products, collapsed, give a count of 3, so position 2
        // hides both separators.
        if (position == getItemCount() - 1) {
            orderGoodsViewHolder.mItemLine.setVisibility(View.GONE);
            orderGoodsViewHolder.mItemLineOut.setVisibility(View.GONE);
        } else {
            int nextPosition = position + 1;
            // The item before a new group title shows the outer separator instead of the inner one
            if (nextPosition < getItemCount() && this.data.get(nextPosition).isShowTitle()) {
                orderGoodsViewHolder.mItemLineOut.setVisibility(View.VISIBLE);
                orderGoodsViewHolder.mItemLine.setVisibility(View.GONE);
            }
        }
        // The placeholder drawable shows while the image loads.
        GlideApp.with(this.context).load(productListBean.getDefaultPic()).placeholder(R.drawable.icon_no_photo).into(orderGoodsViewHolder.ivImg);
        orderGoodsViewHolder.tvPrice.setText(this.context.getString(R.string.price_num_of, productListBean.getPrice()));
        String oriPrice = productListBean.getOriPrice();
        // Only the exact string "0" hides the original price; a value such as "0.00" is still
        // shown.
        if ("0".equals(oriPrice)) {
            orderGoodsViewHolder.tvOriPrice.setVisibility(View.GONE);
        } else {
            orderGoodsViewHolder.tvOriPrice.setVisibility(View.VISIBLE);
            orderGoodsViewHolder.tvOriPrice.setText(this.context.getString(R.string.money_rmb_string, oriPrice));
        }
        final String skuName = productListBean.getSkuName();
        if (TextUtils.isEmpty(skuName)) {
            // INVISIBLE rather than GONE keeps the empty size and color slots in the layout, so
            // the row's layout does not shift.
            orderGoodsViewHolder.mOrderGoodSize.setVisibility(View.INVISIBLE);
        } else {
            orderGoodsViewHolder.mOrderGoodSize.setVisibility(View.VISIBLE);
            orderGoodsViewHolder.mOrderGoodSize.setText(this.context.getString(R.string.size_of, skuName));
        }
        final String attrName = productListBean.getAttrName();
        if (TextUtils.isEmpty(attrName)) {
            orderGoodsViewHolder.mOrderGoodColor.setVisibility(View.INVISIBLE);
        } else {
            orderGoodsViewHolder.mOrderGoodColor.setVisibility(View.VISIBLE);
            orderGoodsViewHolder.mOrderGoodColor.setText(this.context.getString(R.string.color_of, attrName));
        }
        final int num = productListBean.getNum();
        orderGoodsViewHolder.tvNum.setText(this.context.getString(R.string.order_good_double_of, Integer.valueOf(num)));
        final int returnStatus = productListBean.getReturnStatus();
        // Status 1 hides both actions. Statuses 2 to 5 show the return description. Status 6 hides
        // both. Any other value shows the refund action and hides the return description.
        if (returnStatus == 1) {
            orderGoodsViewHolder.mReviewRefund.setVisibility(View.GONE);
            orderGoodsViewHolder.mReturnStatusDec.setVisibility(View.GONE);
        } else if (returnStatus != 2 && returnStatus != 3) {
            if (returnStatus == 4) {
                orderGoodsViewHolder.mReviewRefund.setVisibility(View.GONE);
                orderGoodsViewHolder.mReturnStatusDec.setVisibility(View.VISIBLE);
                orderGoodsViewHolder.mReturnStatusDec.setText(productListBean.getReturnDesc());
            } else if (returnStatus == 5) {
                orderGoodsViewHolder.mReviewRefund.setVisibility(View.GONE);
                orderGoodsViewHolder.mReturnStatusDec.setVisibility(View.VISIBLE);
                orderGoodsViewHolder.mReturnStatusDec.setText(productListBean.getReturnDesc());
            } else if (returnStatus == 6) {
                orderGoodsViewHolder.mReviewRefund.setVisibility(View.GONE);
                orderGoodsViewHolder.mReturnStatusDec.setVisibility(View.GONE);
            } else {
                orderGoodsViewHolder.mReviewRefund.setVisibility(View.VISIBLE);
                orderGoodsViewHolder.mReturnStatusDec.setVisibility(View.GONE);
            }
        } else {
            orderGoodsViewHolder.mReviewRefund.setVisibility(View.GONE);
            orderGoodsViewHolder.mReturnStatusDec.setVisibility(View.VISIBLE);
            orderGoodsViewHolder.mReturnStatusDec.setText(productListBean.getReturnDesc());
        }
        // The value 0 is View.VISIBLE, so each handler is attached only when the visibility chosen
        // above shows its view.
        if (orderGoodsViewHolder.mReturnStatusDec.getVisibility() == 0) {
            CommonUtils.isDoubleClick(orderGoodsViewHolder.mReturnStatusDec, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String returnOrderId = productListBean.getReturnOrderId();
                    Intent intent = new Intent();
                    // Return status 2 opens AddWuliuNumberActivity. Statuses 3, 4 and 5, the other
                    // values that show the description, open TuOrderDetailsActivity. Both
                    // activities receive the return order id.
                    if (returnStatus == 2) {
                        intent.setClass(OrderGoodsAdapter.this.context, AddWuliuNumberActivity.class);
                    } else {
                        intent.setClass(OrderGoodsAdapter.this.context, TuOrderDetailsActivity.class);
                    }
                    intent.putExtra("return_order_id", returnOrderId);
                    OrderGoodsAdapter.this.context.startActivity(intent);
                }
            });
        }
        if (orderGoodsViewHolder.mReviewRefund.getVisibility() == 0) {
            CommonUtils.isDoubleClick(orderGoodsViewHolder.mReviewRefund, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // Order status 1 goes to ReturnMoneyActivity. Any other status goes to
                    // ReturnMoneyTypeActivity, unless the return status is 6, which shows a toast
                    // and starts nothing.
                    if (OrderGoodsAdapter.this.status == 1) {
                        intent.setClass(OrderGoodsAdapter.this.context, ReturnMoneyActivity.class);
                    } else if (returnStatus != 6) {
                        intent.setClass(OrderGoodsAdapter.this.context, ReturnMoneyTypeActivity.class);
                    } else {
                        CommonUtils.showToast(OrderGoodsAdapter.this.context, "已超过退货有效期，如是商品质量问题，请联系货品管理员");
                        return;
                    }
                    // The whole product is sent as an extra, so its class must be Parcelable or
                    // Serializable for putExtra to accept it.
                    intent.putExtra("bean", productListBean);
                    intent.putExtra("status", OrderGoodsAdapter.this.status);
                    intent.putExtra("orderid", OrderGoodsAdapter.this.orderid);
                    OrderGoodsAdapter.this.context.startActivity(intent);
                }
            });
        }
        // A tap on the whole row opens the product detail screen, built from the product code, the
        // thumbnail and banner lists and the video.
        CommonUtils.isDoubleClick(orderGoodsViewHolder.itemView, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityUtil.goDetailActivity(OrderGoodsAdapter.this.context, productListBean.getProdCode(), productListBean.getThumbnailBannerList(), productListBean.getBannerList(), productListBean.getVideo(), -1, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        int size = this.data.size();
        // Collapsed mode caps the count at three. Example: with 5 products, expanded mode gives 5
        // and collapsed mode gives 3; with 2 products, both modes give 2.
        return (this.isExpand || size <= 3) ? size : 3;
    }
}
