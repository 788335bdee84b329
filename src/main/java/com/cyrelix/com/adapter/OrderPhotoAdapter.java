/*
 * Binds an order's items to square thumbnails with a piece count, sizing every cell from the
 * screen width handed in by the caller.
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

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.OrderBean;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;

/**
 * Goods thumbnails of an order row: at most four items, then a "more" icon in the fifth slot.
 */
public class OrderPhotoAdapter extends RecyclerView.Adapter<OrderPhotoAdapter.PhotoViewHolder> {
    private Context context;
    private List<OrderBean.OrderItemModelListBean> data;
    /**
     * Screen width in pixels; the cell size is derived from it on every bind.
     */
    private int mScreenWidth;

    public OrderPhotoAdapter(Context context, List<OrderBean.OrderItemModelListBean> data, int mScreenWidth) {
        this.context = context;
        this.data = data;
        this.mScreenWidth = mScreenWidth;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // 五个正方形缩略图排满一行
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv.getLayoutParams();
        // Five cells share the screen width minus 120dp; for example a 1080px screen at density 3
        // gives (1080 - 360) / 5 = 144px per side.
        layoutParams.height = layoutParams.width = (int) ((mScreenWidth - Dev.dp2px(context, 120.0F)) / 5);
        holder.iv.setLayoutParams(layoutParams);
        // Only the fifth slot, which exists only when there are more than four items, gets the
        // icon and an empty count.
        if (position == 4) {
            holder.iv.setImageResource(R.mipmap.moregoods_image);//更多商品图标
            holder.mOrderNumView.setText("");
        } else {
            OrderBean.OrderItemModelListBean bean = data.get(position);
            holder.mOrderNumView.setText(context.getString(R.string.num_of_string, bean.getNum()));
            GlideApp.with(context).load(bean.getDefaultPic()).into(holder.iv);
        }
    }

    @Override
    public int getItemCount() {
        // Six items give 5 cells, four thumbnails and the icon, while four items give 4
        // thumbnails. Exactly five items also give 5 cells, with the fifth item replaced by the
        // icon.
        return data.size() > 4 ? 5 : data.size();
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView mOrderNumView;

        PhotoViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            mOrderNumView = itemView.findViewById(R.id.order_num);
        }
    }
}
