/*
 * Renders one row per item of a group. Each row shows an optional send date and a separator, plus
 * three buttons whose visibility depends on the ownership flag, the bulk flag and per-item flags.
 * A nested product list in each row is driven by a fresh WeiChatDetailSecondAdapter. The
 * constructor receives the order context from the outer adapter, and setStatus can overwrite the
 * two flags, but bound rows keep their state until rebound. Button clicks go to the listener with
 * the row's split-order id, plus the order id where the callback takes one.
 */
package com.cyrelix.com.weichat.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.cyrelix.com.bean.respones.NewOrderItemBean;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.weichat.response.WeChatOrderDetail;

import java.util.ArrayList;
import java.util.List;

public class WeiChatDetailFirstNewAdapter extends RecyclerView.Adapter<WeiChatDetailFirstNewAdapter.OrderFirstGoodViewHolder> {

    private Context context;
    /**
     * Flat list of items, one per row, replaced as a whole by addData.
     */
    private List<WeChatOrderDetail.OrderItemListBean> modelList = new ArrayList<>();
    private boolean mOwnOrder;
    private String mOrderId;
    private boolean mActivityShowBulk;
    private int mOrderStatus;

    public WeiChatDetailFirstNewAdapter(Context context, boolean ownOrder, String orderId, boolean mActivityShowBulk, int orderStatus) {
        this.context = context;
        this.mOwnOrder = ownOrder;
        this.mOrderId = orderId;
        this.mActivityShowBulk = mActivityShowBulk;
        this.mOrderStatus = orderStatus;
    }

    public void addData(List<WeChatOrderDetail.OrderItemListBean> list) {
        modelList.clear();
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public OrderFirstGoodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_weichat_first_order, parent, false);
        return new OrderFirstGoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderFirstGoodViewHolder holder, int position) {
        // A null entry returns before any view or click handler is set.
        WeChatOrderDetail.OrderItemListBean modelBean = modelList.get(position);
        if (modelBean == null) {
            return;
        }
        String tradeSplitOrderId = modelBean.getTradeSplitOrderId();
        int status = modelBean.getStatus();
        // Status 1 hides the send time. Statuses 2 and 3 show it through the send_date string
        // resource, or hide it when the date is null or empty.
        if (status == 1) {
            holder.mSendTimeView.setVisibility(View.GONE);
        } else if (status == 2 || status == 3) {
            String sendDate = modelBean.getSendDate();
            if (TextUtils.isEmpty(sendDate)) {
                holder.mSendTimeView.setVisibility(View.GONE);
            } else {
                holder.mSendTimeView.setVisibility(View.VISIBLE);
                holder.mSendTimeView.setText(context.getString(R.string.send_date, sendDate));
            }
        }

        // order states 1, 2 and 6 hide the separator line
        if (mOrderStatus == 1 || mOrderStatus == 2 || mOrderStatus == 6) {
            holder.mWeiChatLine.setVisibility(View.GONE);
        } else {
            holder.mWeiChatLine.setVisibility(View.VISIBLE);
        }

        // The bulk refund button shows only when mOwnOrder is true, mActivityShowBulk is false and
        // the item's batch flag is 1; e.g. mOwnOrder true with mActivityShowBulk true hides it
        // whatever the item flag is.
        if (mOwnOrder) {
            if (mActivityShowBulk) {
                holder.mBulkRefundView.setVisibility(View.GONE);
            } else {
                holder.mBulkRefundView.setVisibility(modelBean.getBatchReturnButtonFlag() == 1 ? View.VISIBLE : View.GONE);
            }
        } else {
            holder.mBulkRefundView.setVisibility(View.GONE);
        }
        // tvLookWl depends only on this per-item flag, while tvSureShouhuo also needs mOwnOrder to
        // be true.
        int buttonViewLogistics = modelBean.getButtonViewLogistics();
        if (mOwnOrder) {
            int buttonShowFlag = modelBean.getButtonShowFlag();
            holder.tvSureShouhuo.setVisibility(buttonShowFlag == 1 ? View.VISIBLE : View.GONE);
        } else {
            holder.tvSureShouhuo.setVisibility(View.GONE);
        }

        holder.tvLookWl.setVisibility(buttonViewLogistics == 1 ? View.VISIBLE : View.GONE);
        List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean> productListBeans = modelBean.getProducts();
        // A new product adapter is created per bind and receives this item's own status and the
        // order id, so its rows reflect this item rather than the group's first item.
        WeiChatDetailSecondAdapter adapter = new WeiChatDetailSecondAdapter(context);
        holder.mRecyclerView.setAdapter(adapter);
        holder.mRecyclerView.setHasFixedSize(true);
        adapter.addData(mOwnOrder, status, productListBeans, mOrderId);
        // The handlers capture this bind's tradeSplitOrderId and status and look up the listener
        // only when clicked, so clicks are dropped while none is set.
        CommonUtils.isDoubleClick(holder.tvSureShouhuo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAdapterOnClickListener != null) {
                    mOnAdapterOnClickListener.onSureOrderClick(tradeSplitOrderId, mOrderId);
                }
            }
        });

        CommonUtils.isDoubleClick(holder.tvLookWl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAdapterOnClickListener != null) {
                    mOnAdapterOnClickListener.onLookWuliClick(tradeSplitOrderId);
                }
            }
        });

        CommonUtils.isDoubleClick(holder.mBulkRefundView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAdapterOnClickListener != null) {
                    // The status passed is the item's own status, not mOrderStatus.
                    mOnAdapterOnClickListener.onBulkRefundClick(tradeSplitOrderId, status, mOrderId);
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
        @BindView(R.id.tv_look_wl)
        TextView tvLookWl;
        @BindView(R.id.tv_sure_shouhuo)
        TextView tvSureShouhuo;
        @BindView(R.id.bulk_refund)
        TextView mBulkRefundView;
        @BindView(R.id.send_time)
        TextView mSendTimeView;
        @BindView(R.id.weichat_line)
        View mWeiChatLine;

        OrderFirstGoodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Nested scrolling is turned off so the product list moves with the page, and
            // auto-measure sizes it to its content.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), OrientationHelper.VERTICAL, false);
            linearLayoutManager.setRecycleChildrenOnDetach(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * Stores the flags without redrawing, so rows already bound keep their button visibility until
     * they are bound again.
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
     * WeiChatDetailFirstAdapter implements this and forwards each call unchanged to its own
     * listener.
     */
    public interface OnAdapterOnClickListener {
        void onSureOrderClick(String tradeSplitOrderId, String orderId);

        void onLookWuliClick(String tradeSplitOrderId);

        void onBulkRefundClick(String tradeSplitOrderId, int status, String mOrderId);
    }
}
