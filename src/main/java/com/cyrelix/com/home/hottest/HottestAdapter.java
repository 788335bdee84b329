/*
 * Binds a ranked list of hottest products into three row layouts. The constructor registers each
 * int view type with a layout, and the base adapter picks one through HottestBean.getItemType.
 * convert then dispatches on the bean's string itemType, which is the same value getItemType
 * reads. Top-three rows and later rows share setBaseInfo for the title, price and thumbnail. They
 * differ in title width and rank styling, and the rank always comes from the holder's adapter
 * position.
 */
package com.cyrelix.com.home.hottest;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.myview.FixTextView;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

public class HottestAdapter extends BaseMultiItemQuickAdapter<HottestBean, BaseViewHolder> {

    /**
     * Starts with a null list, so rows must be supplied later through the base adapter's data
     * methods.
     */
    public HottestAdapter() {
        super(null);
        addItemType(HottestBean.LAST_THREE, R.layout.item_last_3);
        addItemType(HottestBean.LAST_TEN, R.layout.item_last_10);
        addItemType(HottestBean.HOTTEST_IMG, R.layout.item_hottest_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, HottestBean item) {
        // Each bean is bound whenever a holder shows it, then hasLoad is set. A recycled holder
        // is always rebound with the bean it now shows.
        if (HottestBean.TYPE_LAST_THREE.equals(item.itemType)) {
            bindLastThree(helper, item);
            item.hasLoad = true;
        } else if (HottestBean.TYPE_LAST_TEN.equals(item.itemType)) {
            bindLastSeven(helper, item);
            item.hasLoad = true;
        } else if (HottestBean.TYPE_HOTTEST_IMG.equals(item.itemType)) {
            // Image rows bind no fields here; only the flag is updated.
            item.hasLoad = true;
        }
    }

    /**
     * Later rows show position plus one in other_color with no medal, so position 5 shows "6". The
     * title is fitted into 236dp.
     */
    private void bindLastSeven(BaseViewHolder helper, HottestBean item) {
        ProductsBean bean = (ProductsBean) item.content;
        AppCompatTextView ranking = helper.getView(R.id.ranking);

        setBaseInfo(helper, bean, Dev.dp2px(getContext(), 236));
        ranking.setText(String.valueOf(helper.getAdapterPosition() + 1));
        ranking.setTextColor(ContextCompat.getColor(getContext(), R.color.other_color));
    }

    /**
     * Top-three rows get a narrower 209dp title width, and setSortNum picks the medal and color.
     */
    private void bindLastThree(BaseViewHolder helper, HottestBean item) {
        ProductsBean bean = (ProductsBean) item.content;
        AppCompatTextView ranking = helper.getView(R.id.ranking);

        setBaseInfo(helper, bean, Dev.dp2px(getContext(), 209));
        setSortNum(helper, ranking);
    }

    private void setBaseInfo(BaseViewHolder helper, ProductsBean bean, int width) {
        FixTextView title = helper.getView(R.id.item_ranking_title);
        AppCompatTextView price = helper.getView(R.id.item_ranking_price);
        RoundedImageView img = helper.getView(R.id.item_ranking_img);

        String productsName = bean.getProductName();
        // An empty or null name hides the title with INVISIBLE, which keeps its space. It is set
        // VISIBLE again because a recycled view may have been hidden by an earlier row.
        if (TextUtils.isEmpty(productsName)) {
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setFixText(productsName, bean.getThemeTag(), width);
        }

        String pricesValue = bean.getPrice();
        // A non-empty price is inserted into the money_rmb_string format resource.
        if (TextUtils.isEmpty(pricesValue)) {
            price.setVisibility(View.INVISIBLE);
        } else {
            price.setVisibility(View.VISIBLE);
            price.setText(getContext().getString(R.string.money_rmb_string, pricesValue));
        }

        String thumbnailProductImg = bean.getThumbnailProductImg();
        GlideApp.with(getContext())
                .load(thumbnailProductImg)
                .placeholder(R.drawable.icon_no_photo)
                .into(img);
    }

    /**
     * Positions 0, 1 and 2 get their own medal and color, and later positions get neither. For
     * example, position 1 shows "2" with icon_toptwo in second_color.
     */
    private void setSortNum(BaseViewHolder helper, AppCompatTextView ranking) {
        int adapterPosition = helper.getAdapterPosition();
        ranking.setText(String.valueOf(adapterPosition + 1));
        Drawable image;
        int resId;
        switch (adapterPosition) {
            case 0:
                image = ContextCompat.getDrawable(getContext(), R.mipmap.icon_topone);
                resId = ContextCompat.getColor(getContext(), R.color.first_color);
                break;
            case 1:
                image = ContextCompat.getDrawable(getContext(), R.mipmap.icon_toptwo);
                resId = ContextCompat.getColor(getContext(), R.color.second_color);
                break;
            case 2:
                image = ContextCompat.getDrawable(getContext(), R.mipmap.icon_topthree);
                resId = ContextCompat.getColor(getContext(), R.color.third_color);
                break;
            default:
                image = null;
                resId = ContextCompat.getColor(getContext(), R.color.other_color);
                break;
        }

        // setCompoundDrawables uses the drawable's own bounds, so they are set to its intrinsic
        // size or the icon would not show.
        if (image != null)
            image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        // Passing null below the number clears a medal that a recycled view may still carry.
        ranking.setCompoundDrawables(null, null, null, image);
        ranking.setTextColor(resId);
    }
}
