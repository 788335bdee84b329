/*
 * Shows product cards in a RecyclerView, backed by a list that the caller passes in and keeps
 * sharing. A null entry draws as a "more" tile: only an image, and a tap reports onItemClick with
 * all-null arguments. A product entry fills the image, title, prices and theme view, and a tap on
 * the whole card reports its code, banner lists and video. Views come from a ButterKnife-bound
 * ViewHolder.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.myview.DelLineTextView;
import com.cyrelix.com.myview.ThemeItemView;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class LastDayAdapter extends RecyclerView.Adapter<LastDayAdapter.ViewHolder> {

    protected Context context;
    /**
     * This is the caller's list object itself, so outside changes show up in getItemCount without
     * a notify call.
     */
    private List<ProductsBean> mProductListBeans;
    protected OnItemClickListener mOnItemClickListener;

    public LastDayAdapter(Context context, List<ProductsBean> data) {
        this.context = context;
        this.mProductListBeans = data;
    }

    /**
     * Fills the list once: the add happens only while it is empty. For example, a call with 5
     * items on a list that already holds 3 changes nothing.
     */
    public void addAllData(List<ProductsBean> productListBeans) {
        if (mProductListBeans.isEmpty()) {
            mProductListBeans.addAll(productListBeans);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_last_day, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ProductsBean goodsBean = mProductListBeans.get(position);
        if (goodsBean == null) {
            // The more tile shows a fixed image and hides every text and theme view. The product
            // branch sets these views visible again when a holder is reused.
            holder.mItemLastDayImg.setImageResource(R.mipmap.home_btn_more_l);
            holder.mItemLastDayTitle.setVisibility(View.GONE);
            holder.mItemLastDayPrice.setVisibility(View.GONE);
            holder.mItemLastDayOriginPrice.setVisibility(View.GONE);
            holder.mThemeItemView.setVisibility(View.GONE);
        } else {
            String img = goodsBean.getThumbnailProductImg();
            GlideApp.with(context)
                    .load(img)
                    .placeholder(R.drawable.icon_no_photo)
                    .into(holder.mItemLastDayImg);
            String title = goodsBean.getProductName();
            if (TextUtils.isEmpty(title)) {
                // An empty title uses INVISIBLE, keeping its space, while an empty price uses GONE
                // and collapses.
                holder.mItemLastDayTitle.setVisibility(View.INVISIBLE);
            } else {
                holder.mItemLastDayTitle.setVisibility(View.VISIBLE);
                holder.mItemLastDayTitle.setText(title);
            }
            String curprice = goodsBean.getPrice();
            if (TextUtils.isEmpty(curprice)) {
                holder.mItemLastDayPrice.setVisibility(View.GONE);
            } else {
                holder.mItemLastDayPrice.setVisibility(View.VISIBLE);
                // Both prices are shown through the same money_rmb_string format resource.
                holder.mItemLastDayPrice.setText(context.getString(R.string.money_rmb_string, curprice));
            }
            String origPrice = goodsBean.getOriPrice();
            if (TextUtils.isEmpty(origPrice)) {
                holder.mItemLastDayOriginPrice.setVisibility(View.GONE);
            } else {
                holder.mItemLastDayOriginPrice.setVisibility(View.VISIBLE);
                holder.mItemLastDayOriginPrice.setText(context.getString(
                        R.string.money_rmb_string, origPrice));
            }
            dealThemeData(holder, goodsBean);
        }
        // Both branches reset the listener of the other branch, because a recycled holder may keep
        // the listener from the kind of item it showed before.
        if (goodsBean == null) {
            // the "more" item has no product behind it
            holder.itemView.setOnClickListener(null);
            CommonUtils.isDoubleClick(holder.mItemLastDayImg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(null, null, null, null);
                }
            });
        } else {
            holder.mItemLastDayImg.setOnClickListener(null);
            // Clearing the listener leaves the image clickable, so setClickable(false) is needed
            // for taps on the image to reach the card's listener.
            holder.mItemLastDayImg.setClickable(false);
            CommonUtils.isDoubleClick(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(goodsBean.getProdCode(),
                                goodsBean.getThumbnailBannerList(), goodsBean.getBannerList(), goodsBean.getVideo());
                }
            });
        }
    }

    /**
     * Hands all theme fields to ThemeItemView at once; the theme view's display comes from
     * setBean.
     */
    private void dealThemeData(ViewHolder holder, ProductsBean goodsBean) {
        boolean themeOpen = goodsBean.isThemeOpen();
        holder.mThemeItemView.setBean(themeOpen, goodsBean.getTheme(), goodsBean.getThemePrice(), goodsBean.getThemeStartTime(),
                goodsBean.getThemeEndTime(), goodsBean.getThemeStyle());
    }

    @Override
    public int getItemCount() {
        return mProductListBeans.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * For the more tile, every argument is null.
     */
    public interface OnItemClickListener {
        void onItemClick(String prodCode, ArrayList<String> thumbnailBannerList, ArrayList<String> bannerList, String video);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_last_day_img)
        AppCompatImageView mItemLastDayImg;
        @BindView(R.id.item_last_day_title)
        AppCompatTextView mItemLastDayTitle;
        @BindView(R.id.item_last_day_price)
        AppCompatTextView mItemLastDayPrice;
        @BindView(R.id.item_last_day_origin_price)
        DelLineTextView mItemLastDayOriginPrice;
        @BindView(R.id.item_theme_view)
        ThemeItemView mThemeItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through
            // LastDayAdapter$ViewHolder_ViewBinding and throws if any view is missing.
            ButterKnife.bind(this, itemView);

        }
    }
}
