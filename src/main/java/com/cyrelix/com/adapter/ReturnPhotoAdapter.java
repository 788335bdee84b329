/*
 * Adapter that shows a row of at most five product thumbnails for one return order, each sized
 * from the screen width passed in. The first four slots show a product image with its quantity.
 * When the list has more than four entries, the fifth slot shows a fixed "more" image instead of a
 * product.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.NewRefundListBean;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;

public class ReturnPhotoAdapter extends RecyclerView.Adapter<ReturnPhotoAdapter.ReturnViewHolder> {

    private List<NewRefundListBean.ListBean.ReturnDetailListBean> data;
    private Context context;
    private int mScreenWidth = 0;

    public ReturnPhotoAdapter(Context context, List<NewRefundListBean.ListBean.ReturnDetailListBean> data, int screenWidth) {
        this.context = context;
        // The caller's list is kept by reference, not copied.
        this.data = data;
        this.mScreenWidth = screenWidth;
    }

    @NonNull
    @Override
    public ReturnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_photo, parent, false);
        return new ReturnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReturnViewHolder holder, int position) {
        NewRefundListBean.ListBean.ReturnDetailListBean returnDetailListBean = data.get(position);
        //动态设置距离
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv.getLayoutParams();
        // The image side is a fifth of the screen width less 120 dp, and the item is a fifth of
        // the width less 66 dp, so each item is wider than its image. Example: a width of 1080 px,
        // with dp2px giving 360 px and 198 px, yields a 144 px square image in a 176 px item.
        layoutParams.width = (mScreenWidth - Dev.dp2px(context, 120)) / 5;
        layoutParams.height = layoutParams.width;
        holder.iv.setLayoutParams(layoutParams);
        //动态设置条目宽度
        RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams1.width = (mScreenWidth - Dev.dp2px(context, 66)) / 5;
        holder.itemView.setLayoutParams(layoutParams1);

        // Position 4 only exists when there are more than four entries, and its quantity text is
        // not set here.
        if (position == 4) {
            holder.iv.setImageResource(R.mipmap.moregoods_image);
        } else {
            holder.mOrderNumView.setText(context.getString(R.string.num_of, returnDetailListBean.getNum()));
            GlideApp.with(context).load(returnDetailListBean.getDefaultPic()).placeholder(R.drawable.icon_no_photo).into(holder.iv);
        }

    }

    @Override
    public int getItemCount() {
        // Caps the count at five: 7 entries give 5, and 3 entries give 3.
        int size = data.size();
        if (size > 4) {
            size = 5;
        }
        return size;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class ReturnViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.order_num)
        TextView mOrderNumView;

        public ReturnViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
