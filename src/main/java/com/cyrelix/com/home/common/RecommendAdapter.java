/*
 * Binds ProductsBean items to recycled item_recommend views for a RecyclerView through
 * BaseQuickAdapter, with load-more support from LoadMoreModule. For each row, convert sets the
 * margins from the row's position, loads images with Glide and shows or hides each text view
 * depending on whether its value is empty. It passes the theme fields to ThemeItemView and
 * attaches a click handler. A click goes to the OnClickCallBack when one is set; otherwise it
 * opens the detail activity with the product data and mClassId.
 */
package com.cyrelix.com.home.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.myview.DelLineTextView;
import com.cyrelix.com.myview.FixTextView;
import com.cyrelix.com.myview.ThemeItemView;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;

public class RecommendAdapter extends BaseQuickAdapter<ProductsBean, BaseViewHolder> implements LoadMoreModule {
    private int mClassId;

    public RecommendAdapter(Integer classId) {
        this(R.layout.item_recommend, classId);
    }

    public RecommendAdapter(int layoutResId, Integer classId) {
        super(layoutResId);
        // A null class id is stored as -1, and that value is forwarded to the detail activity on
        // click.
        this.mClassId = classId == null ? -1 : classId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsBean item) {
        final RelativeLayout itemLayout = helper.getView(R.id.item_recommend_layout);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
        // getAdapterPosition can return -1 (NO_POSITION) while the holder is not bound to a
        // position, and that case takes the else branch.
        final int adapterPosition = helper.getAdapterPosition();
        // Rows are recycled, so both branches must set all four margins on every bind. Without the
        // else branch, a row reused at position 5 would keep the 8dp top margin from position 0.
        if (adapterPosition == 0 || adapterPosition == 1) {
            //前两个需要单独设置顶部距离
            layoutParams.setMargins(Dev.dp2px(getContext(), 4),
                    Dev.dp2px(getContext(), 8),
                    Dev.dp2px(getContext(), 3),
                    Dev.dp2px(getContext(), 6));
        } else {
            layoutParams.setMargins(Dev.dp2px(getContext(), 4),
                    Dev.dp2px(getContext(), 6),
                    Dev.dp2px(getContext(), 3),
                    Dev.dp2px(getContext(), 6));
        }
        final RoundedImageView ivProduct = helper.getView(R.id.item_day_up_img);
        final AppCompatImageView ivNew = helper.getView(R.id.new_tag_img);


        GlideApp.with(getContext()).load(item.getThumbnailProductImg()).into(ivProduct);
        final FixTextView tvProduct = helper.getView(R.id.item_day_up_title);
        final String name = item.getProductName();
        final AppCompatTextView tvPrice = helper.getView(R.id.item_day_up_price);
        final DelLineTextView tvOrPrice = helper.getView(R.id.item_day_up_origin_price);
        final AppCompatTextView tvSize = helper.getView(R.id.item_day_up_size);
        final AppCompatTextView tvSale = helper.getView(R.id.item_sale);
        final AppCompatImageView ivReturnInsurance = helper.getView(R.id.return_insure_img);
        // Only a value of 0, including a missing one, hides the badge; any other number shows it.
        ivReturnInsurance.setVisibility(item.getReturnInsurance() == 0 ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(name)) {
            // INVISIBLE keeps the title's space so the row height stays the same, whereas an empty
            // size below uses GONE and gives up its space.
            tvProduct.setVisibility(View.INVISIBLE);
        } else {
            tvProduct.setVisibility(View.VISIBLE);
            // The title is laid out against a fixed width of 156dp, converted to pixels for this
            // screen.
            tvProduct.setFixText(name, "", Dev.dp2px(getContext(), 156));
        }

        final String price = item.getPrice();
        if (TextUtils.isEmpty(price)) {
            tvPrice.setVisibility(View.INVISIBLE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(getContext().getString(R.string.money_rmb_string, price));
        }

        final String orPrice = item.getOriPrice();

        if (TextUtils.isEmpty(orPrice)) {
            tvOrPrice.setVisibility(View.INVISIBLE);
        } else {
            tvOrPrice.setVisibility(View.VISIBLE);
            tvOrPrice.setText(getContext().getString(R.string.money_rmb_string, orPrice));
        }

        final String size = item.getSizes();
        if (TextUtils.isEmpty(size)) {
            tvSize.setVisibility(View.GONE);
        } else {
            tvSize.setVisibility(View.VISIBLE);
            tvSize.setText(size);
        }

        final int totalSales = item.getTotalSales();
        // Sales are always shown, with no empty check, so a missing count appears as "0".
        tvSale.setText(getContext().getString(R.string.already_sale_num, String.valueOf(totalSales)));

        final String tag = item.getUpdateTag();

        if (TextUtils.isEmpty(tag)) {
            ivNew.setVisibility(View.GONE);
        } else {
            ivNew.setVisibility(View.VISIBLE);
            // The update tag is used as an image address and loaded into the badge view.
            GlideApp.with(getContext()).load(tag).into(ivNew);
        }

        dealThemeData(helper, item);

        final String prodCode = item.getProdCode();
        // prodCode is captured at bind time. The banner lists and the video are read when the
        // click happens, and getThumbnailBannerList rewrites its first entry each time it is
        // called.
        CommonUtils.isDoubleClick(helper.itemView, v -> {
            if (mOnClickCallBack != null) {
                mOnClickCallBack.onItemClick(prodCode, item.getThumbnailBannerList(), item.getBannerList(), item.getVideo());
            } else {
                ActivityUtil.goDetailActivity(getContext(), prodCode, item.getThumbnailBannerList(), item.getBannerList(), item.getVideo(), mClassId, true);
            }
        });
    }

    private void dealThemeData(BaseViewHolder helper, ProductsBean productsBean) {
        final ThemeItemView mThemeTv = helper.getView(R.id.item_theme_view);
        // Every argument comes from a null-safe getter, so the view receives "", "0.0" or 0 rather
        // than null.
        mThemeTv.setBean(productsBean.isThemeOpen(), productsBean.getTheme(), productsBean.getThemePrice(), productsBean.getThemeStartTime(), productsBean.getThemeEndTime(), productsBean.getThemeStyle());
    }

    /**
     * Null by default, and in that case clicks open the detail activity directly.
     */
    private OnClickCallBack mOnClickCallBack;

    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        mOnClickCallBack = onClickCallBack;
    }

    public interface OnClickCallBack {
        /**
         * Receives the same product code, banner lists and video that the detail activity would
         * otherwise get, but not the class id.
         */
        void onItemClick(String prodCode, ArrayList<String> thumbnailUrl, ArrayList<String> url, String video);
    }
}
