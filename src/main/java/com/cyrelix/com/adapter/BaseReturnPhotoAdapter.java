/*
 * Shows up to five order-item thumbnails in a row, sizing each cell from the screen width passed
 * to the constructor. The first four cells show an item image and its quantity. When the list has
 * five or more items, the fifth cell shows a fixed more-goods image instead.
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
import com.cyrelix.com.bean.cache.BulkShowBean;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;

public class BaseReturnPhotoAdapter extends RecyclerView.Adapter<BaseReturnPhotoAdapter.ReturnViewHolder> {
    private static final int MAX_COUNT = 5;
    private Context context;
    private List<BulkShowBean> data;
    /**
     * Screen width in pixels, from which the cell and image sizes are derived.
     */
    private int mScreenWidth;
    private OnItemClickListener mOnItemClickListener;

    public BaseReturnPhotoAdapter(Context context, List<BulkShowBean> list, int mScreenWidth) {
        this.context = context;
        this.data = list;
        this.mScreenWidth = mScreenWidth;
    }

    @Override
    public BaseReturnPhotoAdapter.ReturnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_photo, parent, false);
        return new ReturnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReturnViewHolder holder, int position) {
        BulkShowBean bean = data.get(position);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv.getLayoutParams();
        // The image side is a fifth of the width left after 120dp. With a width of 1080 and 120dp
        // at 360px, that gives 720 / 5 = 144px.
        layoutParams.width = layoutParams.height = (mScreenWidth - Dev.dp2px(context, 120)) / 5;
        holder.iv.setLayoutParams(layoutParams);
        RecyclerView.LayoutParams itemLp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The cell is wider than its image: a fifth of the width left after 66dp. At 66dp = 198px,
        // that gives (1080 - 198) / 5 = 176px.
        itemLp.width = (mScreenWidth - Dev.dp2px(context, 66)) / 5;
        holder.itemView.setLayoutParams(itemLp);
        // Index 4 exists only when there are at least five items, because getItemCount stops at 5.
        // That cell shows the more image, and its count text is not set here.
        if (position == 4) {
            holder.iv.setImageResource(R.mipmap.moregoods_image);
        } else {
            holder.mOrderNumView.setText(context.getString(R.string.num_of, bean.getNum()));
            GlideApp.with(context).load(bean.getDefaultPic()).placeholder(R.drawable.icon_no_photo).into(holder.iv);
        }
    }

    @Override
    public int getItemCount() {
        int size = data.size();
        // Lists of 0 to 4 items show every item; five or more show exactly 5 cells, so 8 items
        // give 5.
        return size > 4 ? 5 : size;
    }

    class ReturnViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.order_num)
        TextView mOrderNumView;

        public ReturnViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
