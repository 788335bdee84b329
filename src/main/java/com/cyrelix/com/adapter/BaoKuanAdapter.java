/*
 * Displays home classes as image tiles. Each tile loads its class's default picture, and a tap
 * opens ClassicGoodsActivity with the class id and name as the "id" and "name" extras. The adapter
 * reads the list passed to its constructor directly, so later changes to that list appear only
 * after a notify call.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.activity.ClassicGoodsActivity;
import com.cyrelix.com.bean.respones.HomeBean;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;

public class BaoKuanAdapter extends RecyclerView.Adapter<BaoKuanAdapter.BaoKuanViewHolder> {
    private Context context;
    private List<HomeBean.ClassListBean> data;

    public BaoKuanAdapter(Context context, List<HomeBean.ClassListBean> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public BaoKuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_baokuan, parent, false);
        return new BaoKuanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaoKuanViewHolder holder, int position) {
        GlideApp.with(context).load(data.get(position).getDefaultPic()).into(holder.img);
        // Each bind sets a new listener that replaces the previous item's listener; it uses the
        // bind-time position to look up the item again when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClassicGoodsActivity.class);
                intent.putExtra("id", data.get(position).getClassId());
                intent.putExtra("name", data.get(position).getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly.
        return data.size();
    }

    class BaoKuanViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public BaoKuanViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
