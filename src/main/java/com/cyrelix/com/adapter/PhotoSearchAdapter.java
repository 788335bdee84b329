/*
 * Binds a product search result into a card: image, title, prices, sizes, sales count,
 * return-insurance and update-tag icons. A tap on the card opens the product detail screen. The
 * item layout id is supplied by the caller and must contain every view id read here.
 */
package com.cyrelix.com.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.myview.DelLineTextView;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;

public class PhotoSearchAdapter extends BaseQuickAdapter<ProductsBean, BaseViewHolder> {

    public PhotoSearchAdapter(int recycleViewItemLayoutType) {
        super(recycleViewItemLayoutType);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductsBean model) {
        RoundedImageView imageView = baseViewHolder.getView(R.id.item_day_up_img);
        AppCompatImageView insurance = baseViewHolder.getView(R.id.return_insure_img);
        AppCompatImageView newTgaImg = baseViewHolder.getView(R.id.new_tag_img);
        GlideApp.with(getContext()).load(model.getProductImg())
                .into(imageView);
        AppCompatTextView titleTV = baseViewHolder.getView(R.id.item_day_up_title);
        final String shortTitle = model.getProductName();

        AppCompatTextView priceTV = baseViewHolder.getView(R.id.item_day_up_price);
        DelLineTextView delPriceTv = baseViewHolder.getView(R.id.item_day_up_origin_price);
        AppCompatTextView sizeTv = baseViewHolder.getView(R.id.item_day_up_size);
        AppCompatTextView saleNum = baseViewHolder.getView(R.id.item_sale);
        // A returnInsurance value of 0 hides the icon; any other value shows it.
        insurance.setVisibility(model.getReturnInsurance() == 0 ? View.GONE : View.VISIBLE);

        // A missing title, price or original price uses INVISIBLE, so the card keeps its space and
        // rows stay aligned. Sizes and the update tag use GONE and collapse instead.
        if (TextUtils.isEmpty(shortTitle)) {
            titleTV.setVisibility(View.INVISIBLE);
        } else {
            titleTV.setVisibility(View.VISIBLE);
            titleTV.setText(shortTitle);
        }
        String price = model.getPrice();
        if (TextUtils.isEmpty(price)) {
            priceTV.setVisibility(View.INVISIBLE);
        } else {
            priceTV.setVisibility(View.VISIBLE);
            // Both prices pass the bean's string unchanged into money_rmb_string.
            priceTV.setText(getContext().getString(R.string.money_rmb_string, price));
        }
        String originalPrice = model.getOriPrice();
        if (TextUtils.isEmpty(originalPrice)) {
            delPriceTv.setVisibility(View.INVISIBLE);
        } else {
            delPriceTv.setVisibility(View.VISIBLE);
            delPriceTv.setText(getContext().getString(R.string.money_rmb_string, originalPrice));
        }
        String sizes = model.getSizes();
        if (TextUtils.isEmpty(sizes)) {
            sizeTv.setVisibility(View.GONE);
        } else {
            sizeTv.setVisibility(View.VISIBLE);
            sizeTv.setText(sizes);
        }
        int productSales = model.getTotalSales();
        // The sales text is set on every bind with no empty check, so 0 shows as a count.
        saleNum.setText(getContext().getString(R.string.already_sale_num, String.valueOf(productSales)));
        String labelImg = model.getUpdateTag();
        if (TextUtils.isEmpty(labelImg)) {
            newTgaImg.setVisibility(View.GONE);
        } else {
            newTgaImg.setVisibility(View.VISIBLE);
            GlideApp.with(getContext()).load(labelImg).into(newTgaImg);
        }
        final String productCode = model.getProdCode();
        // The click handler captures the bean. It passes the product code, thumbnail banners,
        // banners and video to ActivityUtil.goDetailActivity, along with -1 and true.
        CommonUtils.isDoubleClick(baseViewHolder.itemView,
                v -> ActivityUtil.goDetailActivity(getContext(),
                        productCode,
                        model.getThumbnailBannerList(),
                        model.getBannerList(),
                        model.getVideo(), -1, true));
    }

}
