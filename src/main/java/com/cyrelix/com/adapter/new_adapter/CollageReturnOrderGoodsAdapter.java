/*
 * Shows the returned goods of an after-sale order in a RecyclerView, and can collapse the list to
 * its first DEFAULT_SHOW_ITEM rows. addData replaces the whole list and the product name, and
 * changeSize toggles the collapse; both rebind every row. Row views are filled into
 * OrderGoodsViewHolder by ButterKnife. onBindViewHolder hides each text field whose value is
 * empty.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.order.CollageAfterOerderDetailBean;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class CollageReturnOrderGoodsAdapter extends RecyclerView.Adapter<CollageReturnOrderGoodsAdapter.OrderGoodsViewHolder> {
    public static final int DEFAULT_SHOW_ITEM = 3;
    private List<CollageAfterOerderDetailBean.ItemsBean> data = new ArrayList<>();
    /**
     * Starts expanded, so every item shows until changeSize(false) is called.
     */
    private boolean isExpand = true;
    private Context context;
    private String prodName;

    public CollageReturnOrderGoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen. Passing a null list throws from addAll.
     */
    public void addData(List<CollageAfterOerderDetailBean.ItemsBean> data, String prodName) {
        this.prodName = prodName;
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void changeSize(boolean isExpand) {
        this.isExpand = isExpand;
        notifyDataSetChanged();
    }

    @Override
    public OrderGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_return_order_goods, parent, false);
        OrderGoodsViewHolder orderGoodsViewHolder = new OrderGoodsViewHolder(convertView);
        return orderGoodsViewHolder;
    }

    @Override
    public void onBindViewHolder(OrderGoodsViewHolder holder, int position) {
        CollageAfterOerderDetailBean.ItemsBean item = data.get(position);

        // A null entry returns at once, so none of this holder's views are rebound.
        if (item == null) {
            return;
        }

        // The product name heads only the first row, and only when it is non-empty.
        if (position == 0) {
            if (TextUtils.isEmpty(prodName)) {
                holder.mTitleView.setVisibility(View.GONE);
            } else {
                holder.mTitleView.setVisibility(View.VISIBLE);
                holder.mTitleView.setText(prodName);
            }
        } else {
            holder.mTitleView.setVisibility(View.GONE);
        }

        String price = item.getPrice();
        if (TextUtils.isEmpty(price)) {
            holder.tvPrice.setVisibility(View.GONE);
        } else {
            holder.tvPrice.setVisibility(View.VISIBLE);

            holder.tvPrice.setText(context.getString(R.string.price_num_of, price));
        }


        String color = item.getAttrName();
        if (TextUtils.isEmpty(color)) {
            holder.mOrderGoodColor.setVisibility(View.GONE);
        } else {
            holder.mOrderGoodColor.setVisibility(View.VISIBLE);
            holder.mOrderGoodColor.setText(context.getString(R.string.color_of, color));

        }

        String size = item.getSkuName();
        if (TextUtils.isEmpty(size)) {
            holder.mOrderGoodSize.setVisibility(View.GONE);
        } else {
            holder.mOrderGoodSize.setVisibility(View.VISIBLE);
            holder.mOrderGoodSize.setText(context.getString(R.string.size_of, size));

        }

        int num = item.getNum();
        holder.tvNum.setText(context.getString(R.string.order_good_double_of, num));
        GlideApp.with(context).load(item.getDefaultPic()).placeholder(R.drawable.icon_no_photo).into(holder.ivImg);


        String rejectReason = item.getRejectReason();

        // Without a reason, the rejection view stays INVISIBLE but keeps a 4 dp height as spacing.
        // With a reason, it wraps its text below an 8 dp top margin. The params object is edited
        // in place and applied again below, so the size change takes effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mGroundsRejection.getLayoutParams();
        if (TextUtils.isEmpty(rejectReason)) {
            layoutParams.height = Dev.dp2px(context, 4);
            holder.mGroundsRejection.setVisibility(View.INVISIBLE);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.setMargins(0, Dev.dp2px(context, 8), 0, 0);
            holder.mGroundsRejection.setVisibility(View.VISIBLE);
            holder.mGroundsRejection.setText(context.getString(R.string.grounds_rejection, rejectReason));
        }

        holder.mGroundsRejection.setLayoutParams(layoutParams);

        // Hides the divider under the last row that getItemCount reports.
        holder.mItemLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        int itemSize = data.size();
        // Example: 5 items give 3 when collapsed and 5 when expanded; 2 items give 2 either way.
        return isExpand || itemSize <= DEFAULT_SHOW_ITEM ? itemSize : DEFAULT_SHOW_ITEM;
    }

    class OrderGoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.order_good_color)
        TextView mOrderGoodColor;
        @BindView(R.id.order_good_size)
        TextView mOrderGoodSize;
        @BindView(R.id.item_line)
        View mItemLine;
        @BindView(R.id.title)
        TextView mTitleView;
        @BindView(R.id.grounds_rejection)
        TextView mGroundsRejection;

        public OrderGoodsViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through
            // CollageReturnOrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
