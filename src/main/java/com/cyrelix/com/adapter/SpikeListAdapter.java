/*
 * Fills flash-sale product cards for a BaseQuickAdapter list with load-more support. For each
 * bean, convert loads the image, shows or hides the title, prices and size, picks the started or
 * not-started badge from the server's start, now and end times, and turns remaining stock into a
 * sold percentage on the progress bar. A tap opens the product detail page through a double-click
 * guard.
 */
package com.cyrelix.com.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.NewHomeBean;
import com.cyrelix.com.myview.CustomProgress;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;

public class SpikeListAdapter extends BaseQuickAdapter<NewHomeBean.ProductListBean, BaseViewHolder> implements LoadMoreModule {

    private OnItemClickListener mOnItemClickListener;

    public SpikeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override

    protected void convert(BaseViewHolder holder, NewHomeBean.ProductListBean bean) {
        RoundedImageView spike_item_img = holder.getView(R.id.spike_item_img);
        TextView spike_item_title = holder.getView(R.id.spike_item_title);
        TextView spike_item_size = holder.getView(R.id.spike_item_size);
        TextView spike_item_origin_price = holder.getView(R.id.spike_item_origin_price);
        TextView spike_item_price = holder.getView(R.id.spike_item_price);
        CustomProgress spike_item_progress = holder.getView(R.id.spike_item_progress);
        TextView spike_item_num = holder.getView(R.id.spike_item_num);
        TextView spike_item_buy_start = holder.getView(R.id.spike_item_buy_start);
        TextView spike_item_buy_not_start = holder.getView(R.id.spike_item_buy_not_start);
        String img = bean.getDefaultPic();
        // No placeholder is set here, so a card may show no image until the load completes.
        GlideApp.with(getContext()).load(img).into(spike_item_img);

        String title = bean.getTitle();
        if (TextUtils.isEmpty(title)) {
            spike_item_title.setVisibility(View.GONE);
        } else {
            spike_item_title.setVisibility(View.VISIBLE);
            spike_item_title.setText(title);
        }

        String price = bean.getPrice();
        if (TextUtils.isEmpty(price)) {
            spike_item_price.setVisibility(View.GONE);
        } else {
            spike_item_price.setVisibility(View.VISIBLE);
            spike_item_price.setText(getContext().getString(R.string.money_rmb_string, price));
        }

        String originPrice = bean.getOriginPrice();
        if (TextUtils.isEmpty(originPrice)) {
            spike_item_origin_price.setVisibility(View.GONE);
        } else {
            spike_item_origin_price.setVisibility(View.VISIBLE);
            spike_item_origin_price.setText(getContext().getString(R.string.money_rmb_string, originPrice));
        }

        // Falls back to the sizes field when the display size is empty; if both are empty, the
        // view is made INVISIBLE rather than GONE, so it still takes up its space.
        String size = bean.getShowSize();
        if (TextUtils.isEmpty(size)) {
            size = bean.getSizes();
        }
        if (TextUtils.isEmpty(size)) {
            spike_item_size.setVisibility(View.INVISIBLE);
        } else {
            spike_item_size.setVisibility(View.VISIBLE);
            spike_item_size.setText(size);
        }

        // The returned start flag is not used; only the badge visibility matters here.
        checkSpike(spike_item_buy_start, spike_item_buy_not_start, bean);
        int limitNum = bean.getLimitNum();
        spike_item_num.setText(getContext().getString(R.string.spike_only_items, String.valueOf(bean.getLeftNum())));
        int leftNum = bean.getLeftNum();
        // With no limit set, the bar reads 100 when nothing is left and 99 otherwise.
        if (limitNum == 0) {
            if (leftNum == 0) {
                spike_item_progress.setProgress(100);
            } else {
                spike_item_progress.setProgress(99);
            }
        } else {
            // Sold share of the limit: limit 10 and 3 left gives 70; limit 3 and 1 left gives
            // 66.67, which the int cast truncates to 66.
            double progress = ((double) (limitNum - leftNum) / (double) limitNum) * 100;
            // More left than the limit gives a negative share, which is shown as 1 instead.
            if (progress < 0) {
                spike_item_progress.setProgress(1);
            } else {
                spike_item_progress.setProgress((int) progress);
            }
        }

        // Opening the detail page goes through the double-click guard helper rather than a plain
        // listener.
        CommonUtils.isDoubleClick(holder.itemView, v -> {
            ActivityUtil.goDetailActivity(getContext(), bean.getProdCode(), bean.getThumbnailBannerList(), bean.getBannerList(), bean.getVideo(), -1, true);
        });

    }

    /**
     * Shows exactly one of the two badges. Any exception while reading times falls back to the
     * not-started badge and returns false.
     */
    private boolean checkSpike(TextView startSpike, TextView notStartSpike, NewHomeBean.ProductListBean bean) {
        boolean isStart = false;
        try {
            long startTime = bean.getStartTime();
            long endTime = bean.getEndTime();
            isStart = isStart(startTime, bean.getNowTime(), endTime);
            startSpike.setVisibility(isStart ? View.VISIBLE : View.GONE);
            notStartSpike.setVisibility(isStart ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            startSpike.setVisibility(View.GONE);
            notStartSpike.setVisibility(View.VISIBLE);
        }
        return isStart;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String pcode);
    }

    /**
     * Both bounds are strict, so a sale whose start or end equals the current time counts as not
     * started.
     */
    private boolean isStart(long startTime, long nowTime, long endTime) {
        boolean isStart = false;
        if (startTime < nowTime && nowTime < endTime) {
            isStart = true;
        }
        return isStart;
    }
}
