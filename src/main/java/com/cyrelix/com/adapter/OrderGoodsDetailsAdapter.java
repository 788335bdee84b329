/*
 * Lists the split parts of an order, one row per part, each with its own nested product list and
 * action buttons. addData replaces the backing list. onBindViewHolder builds a fresh
 * OrderGoodsAdapter for the row's products and decides which buttons, send date and expand toggle
 * appear. Taps are forwarded to the OnClick listener with the part's ids. orderStatus and the
 * bulk-refund flag are adapter-wide state read during every bind, so setStatus and setForceRefresh
 * only affect rows bound afterwards.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.NewOrderItemBean;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsDetailsAdapter extends RecyclerView.Adapter<OrderGoodsDetailsAdapter.OrderGoodDetailViewHolder> {

    private Context context;
    /**
     * The adapter's own list; addData copies the caller's rows into it rather than keeping the
     * caller's list.
     */
    private List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean> modelList = new ArrayList<>();
    private OnClick onClick;
    /**
     * When true, every row hides its own bulk refund button.
     */
    private boolean mActivityShowBulk;
    private boolean mForceRefresh;
    private int orderStatus;

    public OrderGoodsDetailsAdapter(Context context, int orderStatus) {
        this.context = context;
        this.orderStatus = orderStatus;
    }

    /**
     * Replaces rather than appends: the old rows are cleared first, then the whole list is
     * redrawn. Passing null throws from addAll.
     */
    public void addData(List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean> modelList) {
        this.modelList.clear();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    /**
     * Only stores the flags; nothing is redrawn until the next notify or bind.
     */
    public void setForceRefresh(boolean forceRefresh,boolean showBulk) {
        this.mForceRefresh = forceRefresh;
        this.mActivityShowBulk = showBulk;
    }

    @NonNull
    @Override
    public OrderGoodDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderGoodDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderGoodDetailViewHolder holder, int position) {
        // A null entry returns early, so that row's views keep whatever the previous binding left
        // on them.
        final NewOrderItemBean.AppTradeSplitOrderDetailModelListBean appBean = modelList.get(position);
        if (appBean == null) {
            return;
        }
        final int status = appBean.getStatus();

        // A flag of 0 marks the button selected, and a selected button answers taps with a toast
        // instead of calling onBulkRefundClick.
        boolean buttonClickFlag = appBean.getBatchReturnButtonFlag() == 0;
        if (mActivityShowBulk) {
            holder.mBulkRefundView.setVisibility(View.GONE);
        } else {
            holder.mBulkRefundView.setVisibility(View.VISIBLE);
            holder.mBulkRefundView.setSelected(buttonClickFlag);
        }
        String sendTime = appBean.getSplitSendDate();

        holder.tvSureShouhuo.setVisibility(appBean.getButtonShowFlag() == 1 ? View.VISIBLE : View.GONE);
        // The logistics button depends only on having a send date, not on status. A row with
        // status 1 and a date still shows it, while its send-date text stays hidden.
        holder.tvLookWl.setVisibility(TextUtils.isEmpty(sendTime) ? View.GONE : View.VISIBLE);

        // 仅在状态为2或3且有发货时间时展示发货时间
        if (status == 2 || status == 3) {
            if (TextUtils.isEmpty(sendTime)) {
                holder.mSendTimeView.setVisibility(View.GONE);
            } else {
                holder.mSendTimeView.setVisibility(View.VISIBLE);
                holder.mSendTimeView.setText(context.getString(R.string.send_date, sendTime));
            }
        } else {
            holder.mSendTimeView.setVisibility(View.GONE);
        }

        List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean> productList = appBean.getProductList();
        if (productList != null && !productList.isEmpty()) {
            int size = productList.size();
            // A new nested adapter is created on every bind, so the inner list's expand state
            // starts over each time the row is rebound.
            final OrderGoodsAdapter adapter = new OrderGoodsAdapter(context, appBean.getStatus(), appBean.getOrderId(), orderStatus);
            holder.rcOrder.setAdapter(adapter);
            adapter.addData(productList);

            boolean isLessVal;
            // Up to three products fit without a toggle. From four upward the toggle appears and
            // its collapsed label counts the extras; for example, 5 products gives size - 3 = 2
            // remaining.
            if (size <= 3) {
                isLessVal = true;
            } else {
                isLessVal = false;
            }
            final ViewGroup.LayoutParams layoutParams = holder.mShowMoreLineView.getLayoutParams();
            if (!isLessVal) {
                holder.shopCarUpDown.setVisibility(View.VISIBLE);
                // The separator is 16dp tall under a toggle and 8dp without one. The params are
                // written back below so the new height takes effect.
                layoutParams.height = Dev.dp2px(context, 16);
                // The toggle starts selected with the collapse label, meaning the row is drawn as
                // expanded.
                holder.shopCarUpDown.setSelected(true);
                holder.shopCarUpDown.setText("收起全部商品");
                boolean change = adapter.isExpand();
                // The click handler is attached only when the nested adapter reports the same
                // expanded state as the toggle, which keeps the label and the list in agreement.
                if (holder.shopCarUpDown.isSelected() == change) {
                    CommonUtils.isDoubleClick(holder.shopCarUpDownLayout, v -> {
                        boolean selected = holder.shopCarUpDown.isSelected();
                        // Each tap flips the selection and switches the label between the collapse
                        // text and the remaining-count text. It then tells the nested adapter to
                        // expand (true) or shrink (false).
                        holder.shopCarUpDown.setSelected(!selected);
                        holder.shopCarUpDown.setText(!selected ? "收起全部商品" : "查看剩余" + (size - 3) + "件商品");
                        adapter.changeSize(!selected);
                    });
                }
            } else {
                holder.shopCarUpDown.setVisibility(View.GONE);
                layoutParams.height = Dev.dp2px(context, 8);
            }
            holder.mShowMoreLineView.setLayoutParams(layoutParams);
        }

        // Listeners go only on visible buttons. Each is registered through
        // CommonUtils.isDoubleClick, with the row's bean captured for the callback.
        if (holder.tvLookWl.getVisibility() == View.VISIBLE) {
            CommonUtils.isDoubleClick(holder.tvLookWl, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClick != null) {
                        onClick.onLookWuliClick(appBean.getTradeSplitOrderId());
                    }
                }
            });
        }

        if (holder.tvSureShouhuo.getVisibility() == View.VISIBLE) {
            CommonUtils.isDoubleClick(holder.tvSureShouhuo, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClick != null) {
                        onClick.onSureOrderClick(appBean.getTradeSplitOrderId(), appBean.getOrderId());
                    }
                }
            });
        }

        if (holder.mBulkRefundView.getVisibility() == View.VISIBLE) {
            CommonUtils.isDoubleClick(holder.mBulkRefundView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selected means batchReturnButtonFlag was 0 at bind time, so the refund
                    // callback is skipped.
                    if (holder.mBulkRefundView.isSelected()) {
                        CommonUtils.showToast(context, "超过退货期限或已完成退款");
                        return;
                    }
                    if (onClick != null) {
                        onClick.onBulkRefundClick(appBean.getTradeSplitOrderId(), appBean.getOrderId(), appBean.getStatus());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching _ViewBinding class.
     */
    class OrderGoodDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rc_order)
        RecyclerView rcOrder;
        @BindView(R.id.tv_look_wl)
        TextView tvLookWl;
        @BindView(R.id.tv_sure_shouhuo)
        TextView tvSureShouhuo;
        @BindView(R.id.bulk_refund)
        TextView mBulkRefundView;
        @BindView(R.id.show_more_up_down_layout)
        LinearLayout shopCarUpDownLayout;
        @BindView(R.id.show_more_up_down)
        TextView shopCarUpDown;
        @BindView(R.id.show_more_line)
        View mShowMoreLineView;
        @BindView(R.id.send_time)
        TextView mSendTimeView;

        public OrderGoodDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The inner list is vertical, auto-measured and has nested scrolling turned off. It
            // therefore takes the height of all its rows, and the outer list does the scrolling.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
            linearLayoutManager.setRecycleChildrenOnDetach(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rcOrder.setNestedScrollingEnabled(false);
            rcOrder.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * Affects only OrderGoodsAdapter instances created by later binds; no redraw is requested
     * here.
     */
    public void setStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Every callback receives the part's trade split order id. Confirm and refund also get the
     * parent order id, and refund also gets the part's status.
     */
    public interface OnClick {
        /*
         *确认订单*/
        void onSureOrderClick(String tradeOrderId, String orderId);

        /*  批量退货*/
        void onBulkRefundClick(String tradeOrderId, String orderId, int state);

        /*
         * 查看物流*/
        void onLookWuliClick(String orderNo);
    }
}
