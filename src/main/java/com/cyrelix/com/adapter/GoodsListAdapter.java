/*
 * Renders GoodsBean items in item_good_list through BaseQuickAdapter, with load-more support from
 * LoadMoreModule. For each item, convert fills the image, title, price, sizes, sales,
 * return-insurance icon, corner tag and theme view, then sets a click listener. That listener
 * passes the item's product code, banner lists and video to an optional OnItemClickListener.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.GoodsBean;
import com.cyrelix.com.myview.ThemeItemView;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> implements
        LoadMoreModule {

    /**
     * Stays null until setOnItemClickListener is called; clicks are ignored while it is null.
     */
    protected OnItemClickListener mOnItemClickListener;
    private Context context;

    public GoodsListAdapter(Context context) {
        // The layout id is handed to the base adapter, which inflates one copy per item holder.
        super(R.layout.item_good_list);
        this.context = context;
    }

    /**
     * 设置主题数据
     */
    private void dealThemeData(ThemeItemView themeItemView, GoodsBean item) {
        // Forwards six theme values from the bean in the order the view's setBean expects.
        themeItemView.setBean(
                item.isThemeOpen(),
                item.getTheme(), //主题类型
                item.getThemePrice(), //主题价格
                item.getThemeStartTime(), //主题开始时间
                item.getThemeEndTime(), //主题结束时间
                item.getThemeStyle()
        );
    }

    @Override
    protected void convert(BaseViewHolder holder, final GoodsBean item) {

        //item 的组件
        AppCompatImageView goodsImg = holder.getView(R.id.iv_img);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvSales = holder.getView(R.id.tv_salse);
        TextView tvSize = holder.getView(R.id.tv_size);
        AppCompatImageView returnInsureImg = holder.getView(R.id.return_insure_img);
        ThemeItemView item_theme_view = holder.getView(R.id.item_theme_view);
        AppCompatImageView new_tag_img = holder.getView(R.id.new_tag_img);

        // 加载图片
        GlideApp.with(context).load(item.getDefaultPic()).into(goodsImg);

        // 名称
        tvTitle.setText(item.getTitle());

        // 价格
        tvPrice.setText(context.getString(R.string.money_rmb_string, item.getPrice()));

        // 尺码
        String showSize = item.getShowSize();
        // showSize wins when non-empty, otherwise getSizes is used; if both are empty the size
        // text is set to "".
        String sizes = TextUtils.isEmpty(showSize)?item.getSizes():showSize;
        // The size_of format is applied only to a non-empty value, so an empty size leaves the
        // view blank rather than showing a bare label.
        tvSize.setText(TextUtils.isEmpty(sizes) ? "" : context.getString(R.string.size_of, sizes));
        // 销量
        tvSales.setText(context.getString(R.string.sold_num, item.getSales()));

        // 退货保险
        returnInsureImg.setVisibility(item.getReturnInsurance() == 0 ? View.GONE : View.VISIBLE);

        // 角标图片
        String updateTag = item.getUpdateTag();
        // The corner tag's visibility is set in both branches because holders are recycled and may
        // still show a previous item's tag.
        if (TextUtils.isEmpty(updateTag)) {
            new_tag_img.setVisibility(View.GONE);
        } else {
            new_tag_img.setVisibility(View.VISIBLE);
            GlideApp.with(context).load(updateTag).into(new_tag_img);
        }

        // 主题
        dealThemeData(item_theme_view, item);

        // Reset on every bind so the click uses this item; mOnItemClickListener is read at click
        // time, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener
                        .onItemClick(item.getProdCode(),
                                item.getThumbnailBannerList(),
                                item.getBannerList(),
                                item.getVideo());
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Receives what a detail screen needs: the product code, both banner URL lists and the video,
     * taken straight from the clicked GoodsBean.
     */
    public interface OnItemClickListener {
        void onItemClick(String prodCode,
                ArrayList<String> thumbnailBannerList,
                ArrayList<String> bannerList,
                String video);
    }


}
