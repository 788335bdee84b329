/*
 * Plain RecyclerView adapter over a list of group-buy beans; each bind loads the product picture,
 * formats the price with the money string and shows the bean's time text. The list is the caller's
 * own, so changing it and notifying redraws the countdowns. A tap starts the detail activity with
 * the activity code under id and the adapter's type under type.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.activity.FighGroupDetailsActivity;
import com.cyrelix.com.bean.respones.PingTuanBean;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;

/**
 * Group-buy activities of one status (type); a row shows the product, its group price and the
 * countdown text the fragment ticks, and opens the group detail with the activity code.
 */
public class FighGroupAdapter extends RecyclerView.Adapter<FighGroupAdapter.FighGroupViewHolder> {
    private Context context;
    /**
     * Status of the listed activities, handed unchanged to the detail screen.
     */
    private int type;
    /**
     * Kept by reference, so items the caller changes show after a notify call; it must not be null
     * because getItemCount reads its size.
     */
    private List<PingTuanBean> data;

    public FighGroupAdapter(Context context, int type, List<PingTuanBean> data) {
        this.context = context;
        this.type = type;
        this.data = data;
    }

    @Override
    public FighGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FighGroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_figh_group_list, parent, false));
    }

    @Override
    public void onBindViewHolder(FighGroupViewHolder holder, int position) {
        PingTuanBean bean = data.get(position);
        GlideApp.with(context).load(bean.getDefaultPic()).placeholder(R.drawable.icon_no_photo).into(holder.ivImg);
        holder.tvName.setText(bean.getProdName());
        holder.tvPrice.setText(context.getString(R.string.money_rmb_string, bean.getPrice()));
        // getTime supplies the countdown text as is; the adapter does no time arithmetic.
        holder.tvTime.setText(bean.getTime());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, FighGroupDetailsActivity.class);
            // The detail screen reads the activity code from id and the status from type.
            intent.putExtra("id", bean.getActivityCode());
            intent.putExtra("type", type);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class FighGroupViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvPrice;
        TextView tvTime;

        FighGroupViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
