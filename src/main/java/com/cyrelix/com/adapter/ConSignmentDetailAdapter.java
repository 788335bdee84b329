/*
 * Renders a return or refund log as a vertical timeline, one row per log entry with its
 * description and time. Each row has a top and a bottom connector line. onBindViewHolder hides the
 * top line on the first row and the bottom line on the last, so the line joins entries without
 * running past either end. The entry list is kept as passed in and drives both the binding and the
 * item count.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.NewReFundDetailsBean;

import java.util.List;

public class ConSignmentDetailAdapter extends RecyclerView.Adapter<ConSignmentDetailAdapter.ConSignmentDetailViewHolder> {
    private Context context;
    private List<NewReFundDetailsBean.ReturnLogListBean> mReturnLogListBeans;

    public ConSignmentDetailAdapter(Context context, List<NewReFundDetailsBean.ReturnLogListBean> data) {
        this.context = context;
        this.mReturnLogListBeans = data;
    }

    @Override
    public ConSignmentDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_consignment_detail_content, parent, false);
        return new ConSignmentDetailViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ConSignmentDetailViewHolder holder, final int position) {
        NewReFundDetailsBean.ReturnLogListBean returnLogListBean = mReturnLogListBeans.get(position);
        // A null entry leaves the row unbound, so a recycled holder keeps the text and lines it
        // showed before.
        if (returnLogListBean == null) return;

        // Four cases by position: a lone row hides both lines, the first of several hides only the
        // top, the last hides only the bottom, and middle rows show both. Example: with 3 entries,
        // row 0 shows the bottom line only, row 1 shows both, and row 2 shows the top line only.
        if (position == 0) {
            if (position == getItemCount() - 1) {
                holder.mTopLineView.setVisibility(View.INVISIBLE);
                holder.mBottomLineView.setVisibility(View.INVISIBLE);
            } else {
                holder.mTopLineView.setVisibility(View.INVISIBLE);
                holder.mBottomLineView.setVisibility(View.VISIBLE);
            }
        } else {
            if (position == getItemCount() - 1) {
                holder.mTopLineView.setVisibility(View.VISIBLE);
                holder.mBottomLineView.setVisibility(View.INVISIBLE);
            } else {
                holder.mTopLineView.setVisibility(View.VISIBLE);
                holder.mBottomLineView.setVisibility(View.VISIBLE);
            }
        }

        String desc = returnLogListBean.getDesc();
        holder.mTextDetailView.setText(desc);
        // Every row's description is set to selected, and this adapter never clears that state.
        holder.mTextDetailView.setSelected(true);

        String time = returnLogListBean.getTime();
        holder.mTextTimeView.setText(time);
    }

    @Override
    public int getItemCount() {
        return mReturnLogListBeans.size();
    }

    class ConSignmentDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_detail)
        TextView mTextDetailView;
        @BindView(R.id.text_time)
        TextView mTextTimeView;
        @BindView(R.id.top_line)
        View mTopLineView;
        @BindView(R.id.bottom_line)
        View mBottomLineView;

        public ConSignmentDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
