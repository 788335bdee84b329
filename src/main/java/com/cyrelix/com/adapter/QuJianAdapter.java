/*
 * Adapter over CommentProdItemBean entries that shows each name in item_qujian. The selection
 * lives in each bean's isSelect flag, so the owner changes the flags and notifies to move the
 * highlight, while taps only report a position through OnClick.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.CommentProdItemBean;

import java.util.List;

/**
 * Middle level of a three-level spec list (e.g. size ranges); the selected entry is shown
 * selected, and a tap reports its position.
 */
public class QuJianAdapter extends RecyclerView.Adapter<QuJianAdapter.QuJianViewHolder> {
    private final Context context;
    /**
     * Kept as given; a null list shows no rows.
     */
    private final List<CommentProdItemBean> data;
    private OnClick onClick;

    public QuJianAdapter(Context context, List<CommentProdItemBean> list) {
        this.context = context;
        this.data = list;
    }

    @NonNull
    @Override
    public QuJianViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuJianViewHolder(LayoutInflater.from(context).inflate(R.layout.item_qujian, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuJianViewHolder holder, int position) {
        CommentProdItemBean bean = data.get(position);
        holder.tvName.setText(bean.getName());
        // The view's selected state mirrors isSelect; the adapter never changes the flag itself.
        holder.tvName.setSelected(bean.isSelect());
        holder.itemView.setOnClickListener(v -> {
            if (onClick != null) {
                // getAdapterPosition at click time gives the current position even if rows moved
                // since binding; during a layout change it can be RecyclerView.NO_POSITION (-1).
                onClick.OnClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void OnClick(int position);
    }

    static class QuJianViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        QuJianViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
