/*
 * Binds a product-detail carousel in which each page is either a video player or an image. The
 * adapter registers two layouts, and convert picks the video or image binding from each item's
 * tag. Taps, and the player's container and back events, are forwarded to an optional
 * OnBannerCallBack. setHasVideo changes what an image tap does: it opens full screen instead of
 * reporting a banner click. Each forward checks the callback for null, so events are dropped while
 * no callback is set.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZDataSource;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.bean.cache.Lunbo;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.video.JZMediaIjk;
import com.cyrelix.com.video.MyJzvdStd;

public class GoodsDetailBannerAdapter extends BaseMultiItemQuickAdapter<Lunbo, BaseViewHolder> {

    public GoodsDetailBannerAdapter(Context mContext) {
        // Assigns the private mContext field declared below, which every Glide load in this class
        // uses.
        this.mContext = mContext;
        // The two view types map the layouts: 65281 is the video page and 65282 is the image page.
        addItemType(65281, R.layout.item_banner_video);
        addItemType(65282, R.layout.item_banner_img);
    }

    private OnBannerCallBack mOnBannerCallBack;
    private boolean hasVideo;
    private Context mContext;

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    @Override
    protected void convert(BaseViewHolder helper, Lunbo item) {

        // Only the exact tag "1" binds as video; any other tag, null included, binds as an image.
        if ("1".equals(item.getTag())) {
            bindVideo(helper, item);
        } else {
            bindImg(helper, item);
        }
    }

    private void bindVideo(BaseViewHolder helper, Lunbo item) {
        MyJzvdStd jzvdStd = helper.getView(R.id.videoplayer);
        jzvdStd.setNavigationBarHeight(BaseApplication.NAVIGATION_BAR_HEIGHT_VALUE);
        String url = item.getUrl();
        if (url != null && url.startsWith("https")) {
            url = url.replace("https", "http");
        }
        jzvdStd.setUp(new JZDataSource(url, ""), 0, JZMediaIjk.class);

        // The player's cover image is loaded from the second item's URL, and only when the list
        // holds more than one item.
        if (getItemCount() > 1) {
            Lunbo lunbo = getData().get(1);
            GlideApp.with(mContext)
                    .load(lunbo.getUrl())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(jzvdStd.thumbImageView);
        }
        jzvdStd.setForcePause(true);
        jzvdStd.startVideo();
        // The container tap and the back tap are relayed to the callback as full-screen and back
        // requests.
        jzvdStd.setOnContainerListener(new MyJzvdStd.OnContainerListener() {
            @Override
            public void onContainerClick() {
                if (mOnBannerCallBack != null) {
                    mOnBannerCallBack.gotoFullScreen();
                }
            }

            @Override
            public void onBackClick() {
                if (mOnBannerCallBack != null) {
                    mOnBannerCallBack.onBackPress();
                }
            }
        });
    }

    private void bindImg(BaseViewHolder helper, Lunbo item) {
        ImageView jzvdStd = helper.getView(R.id.iv_center);
        String url = item.getUrl();
        GlideApp.with(mContext)
                .load(url)
                .thumbnail(0.1f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(jzvdStd);
        // The tap handler is registered through CommonUtils.isDoubleClick rather than set directly
        // on the view.
        CommonUtils.isDoubleClick(jzvdStd, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the carousel holds a video, an image tap opens full screen instead of
                // reporting onBannerClick.
                if (hasVideo) {
                    if (mOnBannerCallBack != null) {
                        mOnBannerCallBack.gotoFullScreen();
                    }
                } else {
                    if (mOnBannerCallBack != null) {
                        // The position is read at tap time, so it reflects the holder's current
                        // place in the list, not the place it had at bind time.
                        mOnBannerCallBack.onBannerClick(jzvdStd,
                                helper.getAbsoluteAdapterPosition(), url);
                    }
                }
            }
        });
    }


    public void setOnBannerCallBack(OnBannerCallBack mOnBannerCallBack) {
        this.mOnBannerCallBack = mOnBannerCallBack;
    }

    /**
     * Implemented by the screen that hosts the carousel; the adapter calls it only after a null
     * check.
     */
    public interface OnBannerCallBack {
        void onBannerClick(ImageView v, int position, String url);

        //banner中是视频，跳转全屏
        void gotoFullScreen();

        //从全屏返回
        void onBackPress();
    }
}
