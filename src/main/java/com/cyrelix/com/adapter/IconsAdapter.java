/*
 * Fills rows of icon entries, an image plus a title, from IconListBean items through
 * BaseQuickAdapter. convert loads each image with Glide, using a placeholder, and colours the
 * title according to the constructor flag. It also attaches a click handler through
 * CommonUtils.isDoubleClick that reports the view, position and bean to the registered listener.
 */
package com.cyrelix.com.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.home.home.HomeNewChangeBean;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class IconsAdapter extends BaseQuickAdapter<HomeNewChangeBean.IconListBean, BaseViewHolder> {

    private boolean isWriteTextColor;             //是否需要将icon图下的文字更改为白色

    public IconsAdapter(int layoutResId, List<HomeNewChangeBean.IconListBean> data,boolean isWriteTextColor) {
        super(layoutResId, data);
        this.isWriteTextColor = isWriteTextColor;
    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, HomeNewChangeBean.IconListBean bean) {
        // The position is read once per bind and captured by the handler, so a tap reports the
        // position from the last convert.
        final int adapterPosition = holder.getAdapterPosition();
        ImageView iconImg = holder.getView(R.id.icon_img);
        TextView iconTitle = holder.getView(R.id.icon_title);
        // A null bean leaves the recycled views untouched and attaches no handler.
        if (bean != null) {
            String iconImgUrl = bean.getIconImg();
            iconTitle.setText(bean.getIconName());
            // White when the flag is set; otherwise the fixed colour value -10066330 is used.
            iconTitle.setTextColor(isWriteTextColor ? Color.WHITE : -10066330);
            GlideApp.with(getContext())
                    .load(iconImgUrl)
                    .placeholder(R.drawable.icon_no_photo)
                    .into(iconImg);
            CommonUtils.isDoubleClick(holder.itemView, view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, adapterPosition, bean);
                }
            });
        }
    }

    /**
     * While this is null, taps on an icon do nothing.
     */
    private OnItemClickListener mOnItemClickListener;


    /**
     * 注册 item click
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * item点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, HomeNewChangeBean.IconListBean bean);
    }
}
