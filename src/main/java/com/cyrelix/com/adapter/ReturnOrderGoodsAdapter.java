/*
 * Adapter that lists the products of one return or refund order in a RecyclerView. addData
 * replaces the whole list, and changeSize switches between showing every product and only the
 * first three; both are followed by a full refresh. onBindViewHolder fills each row from a
 * ProductListBean and hides the title, price, color, size and rejection text when their values are
 * absent. getItemCount applies the collapse limit, which also decides which row hides its divider.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.NewReFundDetailsBean;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货单商品
 */
public class ReturnOrderGoodsAdapter extends RecyclerView.Adapter<ReturnOrderGoodsAdapter.OrderGoodsViewHolder> {

    /**
     * Number of rows shown while collapsed; lists of this length or shorter look the same in both
     * states.
     */
    public static final int DEFAULT_SHOW_ITEM = 3;

    private Context context;
    private List<NewReFundDetailsBean.ProductListBean> data = new ArrayList<>();

    /**
     * Starts expanded, so every product shows until changeSize(false) is called.
     */
    private boolean isExpand = true;

    /**
     * Copies the given items into the adapter's own list, replacing the old ones rather than
     * appending to them.
     */
    public void addData(List<NewReFundDetailsBean.ProductListBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void changeSize(boolean isExpand) {
        this.isExpand = isExpand;
        notifyDataSetChanged();
    }

    public ReturnOrderGoodsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public OrderGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_return_order_goods, parent, false);
        return new OrderGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderGoodsViewHolder holder, int position) {
        NewReFundDetailsBean.ProductListBean orderListBean = data.get(position);

        if (orderListBean == null) {
            return;
        }
        // The title text shows only on items whose show flag is set; otherwise it is removed from
        // the layout.
        if (orderListBean.isShowFlag()) {
            holder.mTitleView.setVisibility(View.VISIBLE);
            holder.mTitleView.setText(orderListBean.getTitle());
        }else {
            holder.mTitleView.setVisibility(View.GONE);
        }

        // Price, color and size each follow the same rule: an empty or null string hides the view
        // with GONE, and any other value is formatted into its string resource.
        String price = orderListBean.getAmount();
        if (TextUtils.isEmpty(price)) {
            holder.tvPrice.setVisibility(View.GONE);
        } else {
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(context.getString(R.string.price_num_of, price));
        }

        String attrNum = orderListBean.getAttrNum();
        if (TextUtils.isEmpty(attrNum)) {
            holder.mOrderGoodColor.setVisibility(View.GONE);
        } else {
            holder.mOrderGoodColor.setVisibility(View.VISIBLE);
            holder.mOrderGoodColor.setText(context.getString(R.string.color_of, attrNum));
        }

        String skuName = orderListBean.getSkuName();
        if (TextUtils.isEmpty(skuName)) {
            holder.mOrderGoodSize.setVisibility(View.GONE);
        } else {
            holder.mOrderGoodSize.setVisibility(View.VISIBLE);
            holder.mOrderGoodSize.setText(context.getString(R.string.size_of, skuName));
        }

        int num = orderListBean.getNum();
        holder.tvNum.setText(context.getString(R.string.order_good_double_of, num));
        GlideApp.with(context).load(orderListBean.getDefaultPic()).placeholder(R.drawable.icon_no_photo).into(holder.ivImg);

        String failReason = orderListBean.getFailReason();
        // The cast assumes the rejection text sits in a RelativeLayout. With no reason, the view
        // stays INVISIBLE at a fixed 4 dp height, which keeps a small gap. With a reason, it wraps
        // its text below an 8 dp top margin. The params are written back so the new height takes
        // effect.
        RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams) holder.mGroundsRejection.getLayoutParams();
        if (TextUtils.isEmpty(failReason)) {
            layoutParams.height = Dev.dp2px(context, 4);
            holder.mGroundsRejection.setVisibility(View.INVISIBLE);
        } else {
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.setMargins(0, Dev.dp2px(context, 8),0,0);
            holder.mGroundsRejection.setVisibility(View.VISIBLE);
            holder.mGroundsRejection.setText(context.getString(R.string.grounds_rejection, failReason));
        }
        holder.mGroundsRejection.setLayoutParams(layoutParams);


        // The divider hides on the last visible row, which depends on the collapse state: with
        // five products collapsed, getItemCount is 3, so position 2 hides its line.
        holder.mItemLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        int size = data.size();
        // Worked example: 5 products collapsed gives 3, 2 products collapsed gives 2, and expanded
        // always gives the full size.
        if (!isExpand && size > DEFAULT_SHOW_ITEM) {
            size = DEFAULT_SHOW_ITEM;
        }
        return size;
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
            ButterKnife.bind(this, itemView);
        }
    }
}
