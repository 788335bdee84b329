/*
 * Lists coupons in a RecyclerView, one item_fighgroup row per CouponBean, showing its description,
 * gift name and date. The type flag passed to the constructor is fixed for the adapter's life and
 * picks one status label for every row. Type 1 hides the label, type 2 shows "已使用", and any other
 * value shows "已过期". Each holder binds its views through ButterKnife when created.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.CouponBean;

import java.util.List;

public class MyFighGroupAdapter extends RecyclerView.Adapter<MyFighGroupAdapter.BaoKuanViewHolder> {
    /**
     * Read on every bind and count. The reference is stored as passed, so edits to the list show
     * only once the adapter is notified.
     */
    List<CouponBean> data;
    private Context context;
    private int type;

    public MyFighGroupAdapter(Context context, int type, List<CouponBean> data) {
        this.context = context;
        this.type = type;
        this.data = data;
    }

    @Override
    public BaoKuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_fighgroup, parent, false);
        return new BaoKuanViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(BaoKuanViewHolder holder, int position) {
        // Hidden on every bind, so no row here ever shows the select icon.
        holder.ivSelect.setVisibility(View.GONE);

        // Every branch sets the label's visibility, and the visible ones also set color and text,
        // so a recycled row always takes this adapter's state.
        if(type == 1){
            holder.tvType.setVisibility(View.GONE);
        }
        else if(type == 2){
            holder.tvType.setVisibility(View.VISIBLE);
            holder.tvType.setTextColor(0xFFFF5454);
            holder.tvType.setText("已使用");
        }
        else{
            holder.tvType.setVisibility(View.VISIBLE);
            holder.tvType.setTextColor(0xFFBEC4CA);
            holder.tvType.setText("已过期");
        }

        // Each of the three texts reads the bean at this position afresh from data.
        holder.tvName.setText(data.get(position).getDesc());
        holder.tvContent.setText(data.get(position).getGiftName());
        holder.tvTime.setText(data.get(position).getDateStr());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class BaoKuanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public BaoKuanViewHolder(View rootView) {
            super(rootView);
            // Runs the generated binding, which fills the @BindView fields below from rootView.
            ButterKnife.bind(this, rootView);
        }
    }
}
