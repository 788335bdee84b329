/*
 * Lays out a reserve page as a grid of four row kinds: a top reserve card, product cards, a
 * divider and a title. convert dispatches on each ReserveBean's itemType string and casts its
 * content to the bean class of that kind. The view-type codes registered in the constructor only
 * choose the layouts. Each row's grid span comes from the bean's own getSpanSize, through the
 * GridSpanSizeLookup the adapter registers on itself. setLiveType chooses the product button text
 * and where a card tap leads, so set it before product cards bind.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.ProductTagAdapter;
import com.cyrelix.com.bean.bindbean.PreviewTopBean;
import com.cyrelix.com.bean.bindbean.ReserveBean;
import com.cyrelix.com.bean.respones.PreviewDetailBean;
import com.cyrelix.com.myview.DelLineTextView;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;

public class ReserveAdapter extends BaseMultiItemQuickAdapter<ReserveBean, BaseViewHolder> implements GridSpanSizeLookup {

    /**
     * With 1 the product button reads "购买", and with any other value it reads "拼团". With 2 a tap
     * opens the factory detail, and with any other value it opens the regular detail screen.
     */
    private int mLiveType;

    /**
     * Starts without data. setGridSpanSizeLookup(this) makes the grid ask getSpanSize for every
     * position.
     */
    public ReserveAdapter() {
        super(null);
        addItemType(65281, R.layout.item_reserve);
        addItemType(65282, R.layout.item_reserve_bottom);
        addItemType(65283, R.layout.item_reserve_divider);
        addItemType(65284, R.layout.item_reserve_title);
        setGridSpanSizeLookup(this);
    }

    public void setLiveType(int liveType) {
        this.mLiveType = liveType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveBean item) {
        // Dispatch uses the itemType string, not the registered view-type code. Only divider and
        // title items set hasLoad, so a later bind of the same bean does nothing. Reserve and
        // product items bind every time.
        if ("reserve".equals(item.itemType) && !item.hasLoad) {
            bindReserve(helper, item);
        } else if ("reserve_bottom".equals(item.itemType) && !item.hasLoad) {
            bindReserveBottom(helper, item);
        } else if ("type_reserve_divider".equals(item.itemType) && !item.hasLoad) {
            bindDivider(helper, item);
            item.hasLoad = true;
        } else if ("reserve_bottom_title".equals(item.itemType) && !item.hasLoad) {
            bindReserveBottomTitle(helper, item);
            item.hasLoad = true;
        }
    }

    private void bindReserve(BaseViewHolder helper, ReserveBean item) {
        // Reserve items must carry a PreviewTopBean as content, or this cast throws
        // ClassCastException.
        final PreviewTopBean previewTopBean = (PreviewTopBean) item.content;

        final AppCompatImageView imageView = helper.getView(R.id.top_reserve_img_view);
        final AppCompatTextView name = helper.getView(R.id.top_reserve_name);
        final AppCompatTextView timer = helper.getView(R.id.top_reserve_time);
        final AppCompatTextView watchNum = helper.getView(R.id.top_reserve_watch_num);

        final AppCompatImageView reverseBtn = helper.getView(R.id.top_reserve_notify);


        GlideApp.with(getContext())
                .load(previewTopBean.liveImg)
                .placeholder(R.drawable.icon_no_photo)
                .into(imageView);
        name.setText(previewTopBean.liveTitle);
        timer.setText("开播时间：" + previewTopBean.startTime);
        watchNum.setText(getContext().getString(R.string.already_want_look, previewTopBean.wantWatchNum));
        // When notice is true, the button shows as selected and is disabled, so it cannot be
        // tapped again from this row. When false, it stays enabled and unselected.
        reverseBtn.setSelected(previewTopBean.notice);
        reverseBtn.setEnabled(previewTopBean.notice ? false : true);
    }

    private void bindReserveBottom(BaseViewHolder helper, ReserveBean item) {
        final PreviewDetailBean.PreviewProductsBean data = (PreviewDetailBean.PreviewProductsBean) item.content;

        final CardView card = helper.getView(R.id.root_reverse_view);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) card.getLayoutParams();
        // Subtracting 2 turns the adapter position into a card index whose parity picks the
        // column. For example, position 2 gives 0, a left card with 12 dp start, 3 dp end and 8 dp
        // top margins. Position 5 gives 3, a right card with 4 dp start, 12 dp end and 6 dp top.
        final int position = helper.getAdapterPosition() - 2;
        int marginStart, top, marginEnd, bottom;
        if (position % 2 == 0) {
            marginStart = Dev.dp2px(getContext(), 12);
            top = position == 0 ? Dev.dp2px(getContext(), 8) : Dev.dp2px(getContext(), 6);
            marginEnd = Dev.dp2px(getContext(), 3);
            bottom = Dev.dp2px(getContext(), 6);
        } else {
            marginStart = Dev.dp2px(getContext(), 4);
            top = position == 1 ? Dev.dp2px(getContext(), 8) : Dev.dp2px(getContext(), 6);
            marginEnd = Dev.dp2px(getContext(), 12);
            bottom = Dev.dp2px(getContext(), 6);
        }
        params.setMargins(marginStart, top, marginEnd, bottom);
        // setMargins sets only left and right. The start and end values are set as well, so
        // margins resolved by layout direction get the same spacing.
        params.setMarginStart(marginStart);
        params.setMarginEnd(marginEnd);
        params.topMargin = top;
        params.bottomMargin = bottom;
        card.setLayoutParams(params);

        final AppCompatImageView image = helper.getView(R.id.reserve_image);
        String imageUrl = data.getThumbnailProductImg();
        GlideApp.with(getContext())
                .load(imageUrl)
                .placeholder(R.drawable.icon_no_photo)
                .into(image);

        final AppCompatTextView title = helper.getView(R.id.reserve_title);
        final AppCompatTextView btnReserve = helper.getView(R.id.reserve_btn);//购买还是拼团按钮
        final String prodName = data.getProductName();

        final AppCompatTextView price = helper.getView(R.id.reserve_price);
        final DelLineTextView oriPrice = helper.getView(R.id.reserve_ori_price);
        final AppCompatTextView sizes = helper.getView(R.id.reserve_size);
        final RecyclerView recyclerTags = helper.getView(R.id.recycler_tags);
        btnReserve.setText(mLiveType == 1 ? "购买" : "拼团");
        // An empty name, price or original price uses INVISIBLE and keeps its space. Empty sizes
        // and tags use GONE and collapse.
        if (TextUtils.isEmpty(prodName)) {
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(prodName);
        }
        final String nowPrice = data.getPrice();
        if (TextUtils.isEmpty(nowPrice)) {
            price.setVisibility(View.INVISIBLE);
        } else {
            price.setVisibility(View.VISIBLE);
            price.setText(getContext().getString(R.string.money_rmb_string, nowPrice));
        }

        final String price1 = data.getOriPrice();
        if (TextUtils.isEmpty(price1)) {
            oriPrice.setVisibility(View.INVISIBLE);
        } else {
            oriPrice.setVisibility(View.VISIBLE);
            oriPrice.setText(getContext().getString(R.string.money_rmb_string, price1));
        }

        final String sizesStr = data.getSizes();
        if (TextUtils.isEmpty(sizesStr)) {
            sizes.setVisibility(View.GONE);
        } else {
            sizes.setVisibility(View.VISIBLE);
            sizes.setText(sizesStr);
        }

        final List<String> tags = data.getTags();
        if (tags == null || tags.isEmpty()) {
            recyclerTags.setVisibility(View.GONE);
        } else {
            recyclerTags.setVisibility(View.VISIBLE);
            // A new vertical layout manager and ProductTagAdapter are attached on every bind that
            // has tags.
            recyclerTags.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerTags.setAdapter(new ProductTagAdapter(getContext(), tags));
        }
        // The click handler is registered again on each bind and captures that bind's prodCode and
        // data. So a recycled card opens the product it currently shows.
        final String prodCode = data.getProdCode();
        CommonUtils.isDoubleClick(helper.itemView, (v) -> {
            if (mLiveType == 2) {
                //跳转商品详情页
                ActivityUtil.goFactoryDetail(getContext(), prodCode, null);
            } else {
                // Any live type other than 2 opens the detail screen with this product's thumbnail
                // banners, banners and video, plus the fixed arguments -1 and true.
                ActivityUtil.goDetailActivity(getContext(),
                        prodCode,
                        data.getThumbnailBannerList(),
                        data.getBannerList(),
                        data.getVideo(),
                        -1,
                        true);
            }
        });
    }

    private void bindReserveBottomTitle(BaseViewHolder helper, ReserveBean item) {

    }

    private void bindDivider(BaseViewHolder helper, ReserveBean item) {

    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        // position indexes getData directly, so the span is whatever the bean at that adapter
        // position returns.
        ReserveBean reserveBean = getData().get(position);
        return reserveBean.getSpanSize();
    }
}
