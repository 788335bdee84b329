/*
 * Shows an order's goods in groups, one row per list of detail beans, each row holding a nested
 * vertical list driven by its own OrderGoodsDetailsAdapter. setStatus stores a bulk-refund flag
 * and an outer status that are handed to each nested adapter when its row binds. Clicks inside the
 * nested lists are forwarded to the single OnAdapterOnClickListener.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.NewOrderItemBean;

import java.util.List;

public class OrderFirstGoodsAdapter extends BaseQuickAdapter<List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean>, OrderFirstGoodsAdapter.OrderFirstGoodViewHolder> {

    private Context context;
    /**
     * Both values are read only in convert, so setStatus affects only rows bound after it is
     * called.
     */
    private boolean mActivityShowBulk;
    private int mOutStatus;

    public OrderFirstGoodsAdapter(Context context) {
        super(R.layout.item_first_order_goods);
        this.context = context;
    }

    /**
     * 设置传给商品明细适配器的状态
     * @param  isShowBulkRefundButton 是否显示为批量退款
     * @param outStatus 外部状态
     */
    public void setStatus(boolean isShowBulkRefundButton, int outStatus) {
        this.mActivityShowBulk = isShowBulkRefundButton;
        this.mOutStatus = outStatus;
    }

    @Override
    protected void convert(OrderFirstGoodViewHolder helper, List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean> item) {
        // An empty or null group returns before touching the holder, so a recycled row keeps its
        // previous title and list.
        if (item == null || item.isEmpty()) return;

        // The title takes the status description of the first bean only.
        String statusDesc = item.get(0).getStatusDesc();
        helper.mTitleView.setText(statusDesc + "的商品");
        // A fresh nested adapter per bind carries the current mOutStatus and mActivityShowBulk; it
        // is attached to the list before addData fills it.
        OrderGoodsDetailsAdapter goodsDetailsAdapter = new OrderGoodsDetailsAdapter(context, mOutStatus);
        goodsDetailsAdapter.setForceRefresh(true, mActivityShowBulk);
        helper.mRecyclerView.setAdapter(goodsDetailsAdapter);
        helper.mRecyclerView.setHasFixedSize(true);
        goodsDetailsAdapter.addData(item);


        // Each callback checks the outer listener at click time and drops the click when none is
        // set, so the listener may be set after rows are bound.
        goodsDetailsAdapter.setOnClick(new OrderGoodsDetailsAdapter.OnClick() {
            @Override
            public void onSureOrderClick(String orderId, String oderDetailId) {
                if (mOnAdapterOnClickListener != null)
                    mOnAdapterOnClickListener.onSureOrderClick(orderId, oderDetailId);
            }

            @Override
            public void onLookWuliClick(String orderDetailId) {
                if (mOnAdapterOnClickListener != null)
                    mOnAdapterOnClickListener.onLookWuliClick(orderDetailId);
            }

            @Override
            public void onBulkRefundClick(String batchId, String orderStoreId, int status) {
                if (mOnAdapterOnClickListener != null) {
                    mOnAdapterOnClickListener.onBulkRefundClick(batchId, orderStoreId, status);
                }
            }
        });
    }

    class OrderFirstGoodViewHolder extends BaseViewHolder {
        RecyclerView mRecyclerView;
        TextView mTitleView;

        public OrderFirstGoodViewHolder(View view) {
            super(view);
            mRecyclerView = getView(R.id.first_good_recycler);
            mTitleView = getView(R.id.order_title);
            // Each holder sets its layout manager once; nested scrolling is turned off so the
            // inner list does not scroll on its own, and setRecycleChildrenOnDetach returns its
            // child views for reuse when the list is detached.
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
            layoutManager.setRecycleChildrenOnDetach(true);
            layoutManager.setAutoMeasureEnabled(true);
            //禁止滑动
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(layoutManager);
        }
    }

    public interface OnAdapterOnClickListener {
        void onSureOrderClick(String orderId, String oderDetailId);

        void onLookWuliClick(String orderDetailId);

        void onBulkRefundClick(String batchId, String orderStoreId, int status);
    }

    private OnAdapterOnClickListener mOnAdapterOnClickListener;

    public void setOnAdapterOnClickListener(OnAdapterOnClickListener onAdapterOnClickListener) {
        this.mOnAdapterOnClickListener = onAdapterOnClickListener;
    }
}
