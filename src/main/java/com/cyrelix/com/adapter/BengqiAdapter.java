/*
 * Binds product rows for a sale list on the home page: image, title, sales-versus-limit text and
 * progress bar, price, and a struck-through original price. The type given to the constructor
 * decides whether a status label shows. For type 1, the label compares the product's now and end
 * times and its sales against its limit to show sold out, grab now or ended. A tap on a row passes
 * the product code to the listener set through setOnItemClickListener.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.NewHomeBean;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;

public class BengqiAdapter extends RecyclerView.Adapter<BengqiAdapter.BaoKuanViewHolder> {
    private Context context;
    /**
     * Only the value 1 shows the status label; any other value hides it.
     */
    private int type;
    private List<NewHomeBean.ProductListBean> data;
    private OnItemClickListener mOnItemClickListener;

    public BengqiAdapter(Context context, List<NewHomeBean.ProductListBean> list, int type) {
        this.context = context;
        this.data = list;
        this.type = type;
    }

    @Override
    public BaoKuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_miaoshayushou, parent, false);
        return new BaoKuanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaoKuanViewHolder holder, int position) {
        NewHomeBean.ProductListBean productBean = data.get(position);
        // The sold-out image shows only when sales exactly equal the limit.
        if (productBean.getSales()==productBean.getLimitNum()){
            holder.ivNoGoods.setVisibility(View.VISIBLE);
        }else {
            holder.ivNoGoods.setVisibility(View.GONE);
        }
        if (type == 1) {
            holder.tvStute.setVisibility(View.VISIBLE);
            // Time is checked first, then stock. Sales of 10 against a limit of 10 before the end
            // time show 已抢完 (sold out), fewer sales show 马上抢 (grab now), and any row at or past
            // its end time shows 已结束 (ended).
            if (productBean.getNowTime() < productBean.getEndTime()) {
                if(productBean.getSales() >= productBean.getLimitNum()){
                    holder.tvStute.setText("已抢完");
                    holder.tvStute.setTextColor(0xFFC1C7CC);
                    holder.tvStute.setBackgroundResource(R.drawable.shape_line_50_c1);
                }else{
                    holder.tvStute.setText("马上抢");
                    holder.tvStute.setBackgroundResource(R.drawable.shape_line_50_red);
                    holder.tvStute.setTextColor(0xFFFE6262);
                }
            } else {
                holder.tvStute.setText("已结束");
                holder.tvStute.setTextColor(0xFFC1C7CC);
                holder.tvStute.setBackgroundResource(R.drawable.shape_line_50_c1);
            }
        } else {
            holder.tvStute.setVisibility(View.GONE);
        }
        GlideApp.with(context).load(productBean.getDefaultPic()).placeholder(R.drawable.icon_no_photo).into(holder.ivImg);
        holder.tvTitle.setText(productBean.getTitle());
        holder.tvJdu.setText(productBean.getSales() + "/" + productBean.getLimitNum());
        holder.tvPrice.setText(context.getString(R.string.money_rmb_string, productBean.getPrice()));
        holder.tvOldPrice.setText(context.getString(R.string.money_rmb_string, productBean.getOriginPrice()));
        // Replaces any earlier paint flags on this view with strike-through plus anti-aliasing.
        holder.tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
        // At or over the limit, the bar is drawn full on a 0 to 100 scale. Otherwise max is the
        // limit and progress is the sales, so 3 of 20 fills 15%.
        if (productBean.getSales() >= productBean.getLimitNum()) {
            holder.colorProgressBar.setMax(100);
            holder.colorProgressBar.setProgress(100);
        } else {
            // The max is set before the progress, so a recycled holder's lower max does not clamp
            // it.
            holder.colorProgressBar.setMax(productBean.getLimitNum());
            holder.colorProgressBar.setProgress(productBean.getSales());
        }
        // productBean is captured on each bind, so a recycled holder reports the code of the item
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(productBean.getProdCode());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor.
     */
    class BaoKuanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_no_goods)
        ImageView ivNoGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_jdu)
        TextView tvJdu;
        @BindView(R.id.color_progressBar)
        ProgressBar colorProgressBar;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_stute)
        TextView tvStute;

        public BaoKuanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives the tapped product's code.
     */
    public interface OnItemClickListener {
        void onItemClick(String id);
    }
}
