/*
 * Shows refund orders in a RecyclerView, one row per NewRefundListBean.ListBean. addData either
 * replaces the held list or appends a page to it, and remembers a search text. onBindViewHolder
 * uses that text for the refund id, then fills the time, status and count, a horizontal nested
 * list of returned items, and four click targets. Three of the targets report the row's return
 * order id to the OnItemClickListener given to setOnItemClickListener. The fourth, the
 * write-express button, starts AddWuliuNumberActivity itself. Each click is dropped when
 * CommonUtils.isDoubleClick reports a repeat.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.activity.AddWuliuNumberActivity;
import com.cyrelix.com.bean.respones.NewRefundListBean;
import com.cyrelix.com.utils.ColorGenerator;
import com.cyrelix.com.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class  ThOrderGoodsListAdapter extends RecyclerView.Adapter<ThOrderGoodsListAdapter.OrderReturnViewHolder> {


    /**
     * Rows are copied in with addAll, so later changes to a caller's list do not reach this
     * adapter.
     */
    private List<NewRefundListBean.ListBean> data = new ArrayList();
    private Context context;
    private int mScreenWidth;
    private boolean isForceRefresh = true;
    private OnItemClickListener mOnItemClickListener;
    private String mSearchText;

    public ThOrderGoodsListAdapter(Context context, int screenWidth) {
        this.context = context;
        this.mScreenWidth = screenWidth;
    }

    /**
     * With isForceRefresh true, the list is replaced and every row is redrawn. Otherwise the page
     * is appended and only the new range is announced: 10 rows held plus 5 new gives
     * notifyItemRangeInserted(10, 5). A null list throws at addAll.
     */
    public void addData(List<NewRefundListBean.ListBean> data, boolean isForceRefresh,String text) {
        mSearchText = text;
        this.isForceRefresh = isForceRefresh;
        if (isForceRefresh) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        } else {
            int staIndex = this.data.size();
            this.data.addAll(data);
            // Here data is the parameter, which shadows the field, so the count is the size of the
            // new page.
            notifyItemRangeInserted(staIndex, data.size());
        }
    }

    @Override
    public OrderReturnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_th, parent, false);
        return new OrderReturnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderReturnViewHolder holder, int position) {
        final NewRefundListBean.ListBean listBean = data.get(position);
        // A null entry returns early, so the holder keeps whatever its previous binding set.
        if (listBean == null)
            return;
        holder.tvOne.setText("查看详情");
        final String returnOrderId = listBean.getReturnOrderId();
        // The label, the id and the current search text all go to ColorGenerator, which sets the
        // id view's text.
        ColorGenerator.setViewTextByFilterColor(holder.tvOrderid,"退款编号：", returnOrderId,mSearchText);
        final String returnOrderTime = listBean.getReturnOrderTime();
        holder.mOrderTime.setText(context.getString(R.string.refund_time,returnOrderTime));
        final String returnTypeDesc = listBean.getReturnTypeDesc();
        holder.tvStute.setText(returnTypeDesc);
        final String totalNum = listBean.getTotalNum();
        holder.tvNum.setText(context.getString(R.string.request_refund_num_of,totalNum));
        List<NewRefundListBean.ListBean.ReturnDetailListBean> returnDetailList = listBean.getReturnDetailList();
        // A new ReturnPhotoAdapter and layout manager are made on every bind. A null or empty
        // detail list hides the nested list with GONE, so it takes no space.
        if (returnDetailList != null && !returnDetailList.isEmpty()) {
            holder.rcPhoto.setVisibility(View.VISIBLE);
            final ReturnPhotoAdapter returnPhotoAdapter = new ReturnPhotoAdapter(context, returnDetailList, mScreenWidth);
            holder.rcPhoto.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            holder.rcPhoto.setAdapter(returnPhotoAdapter);
        } else
            holder.rcPhoto.setVisibility(View.GONE);

        // Listeners are set again on each bind so a recycled holder reports the item now shown.
        // Each one captures this bind's listBean.
        holder.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is skipped when no listener is set or the tap counts as a double
                // click. resetLastClickTime runs in either case.
                if (null != mOnItemClickListener && !CommonUtils.isDoubleClick()) {
                    mOnItemClickListener.onLookDetail(listBean.getReturnOrderId());
                }
                CommonUtils.resetLastClickTime();
            }
        });

        holder.mPhotoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener && !CommonUtils.isDoubleClick()) {
                    mOnItemClickListener.onItemClick(listBean.getReturnOrderId());
                }
                CommonUtils.resetLastClickTime();
            }
        });

        holder.mCopyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener && !CommonUtils.isDoubleClick()) {
                    // This uses the id read at bind time, the same value the other handlers read
                    // from listBean.
                    mOnItemClickListener.onCopyClick(returnOrderId);
                }
                CommonUtils.resetLastClickTime();
            }
        });

        // Only a flag of exactly 1 shows the write-express button; any other value hides it.
        if (listBean.getWriteExpressFlag() == 1) {
            holder.mWriteExpressView.setVisibility(View.VISIBLE);
            holder.mWriteExpressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity starts only when a listener is set, though the listener itself
                    // is not called here. The extras pass this row's id, total count and total
                    // amount.
                    if (null != mOnItemClickListener && !CommonUtils.isDoubleClick()) {
                        Intent intent = new Intent(context, AddWuliuNumberActivity.class);
                        intent.putExtra("return_order_id", listBean.getReturnOrderId());
                        intent.putExtra("total_num", listBean.getTotalNum());
                        intent.putExtra("total_amount", listBean.getTotalAmount());
                        context.startActivity(intent);
                    }
                    CommonUtils.resetLastClickTime();
                }
            });
        } else {
            holder.mWriteExpressView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner class; ButterKnife.bind fills the annotated fields through the matching view binding
     * class.
     */
    class OrderReturnViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_orderid)
        TextView tvOrderid;
        @BindView(R.id.tv_stute)
        TextView tvStute;
        @BindView(R.id.rc_photo)
        RecyclerView rcPhoto;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.copy_order)
        TextView mCopyView;
        @BindView(R.id.order_time)
        TextView mOrderTime;
        @BindView(R.id.write_express)
        TextView mWriteExpressView;
        @BindView(R.id.photo_layout)
        LinearLayout mPhotoLayout;

        public OrderReturnViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * 设置监听事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Passing null makes every click that reports to the listener, and the write-express tap,
        // do nothing.
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Each method receives the return order id of the tapped row. The detail text calls
     * onLookDetail, the photo layout calls onItemClick, and the copy text calls onCopyClick.
     */
    public interface OnItemClickListener {
        /**
         * 点击事件
         */
        void onItemClick(String returnId);

        /**
         * 复制事件
         *
         * @param returnId
         */
        void onCopyClick(String returnId);

        /**
         * 查看详情
         *
         * @param returnId
         */
        void onLookDetail(String returnId);
    }

}
