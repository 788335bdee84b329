/*
 * Shows the products of a refund detail in a RecyclerView, one row per NewReFundDetailsBean
 * product. addData replaces the whole list and redraws it. onBindViewHolder then fills each
 * holder, hiding the title, price and spec lines whose text is empty and showing a rejection
 * reason only when one is present. Holder views are bound by ButterKnife in the holder
 * constructor, so they exist before any bind call.
 */
package com.cyrelix.com.weichat.adapter;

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

public class WeiChatReturnOrderGoodsAdapter extends RecyclerView.Adapter<WeiChatReturnOrderGoodsAdapter.OrderGoodsViewHolder> {

    private List<NewReFundDetailsBean.ProductListBean> data = new ArrayList<>();
    private Context context;

    public WeiChatReturnOrderGoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces rather than appends: the old items are cleared, the new ones copied in, and every
     * row is redrawn. A null argument makes addAll throw a NullPointerException.
     */
    public void addData(List<NewReFundDetailsBean.ProductListBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_weichat_return_order_goods, viewGroup, false);
        return new OrderGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderGoodsViewHolder holder, int position) {
        // A null entry returns early, so none of the holder's views are touched for this position.
        NewReFundDetailsBean.ProductListBean mData = data.get(position);
        if (mData == null) {
            return;
        }
        String title = mData.getTitle();
        // Each optional line sets its visibility in both branches because holders are recycled,
        // and a line hidden for one product must be shown again for the next.
        if (TextUtils.isEmpty(title)) {
            holder.mTitleView.setVisibility(View.GONE);
        } else {
            holder.mTitleView.setVisibility(View.VISIBLE);
            holder.mTitleView.setText(title);
        }
        String amount = mData.getAmount();
        if (TextUtils.isEmpty(amount)) {
            holder.tvPrice.setVisibility(View.GONE);
        } else {
            holder.tvPrice.setVisibility(View.VISIBLE);
            // getString formats the price_num_of resource with the amount text as its argument;
            // size_of and grounds_rejection below work the same way.
            holder.tvPrice.setText(context.getString(R.string.price_num_of, amount));
        }
        String specification = mData.getSkuName();
        if (TextUtils.isEmpty(specification)) {
            holder.mOrderGoodSize.setVisibility(View.GONE);
        } else {
            holder.mOrderGoodSize.setVisibility(View.VISIBLE);
            holder.mOrderGoodSize.setText(context.getString(R.string.size_of, specification));
        }

        // The quantity has no empty check, so it is always shown, even when it is 0.
        int num = mData.getNum();
        holder.tvNum.setText(context.getString(R.string.order_good_double_of, num));
        GlideApp.with(context).load(mData.getDefaultPic()).into(holder.ivImg);
        String reason = mData.getFailReason();
        // The cast requires the rejection view's parent to be a RelativeLayout; any other parent
        // throws ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.mGroundsRejection.getLayoutParams();
        // The top margin is 8 dp when there is no reason and 4 dp when the reason line shows. The
        // final setLayoutParams call applies the change, because editing lp alone does not request
        // a new layout.
        if (TextUtils.isEmpty(reason)) {
            lp.setMargins(0, Dev.dp2px(context, 8), 0, 0);
            holder.mGroundsRejection.setVisibility(View.GONE);
        } else {
            lp.setMargins(0, Dev.dp2px(context, 4), 0, 0);
            holder.mGroundsRejection.setVisibility(View.VISIBLE);
            holder.mGroundsRejection.setText(context.getString(R.string.grounds_rejection, reason));
        }
        holder.mGroundsRejection.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class OrderGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.weichat_one_photo)
        ImageView ivImg;
        @BindView(R.id.weichat_one_num)
        TextView tvNum;
        @BindView(R.id.weichat_one_price)
        TextView tvPrice;
        @BindView(R.id.weichat_one_size)
        TextView mOrderGoodSize;
        @BindView(R.id.weichat_one_title)
        TextView mTitleView;
        @BindView(R.id.grounds_rejection)
        TextView mGroundsRejection;

        public OrderGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
