/*
 * Lists key/value attribute pairs of a goods detail in a RecyclerView. onCreateViewHolder inflates
 * one item_canshu row per holder, and BaoKuanViewHolder binds its two TextViews through
 * ButterKnife. onBindViewHolder then writes the key into tvName and the value into tvCode for each
 * position. The list passed to the constructor is kept as given and is read on every bind and
 * count, so changes to it show only after the adapter is notified.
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
import com.cyrelix.com.bean.respones.GoodsDetaisBean;

import java.util.List;

public class CanShuAdapter extends RecyclerView.Adapter<CanShuAdapter.BaoKuanViewHolder> {
    private Context context;
    private List<GoodsDetaisBean.AttrListBean> data;

    public CanShuAdapter(Context context, List<GoodsDetaisBean.AttrListBean> mData) {
        this.context = context;
        this.data = mData;
    }

    @Override
    public BaoKuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_canshu, parent, false);
        return new BaoKuanViewHolder(root);
    }

    @Override
    public void onBindViewHolder(BaoKuanViewHolder holder, int position) {
        holder.tvCode.setText(data.get(position).getValue());
        holder.tvName.setText(data.get(position).getKey());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class BaoKuanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_name)
        TextView tvName;

        public BaoKuanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
