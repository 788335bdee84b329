/*
 * Shows product cards in a RecyclerView in one of two forms chosen by setShowHorizontal: a compact
 * three-across card or a two-across card. Card and image widths are computed from the screen width
 * passed in. Products arrive through the constructor list or addData, which either replaces or
 * appends. onBindViewHolder sizes the card, loads the default picture with Glide, hides empty
 * title, size, sales and tag views, and forwards taps to the OnClickCallBack. Both the layout mode
 * and the callback are read on every bind, so change them before binding or follow the change with
 * a full notify.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.NewHomeBean;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class RecommendProductListAdapter extends RecyclerView.Adapter<RecommendProductListAdapter.RecommendProductHolder> {
    private Context context;
    /**
     * The three-argument constructor keeps the caller's list itself, so addData also changes that
     * caller's list.
     */
    private List<NewHomeBean.ProductListBean> data;
    /**
     * The default false gives the two-column card; true gives the compact three-across card.
     */
    private boolean showHorizontal;
    /**
     * The width that card sizes are divided from.
     */
    private int mScreenWith;
    private OnClickCallBack mOnClickCallBack;

    public RecommendProductListAdapter(Context context, List<NewHomeBean.ProductListBean> data, int screenWith) {
        this.context = context;
        this.data = data;
        mScreenWith = screenWith;
    }

    public RecommendProductListAdapter(Context context, int screenWith) {
        this.context = context;
        mScreenWith = screenWith;
        data = new ArrayList<>();
    }

    public void setShowHorizontal(boolean showHorizontal) {
        this.showHorizontal = showHorizontal;
    }

    /**
     * Forces every row to rebind, for example after setShowHorizontal changed the layout mode.
     */
    public void notifyData(boolean isRefresh) {
        notifyDataSetChanged();
    }

    /**
     * A refresh replaces the whole list and redraws everything. Otherwise the items are appended
     * and only their range is announced: 10 existing plus 5 new notifies positions 10 to 14. list
     * must not be null, since ArrayList.addAll throws on null.
     */
    public void addData(List<NewHomeBean.ProductListBean> list, boolean isRefresh) {
        if (isRefresh) {
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        } else {
            // The size is read before addAll because it is the index of the first new item.
            int startSize = data.size();
            data.addAll(list);
            notifyItemRangeInserted(startSize, list.size());
        }
    }

    @NonNull
    @Override
    public RecommendProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recommend_product_item_good_list, viewGroup, false);
        RecommendProductHolder holder = new RecommendProductHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendProductHolder goodListHolder, int i) {
        // A null entry returns early and leaves the recycled view showing whatever it last bound.
        NewHomeBean.ProductListBean productListBean = data.get(i);
        if (productListBean == null) {
            return;
        }
        String price = productListBean.getPrice();

        // The image params are edited in place in both branches and applied once, after the
        // branch.
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) goodListHolder.hotImage.getLayoutParams();
        if (showHorizontal) {
            // Three cards share the width left after 24dp of spacing. With width 1080 and a 72px
            // margin, the integer result is (1080-72)/3 = 336, used for the square image and the
            // card width.
            int screenWith = (mScreenWith - Dev.dp2px(context, 24)) / 3;
            // The cast assumes mRootLayout is the item's top view, held directly by the
            // RecyclerView; otherwise it throws ClassCastException.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) goodListHolder.mRootLayout.getLayoutParams();
            relativeLayoutParams.width = screenWith;
            relativeLayoutParams.height = screenWith;
            layoutParams.width = screenWith;
            // setMargins takes raw pixels, not dp.
            layoutParams.setMargins(3, 4, 3, 4);
            goodListHolder.mRootLayout.setLayoutParams(layoutParams);
            goodListHolder.hotPriceHorizontal.setVisibility(View.VISIBLE);
            goodListHolder.hotPrice.setVisibility(View.GONE);
            goodListHolder.hotPriceHorizontal.setText(context.getString(R.string.money_rmb_string, price));
            goodListHolder.hotTitle.setMaxLines(1);
            goodListHolder.hotOutPrice.setVisibility(View.GONE);
        } else {
            // Two cards share the width left after 32dp: with width 1080 and a 96px margin this
            // gives (1080-96)/2 = 492. The root card's params are not touched in this branch.
            int screenWith = (mScreenWith - Dev.dp2px(context, 32)) / 2;
            relativeLayoutParams.width = screenWith;
            relativeLayoutParams.height = screenWith;
            goodListHolder.hotPriceHorizontal.setVisibility(View.GONE);
            goodListHolder.hotPrice.setVisibility(View.VISIBLE);
            goodListHolder.hotPrice.setText(context.getString(R.string.money_rmb_string, price));
            goodListHolder.hotTitle.setMaxLines(2);
            // INVISIBLE keeps the old-price slot's space in the two-column card, whereas the
            // compact card drops it with GONE.
            goodListHolder.hotOutPrice.setVisibility(View.INVISIBLE);
        }
        goodListHolder.hotImage.setLayoutParams(relativeLayoutParams);
        String defaultImage = productListBean.getDefaultPic();
        GlideApp.with(context).load(defaultImage).placeholder(R.drawable.icon_no_photo).into(goodListHolder.hotImage);

        String title = productListBean.getTitle();
        if (TextUtils.isEmpty(title)) {
            goodListHolder.hotTitle.setVisibility(View.GONE);
        } else {
            goodListHolder.hotTitle.setVisibility(View.VISIBLE);
            goodListHolder.hotTitle.setText(title);
        }
        // The display size falls back to the raw sizes field. The view hides only when both are
        // null or empty.
        String size = productListBean.getShowSize();
        if (TextUtils.isEmpty(size)) {
            size = productListBean.getSizes();
        }
        if (TextUtils.isEmpty(size)) {
            goodListHolder.hotSize.setVisibility(View.GONE);
        } else {
            goodListHolder.hotSize.setVisibility(View.VISIBLE);
            goodListHolder.hotSize.setText(size);
        }
        int sales = productListBean.getSales();
        // Sales appear only in the two-column form and only when the count is non-zero.
        if (sales == 0) {
            goodListHolder.hotSale.setVisibility(View.GONE);
        } else {
            if (showHorizontal) {
                goodListHolder.hotSale.setVisibility(View.GONE);
            } else {
                goodListHolder.hotSale.setVisibility(View.VISIBLE);
                goodListHolder.hotSale.setText(context.getString(R.string.sold_num, sales));
            }
        }
        List<String> tagList = productListBean.getTagList();
        // Only a null list hides the tags; an empty list still shows the tag view. Each bind
        // creates a new ProductTagAdapter and layout manager.
        if (tagList == null) {
            goodListHolder.mTags.setVisibility(View.GONE);
        } else {
            goodListHolder.mTags.setVisibility(View.VISIBLE);
            ProductTagAdapter adapter = new ProductTagAdapter(context, tagList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            goodListHolder.mTags.setLayoutManager(layoutManager);
            goodListHolder.mTags.setAdapter(adapter);
        }

        goodListHolder.mCollectView.setSelected(productListBean.isCollTF());
        // Listeners are reset on every bind and capture this bind's productListBean, so a tap
        // reports the product currently shown. Taps do nothing until setOnClickCallBack has been
        // called.
        goodListHolder.mCollectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onCollectClick(v, productListBean.getProdCode());
                }
            }
        });
        goodListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickCallBack != null) {
                    // Hands over the product code, the thumbnail and full banner lists, and the
                    // video code straight from the bean.
                    mOnClickCallBack.onItemClick(productListBean.getProdCode(), productListBean.getThumbnailBannerList(), productListBean.getBannerList(), productListBean.getVideo());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        mOnClickCallBack = onClickCallBack;
    }

    class RecommendProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_image)
        ImageView hotImage;
        @BindView(R.id.hot_title)
        TextView hotTitle;
        @BindView(R.id.hot_out_price)
        TextView hotOutPrice;
        @BindView(R.id.hot_size)
        TextView hotSize;
        @BindView(R.id.hot_price)
        TextView hotPrice;
        @BindView(R.id.hot_price_horizontal)
        TextView hotPriceHorizontal;
        @BindView(R.id.hot_sale)
        TextView hotSale;
        @BindView(R.id.hot_collect)
        ImageView mCollectView;
        @BindView(R.id.recommend_root_layout)
        RelativeLayout mRootLayout;
        @BindView(R.id.recycler_tags)
        RecyclerView mTags;

        public RecommendProductHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the two kinds of tap. onCollectClick also gets the tapped collect icon view along
     * with the product code.
     */
    public interface OnClickCallBack {
        void onItemClick(String id, ArrayList<String> imgsList,ArrayList<String> imgsOldList, String videoCode);

        void onCollectClick(View view, String code);
    }
}
