/*
 * Fills the ranked rows of a hot-products list through BaseQuickAdapter. Each row loads the
 * product image with four-unit rounded corners, shows the name and weight, marks its rank from the
 * adapter position and opens the product detail page on tap.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.ProdBean;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;

public class StationHotAdapter extends BaseQuickAdapter<ProdBean.ListBean, BaseViewHolder> {

    /**
     * Built once in the constructor and shared by every image load, so the corner setting is not
     * rebuilt for each row.
     */
    private final RequestOptions mRoundedCorners4;

    public StationHotAdapter(Context context) {
        super(R.layout.item_station_hot);
        mRoundedCorners4 = GlideUtil.getRoundedCorners(context, 4);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProdBean.ListBean bean) {
        AppCompatImageView station_index_img = holder.getView(R.id.station_index_img);
        AppCompatTextView station_index = holder.getView(R.id.station_index);
        AppCompatImageView station_img = holder.getView(R.id.station_img);
        AppCompatTextView station_title = holder.getView(R.id.station_title);
        AppCompatTextView station_num = holder.getView(R.id.station_num);

        String pic = bean.getProdUrl();
        GlideApp.with(getContext()).load(pic).apply(mRoundedCorners4).placeholder(R.drawable.icon_no_photo).into(station_img);
        station_title.setText(bean.getProdName());
        // The weight is shown as a plain number.
        station_num.setText(String.valueOf(bean.getWeight()));
        // Rank comes from the adapter position rather than from the bean, so it follows the list
        // order as displayed.
        int position = holder.getAdapterPosition();

        // The first three positions show a medal image and hide the number; position 3 and later
        // show position plus one, so position 3 shows 4.
        if (position == 0) {
            station_index_img.setVisibility(View.VISIBLE);
            station_index_img.setImageResource(R.mipmap.station_hot_one);
            station_index.setVisibility(View.GONE);
        } else if (position == 1) {
            station_index_img.setVisibility(View.VISIBLE);
            station_index_img.setImageResource(R.mipmap.station_hot_two);
            station_index.setVisibility(View.GONE);
        } else if (position == 2) {
            station_index_img.setVisibility(View.VISIBLE);
            station_index_img.setImageResource(R.mipmap.station_hot_three);
            station_index.setVisibility(View.GONE);
        } else {
            station_index_img.setVisibility(View.GONE);
            station_index.setVisibility(View.VISIBLE);
            station_index.setText(String.valueOf(position + 1));
        }

        String prodCode = bean.getProdCode();
        // The code is read outside the lambda, while the banners and video are read from the bean
        // at tap time.
        CommonUtils.isDoubleClick(holder.itemView, v -> {
            ActivityUtil.goDetailActivity(getContext(), prodCode, bean.getThumbnailBannerList(), bean.getBannerList(), bean.getVideo(), -1, true);
        });
    }
}
