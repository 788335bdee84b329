/*
 * Lists PointLogModelListBean records in a RecyclerView; each row shows the type description, the
 * time and the points change description. addData either replaces the adapter's own list or
 * appends to it, then redraws every row.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.PointLogModelListBean;

import java.util.ArrayList;
import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.BaoKuanViewHolder> {
    private Context context;
    /**
     * The adapter owns this list and it starts empty, so getItemCount is 0 until addData is
     * called.
     */
    private List<PointLogModelListBean> data = new ArrayList<>();

    public IntegralAdapter(Context context) {
        this.context = context;
    }

    /**
     * Example: with 10 rows shown, adding 10 with isRefresh false gives 20 rows, and with
     * isRefresh true gives 10.
     */
    public void addData(List<PointLogModelListBean> data, boolean isRefresh) {
        if (isRefresh) {
            this.data.clear();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IntegralAdapter.BaoKuanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_new_integral, parent, false);
        return new BaoKuanViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralAdapter.BaoKuanViewHolder holder, int position) {
        // Each field is read straight from the bean with no null handling.
        holder.tvName.setText(data.get(position).getTypeDesc());
        holder.tvTime.setText(data.get(position).getTime());
        holder.tvPrice.setText(data.get(position).getPointChangeDesc());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class BaoKuanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public BaoKuanViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
