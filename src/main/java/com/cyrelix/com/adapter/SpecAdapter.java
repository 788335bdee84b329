/*
 * Lists a product's attributes as key and value rows in a RecyclerView. Each row is inflated from
 * the spec layout, its views are bound through ButterKnife, and on each bind both texts are taken
 * from the attribute at that position.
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

public class SpecAdapter extends RecyclerView.Adapter<SpecAdapter.BaoKuanViewHolder> {

    private Context context;
    private List<GoodsDetaisBean.AttrListBean> data;


    public SpecAdapter(Context context, List<GoodsDetaisBean.AttrListBean> data) {
        this.context = context;
        // Unlike the cart adapter, a null list is kept as is, so callers must pass a non-null list
        // or getItemCount will throw.
        this.data = data;

    }

    @Override
    public BaoKuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_spec, parent, false);
        return new BaoKuanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaoKuanViewHolder holder, final int position) {
        // The key goes in the name view and the value in the spec view; a null element throws
        // here.
        holder.tvName.setText(data.get(position).getKey());
        holder.tvSpec.setText(data.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in, so changes to that list appear only after the
        // caller notifies the adapter.
        return data.size();
    }


    class BaoKuanViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;

        public BaoKuanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
