/*
 * Shows up to five square product thumbnails for one order in a RecyclerView, each with an item
 * count. When the order has more than four items, the fifth cell shows a fixed "more" image
 * instead of a product.
 */
package com.cyrelix.com.weichat.adapter;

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
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.weichat.response.WeChatOrderBean;

import java.util.List;

public class WeChatOrderPhotoAdapter extends RecyclerView.Adapter<WeChatOrderPhotoAdapter.BaoKuanViewHolder> {
    private Context context;
    private List<WeChatOrderBean.ListBean.AppMyOrderItemModelsBean> data;
    private int mScreenWidth;

    public WeChatOrderPhotoAdapter(Context context, List<WeChatOrderBean.ListBean.AppMyOrderItemModelsBean> app_brandProductVOList1, int mScreenWidth) {
        this.context = context;
        // The list is kept by reference, so later changes to it appear after a notify call.
        this.data = app_brandProductVOList1;
        this.mScreenWidth = mScreenWidth;
    }

    @Override
    public BaoKuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View save = LayoutInflater.from(context).inflate(R.layout.item_order_photo, parent, false);
        BaoKuanViewHolder baoKuanViewHolder = new BaoKuanViewHolder(save);
        return baoKuanViewHolder;
    }

    @Override
    public void onBindViewHolder(BaoKuanViewHolder holder, int position) {
        WeChatOrderBean.ListBean.AppMyOrderItemModelsBean bean = data.get(position);
        LinearLayout.LayoutParams layoutParams;
        layoutParams = (LinearLayout.LayoutParams) holder.iv.getLayoutParams();
        // The side length is the screen width, less what Dev.dp2px returns for 120, split five
        // ways. For example, 1080 px less 360 px gives 144 px.
        layoutParams.height = layoutParams.width = (int) ((mScreenWidth - Dev.dp2px(context, 120.0F)) / 5);
        holder.iv.setLayoutParams(layoutParams);

        // Only the image is set for this cell; the count text is not touched.
        if (position == 4) {
            holder.iv.setImageResource(R.mipmap.moregoods_image);//更多商品图标
        } else {
            holder.mOrderNumView.setText(context.getString(R.string.num_of_string, bean.getTotalNum()));
            GlideApp.with(context).load(bean.getDefaultPics()).into(holder.iv);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at five, so data beyond the fifth entry is never bound. An order with
        // exactly five items also shows the "more" cell at index 4.
        int size = data.size();
        return size > 4 ? 5 : size;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the generated
     * ViewBinding class.
     */
    class BaoKuanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.order_num)
        TextView mOrderNumView;

        public BaoKuanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
