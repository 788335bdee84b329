/*
 * Shows an order's items in groups. Each outer row holds a list of item beans and gets a title
 * from the first item's status, unless the order status is 1, 2 or 6. Each row also hosts a nested
 * vertical list driven by a fresh WeiChatDetailFirstNewAdapter. The order id, order status and the
 * two flags from setStatus are copied into each inner adapter when a row binds, so changes reach
 * inner rows only on the next bind. Inner-row clicks are relayed through this adapter's own
 * listener.
 */
package com.cyrelix.com.weichat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.weichat.response.WeChatOrderDetail;

import java.util.ArrayList;
import java.util.List;

public class WeiChatDetailFirstAdapter extends RecyclerView.Adapter<WeiChatDetailFirstAdapter.OrderFirstGoodViewHolder> {

    private Context context;
    /**
     * One entry per outer row; each entry is the list of items shown in that row's nested list.
     */
    private List<List<WeChatOrderDetail.OrderItemListBean>> modelList = new ArrayList<>();
    private boolean mOwnOrder;
    private String mOrderId;
    private boolean mActivityShowBulk;
    private int mOrderStatus;

    public WeiChatDetailFirstAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all groups rather than appending, then redraws every row; the new order status and
     * id apply to every row bound after this.
     */
    public void addData(int orderStatus, String orderId, List<List<WeChatOrderDetail.OrderItemListBean>> list) {
        this.mOrderStatus = orderStatus;
        this.mOrderId = orderId;
        modelList.clear();
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public OrderFirstGoodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_weichat_first_order_goods, parent, false);
        return new OrderFirstGoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderFirstGoodViewHolder holder, int position) {

        List<WeChatOrderDetail.OrderItemListBean> orderItemListBeans = modelList.get(position);
        if (orderItemListBeans == null) {
            return;
        }
        // The title comes from the first item only, so every item in a group is shown under that
        // item's status.
        WeChatOrderDetail.OrderItemListBean itemListBean = orderItemListBeans.get(0);
        if (itemListBean == null) {
            return;
        }
        int status = itemListBean.getStatus();
        // order states 1, 2 and 6 show no group title
        if (mOrderStatus == 1 || mOrderStatus == 2 || mOrderStatus == 6) {
            holder.mTitleView.setVisibility(View.GONE);
        } else {
            // Status 1, 2 or 3 picks a label placed before the fixed suffix; any other status
            // leaves only the suffix, e.g. status 4 shows just the suffix text.
            StringBuilder title = new StringBuilder();
            if (status == 1) {
                title.append("待发货");
            } else if (status == 2) {
                title.append("待收货");
            } else if (status == 3) {
                title.append("已完成");
            }
            title.append("的商品");
            holder.mTitleView.setText(title);
            holder.mTitleView.setVisibility(View.VISIBLE);
        }

        // A new inner adapter is built on every bind and takes copies of the flags and order
        // fields as they are now; changing them later has no effect until this row binds again.
        WeiChatDetailFirstNewAdapter adapter = new WeiChatDetailFirstNewAdapter(context, mOwnOrder, mOrderId, mActivityShowBulk, mOrderStatus);
        holder.mRecyclerView.setAdapter(adapter);
        holder.mRecyclerView.setHasFixedSize(true);
        adapter.addData(orderItemListBeans);
        // Each callback reads this adapter's listener when the click happens, so a listener set
        // after binding still receives clicks, and clicks are dropped while it is null.
        adapter.setOnAdapterOnClickListener(new WeiChatDetailFirstNewAdapter.OnAdapterOnClickListener() {
            @Override
            public void onSureOrderClick(String orderId, String weiChatOrderId) {
                if (mOnAdapterOnClickListener != null) {
                    mOnAdapterOnClickListener.onSureOrderClick(orderId, weiChatOrderId);
                }
            }

            @Override
            public void onLookWuliClick(String orderId) {
                if (mOnAdapterOnClickListener != null) {
                    mOnAdapterOnClickListener.onLookWuliClick(orderId);
                }
            }

            @Override
            public void onBulkRefundClick(String orderId, int status, String weiChatOrderId) {
                if (mOnAdapterOnClickListener != null) {
                    mOnAdapterOnClickListener.onBulkRefundClick(orderId, status, weiChatOrderId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    class OrderFirstGoodViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.first_good_recycler)
        RecyclerView mRecyclerView;
        @BindView(R.id.order_title)
        TextView mTitleView;

        OrderFirstGoodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Disabling nested scrolling makes the inner list move with the outer one, and
            // auto-measure lets it size itself to its content instead of scrolling on its own.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), OrientationHelper.VERTICAL, false);
            linearLayoutManager.setRecycleChildrenOnDetach(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * Only stores the flags and requests no redraw, so they appear once rows are bound again, for
     * example after addData.
     */
    public void setStatus(boolean ownOrder, boolean activityShowBulk) {
        this.mOwnOrder = ownOrder;
        this.mActivityShowBulk = activityShowBulk;
    }

    private OnAdapterOnClickListener mOnAdapterOnClickListener;

    public void setOnAdapterOnClickListener(OnAdapterOnClickListener listener) {
        this.mOnAdapterOnClickListener = listener;
    }

    /**
     * As called from the inner adapter, the first argument is always the split-order id and the
     * last string is the order id, whatever the parameter names say.
     */
    public interface OnAdapterOnClickListener {
        void onSureOrderClick(String tradeSplitOrderId, String orderId);

        void onLookWuliClick(String tradeSplitOrderId);

        void onBulkRefundClick(String tradeSplitOrderId, int status, String orderId);
    }
}
