/*
 * Shows a refund's log entries as a vertical timeline, one row per LogVosBean with its process
 * text and time. Each row has a top and a bottom connector line. The row's position decides which
 * of them show, so the line runs only between the first and last entries.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.order.CollageAfterOerderDetailBean;

import java.util.List;

public class CollageConSignmentDetailAdapter extends RecyclerView.Adapter<CollageConSignmentDetailAdapter.ConSignmentDetailViewHolder> {
    /**
     * The list is kept as passed in. getItemCount reads its size, so it must not be null.
     */
    private List<CollageAfterOerderDetailBean.LogVosBean> mReturnLogListBeans;
    private Context context;

    public CollageConSignmentDetailAdapter(Context context, List<CollageAfterOerderDetailBean.LogVosBean> returnLogListBeans) {
        this.context = context;
        mReturnLogListBeans = returnLogListBeans;
    }

    @Override
    public ConSignmentDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_consignment_detail_content, parent, false);
        return new ConSignmentDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ConSignmentDetailViewHolder holder, int position) {
        CollageAfterOerderDetailBean.LogVosBean logVosBean = mReturnLogListBeans.get(position);
        // A null entry leaves the row untouched, so a recycled view keeps the text and lines of
        // whatever it last showed.
        if (logVosBean == null) {
            return;
        }
        // The first row hides its top line, the last row hides its bottom line, and a single row
        // hides both. With three entries, row 0 shows only the bottom line, row 1 shows both, and
        // row 2 shows only the top line. INVISIBLE keeps the hidden lines' space in the layout.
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

        String currentProcess = logVosBean.getCurrentProcess();
        holder.mTextDetailView.setText(currentProcess);
        // Marks the text view as selected, which a TextView needs before a marquee ellipsis will
        // scroll.
        holder.mTextDetailView.setSelected(true);

        String logTime = logVosBean.getLogTime();
        holder.mTextTimeView.setText(logTime);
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
            // Fills the four @BindView fields from the row view through the matching _ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }
}
