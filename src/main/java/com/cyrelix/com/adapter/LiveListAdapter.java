/*
 * Binds rows of a live-stream list and runs one shared player for them: the caller passes in one
 * TXCloudVideoView and one TXLivePlayer, and the video view is moved into whichever row's video
 * container should play. convert fills each row from its LiveList.ListBean and sets the row's look
 * by status 1, 0 or 2; only status 1 rows are ever played. On the first bind of position 0, when
 * that row has status 1, convert starts playback itself. After that the caller drives playback
 * through getUrl, startPlay, pausePlay, resumePlay and stopPlay, which share mLastPlayPosition.
 * cancelPlay(true) comes last and releases the player.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.liveorvideo.LiveList;
import com.cyrelix.com.myview.DrawableLeftCenterTextView;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;

public class LiveListAdapter extends BaseQuickAdapter<LiveList.ListBean, BaseViewHolder> {

    //上一个播放的逻辑位置
    private int mLastPlayPosition;

    /**
     * One video surface shared by every row. startPlay moves it into the row being played, so at
     * most one row shows video at a time.
     */
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Set to null by cancelPlay(true). stopPlay, pausePlay and resumePlay check for null, so
     * startPlay must only be called before that.
     */
    private TXLivePlayer mTXLivePlayer;
    private OnLiveItemClickListener mOnLiveItemClickListener;

    /**
     * Lets convert start playback on its own only once, for position 0. setFirst(true) turns this
     * back on.
     */
    private boolean isFirst = true;

    /**
     * Circle-crop options, built once and reused for every shop avatar load.
     */
    private final RequestOptions mCircle = GlideUtil.getCircle();

    public LiveListAdapter(TXLivePlayer txLivePlayer, TXCloudVideoView txCloudVideoView, int layoutResId) {
        super(layoutResId);
        mTXLivePlayer = txLivePlayer;
        mTXCloudVideoView = txCloudVideoView;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveList.ListBean item) {

        DrawableLeftCenterTextView mLiveNotify = (DrawableLeftCenterTextView) helper.getView(R.id.live_notify);
        int liveNotify = item.getLiveNotify();


        FrameLayout videoContent = (FrameLayout) helper.getView(R.id.video_content);

        AppCompatImageView mLikeImg = (AppCompatImageView) helper.getView(R.id.like_img);

        AppCompatImageView livePreImg = (AppCompatImageView) helper.getView(R.id.status_view);
        AppCompatImageView liveIcon = (AppCompatImageView) helper.getView(R.id.user_icon_view);
        AppCompatImageView liveCoverImg = (AppCompatImageView) helper.getView(R.id.pre_img_view);
        AppCompatImageView iv_live_type_icon = (AppCompatImageView) helper.getView(R.id.item_live_type_icon);

        SVGAImageView mLikeAnimImg = (SVGAImageView) helper.getView(R.id.like_anim_img);
        SVGAImageView mStatusSvga = (SVGAImageView) helper.getView(R.id.status_svga_view);
        AppCompatTextView mLikeNum = (AppCompatTextView) helper.getView(R.id.like_num);
        AppCompatTextView mWatchNum = (AppCompatTextView) helper.getView(R.id.watch_num);
        AppCompatTextView mLiveTime = (AppCompatTextView) helper.getView(R.id.live_time);
        AppCompatTextView mShopName = (AppCompatTextView) helper.getView(R.id.product_name);
        AppCompatTextView mLiveTitle = (AppCompatTextView) helper.getView(R.id.live_title);
        AppCompatTextView tv_live_type_text = (AppCompatTextView) helper.getView(R.id.item_live_type_text);

        mLiveTitle.setText(item.getLiveTitle());
        mShopName.setText(item.getShopName());
        // liveNotify 1 marks the button as selected and shows the already-reminded text. Any other
        // value shows the reminder prompt.
        mLiveNotify.setSelected(liveNotify == 1);
        mLiveNotify.setText(liveNotify == 1 ? "已提醒" : "开播提醒");
        mLiveTime.setText(item.getLiveTime());
        // The watch count is formatted into the live_look string resource.
        mWatchNum.setText(getContext().getString(R.string.live_look, item.getWatchNum()));
        mLikeNum.setText(item.getLikeNum());

        int liveType = item.getLiveType();
        // liveType 1 picks the spot-goods icon and text. Every other value falls back to the
        // group-buy ones.
        iv_live_type_icon.setImageResource(liveType == 1 ? R.mipmap.list_spot_type : R.mipmap.list_group_type);
        tv_live_type_text.setText(liveType == 1 ? "直播类型：现货直播" : "直播类型：拼团直播");


        GlideApp.with(getContext())
                .load(item.getLiveImg())
                .placeholder(R.drawable.icon_no_photo)
                .into(liveCoverImg);

        GlideApp.with(getContext())
                .load(item.getShopImg())
                .apply(mCircle)
                .placeholder(R.mipmap.shop_default_head_icon)
                .into(liveIcon);


        int status = item.getStatus();

        if (status == 1) {
            // The row starts playing on its own only at adapter position 0, and only on the first
            // bind while isFirst holds. Clearing the flag stops later rebinds of that row, from
            // notifyItemChanged or scrolling back, from restarting the stream.
            if (isFirst && helper.getAdapterPosition() == 0) {
                isFirst = false;
                startPlay(videoContent, item.getPullUrl());
            }

            mStatusSvga.setVisibility(View.VISIBLE);

            // Animations start only when they aren't already running, so rebinding a status 1 row
            // doesn't restart them.
            if (!mStatusSvga.isAnimating()) mStatusSvga.startAnimation();
            livePreImg.setImageResource(R.mipmap.livetelecast);
            mLiveNotify.setVisibility(View.GONE);
            mWatchNum.setVisibility(View.VISIBLE);
            mLikeAnimImg.setVisibility(View.VISIBLE);
            if (!mLikeAnimImg.isAnimating()) mLikeAnimImg.startAnimation();
            mLikeImg.setVisibility(View.GONE);
            mLikeNum.setVisibility(View.GONE);

        } else if (status == 0) {


            // Rows with status 0 or 2 hide the video container, so a recycled holder that once
            // showed video no longer shows it.
            videoContent.setVisibility(View.GONE);
            mStatusSvga.setVisibility(View.GONE);
            if (mStatusSvga.isAnimating()) mStatusSvga.stopAnimation();

            livePreImg.setImageResource(R.mipmap.forenotice);
            mLiveNotify.setVisibility(View.VISIBLE);

            mWatchNum.setVisibility(View.GONE);
            mLikeAnimImg.setVisibility(View.GONE);
            if (mLikeAnimImg.isAnimating()) mLikeAnimImg.stopAnimation();
            mLikeImg.setVisibility(View.VISIBLE);
            mLikeNum.setVisibility(View.GONE);
        } else if (status == 2) {
            videoContent.setVisibility(View.GONE);
            mStatusSvga.setVisibility(View.GONE);
            if (mStatusSvga.isAnimating()) mStatusSvga.stopAnimation();

            livePreImg.setImageResource(R.mipmap.playback);
            mLiveNotify.setVisibility(View.GONE);

            mWatchNum.setVisibility(View.VISIBLE);
            mLikeAnimImg.setVisibility(View.GONE);
            if (mLikeAnimImg.isAnimating()) mLikeAnimImg.stopAnimation();
            mLikeImg.setVisibility(View.VISIBLE);
            mLikeNum.setVisibility(View.VISIBLE);
        }

        // The reminder tap is hooked up only while liveNotify is 0 and the button is visible.
        // Otherwise the listener is cleared, so a recycled holder can't fire the handler of the
        // row it showed before.
        if (liveNotify == 0 && mLiveNotify.getVisibility() == View.VISIBLE) {
            CommonUtils.isDoubleClick(mLiveNotify, v -> {
                // The adapter position is read when the tap happens, so the reported position
                // follows later inserts or moves.
                if (mOnLiveItemClickListener != null)
                    mOnLiveItemClickListener.onClick(R.id.live_notify, helper.getAdapterPosition(), item);
            });
        } else {
            mLiveNotify.setOnClickListener(null);
        }


        // A tap on the whole row goes to onItemClick with the row's current adapter position and
        // the bean captured at bind time.
        CommonUtils.isDoubleClick(helper.itemView, v -> {
            if (mOnLiveItemClickListener != null)
                mOnLiveItemClickListener.onItemClick(helper.getAdapterPosition(), item);
        });

    }

    /**
     * The order matters. stopPlay first takes the shared video view out of its old container,
     * because a View that still has a parent can't be added to another one (addView throws
     * IllegalStateException). Only then is the view added here and the stream started.
     */
    public void startPlay(FrameLayout videoContent, String url) {
        stopPlay();
        videoContent.setVisibility(View.VISIBLE);
        videoContent.addView(mTXCloudVideoView);
        mTXLivePlayer.startPlay(url, 1);
    }

    public void stopPlay() {
        if (null != mTXLivePlayer) {
            removeParent();
            mTXLivePlayer.stopPlay(true); // true 代表清除最后一帧画面
        }
    }


    /**
     * Removes every child of the video view's current parent, not just the video view. The
     * container must therefore hold nothing else that has to stay.
     */
    private void removeParent() {
        if (null == mTXCloudVideoView) return;
        ViewParent parent = mTXCloudVideoView.getParent();
        if (null != parent) {
            ((ViewGroup) parent).removeAllViews();
        }
    }


    //判断是否是同一个位置
    public boolean isSamePosition(int itemPosition) {
        return mLastPlayPosition == itemPosition;
    }

    //获取最后一次播放的位置
    public int getLastPlayPosition() {
        return mLastPlayPosition;
    }


    /**
     * Returns the pull URL to play at position, or null. It returns null when position equals the
     * last one, except for position 0, which is checked again every time, and it returns null
     * unless the item's status is 1. For example, after getUrl(3) a second getUrl(3) gives null,
     * while getUrl(0) called twice returns the URL both times if that row has status 1.
     */
    public String getUrl(int position) {

        if (mLastPlayPosition == position && position != 0) return null;

        // The position is recorded before the status check, so a row whose status isn't 1 still
        // becomes the last play position.
        mLastPlayPosition = position;
        LiveList.ListBean liveListBean = getItem(position);
        if (null != liveListBean && liveListBean.getStatus() == 1)
            return liveListBean.getPullUrl();
        return null;
    }

    //暂停
    public void pausePlay() {
        if (null != mTXLivePlayer && mTXLivePlayer.isPlaying()) {
            mTXLivePlayer.pause();
        }
    }

    //重启
    public void resumePlay() {
        // Resumes only when the player isn't playing, mLastPlayPosition is 0 or more, and the item
        // at that position still has status 1.
        if (null != mTXLivePlayer && !mTXLivePlayer.isPlaying()) {

            if (mLastPlayPosition < 0) return;

            LiveList.ListBean liveListBean = getItem(mLastPlayPosition);
            if (null != liveListBean && liveListBean.getStatus() == 1)
                mTXLivePlayer.resume();
        }
    }

    /**
     * stopPlay always runs. With isDestroy, the listener and view are also detached from the
     * player, the video view is destroyed, and both fields are set to null. After that startPlay
     * would meet a null player, while the other play methods check for null.
     */
    public void cancelPlay(boolean isDestroy) {
        stopPlay();
        if (isDestroy) {
            if (mTXLivePlayer != null) {
                mTXLivePlayer.setPlayListener(null);
                mTXLivePlayer.setPlayerView(null);
                mTXLivePlayer = null;
            }
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onDestroy();
                mTXCloudVideoView = null;
            }
        }
    }

    public void setOnLiveItemClickListener(OnLiveItemClickListener onLiveItemClickListener) {
        mOnLiveItemClickListener = onLiveItemClickListener;
    }

    /**
     * Callbacks for taps. onClick carries the tapped view's id, which this adapter only ever
     * passes as R.id.live_notify, plus the position and bean. onItemClick is for a tap on the
     * whole row.
     */
    public interface OnLiveItemClickListener {
        void onClick(int id, int position, LiveList.ListBean liveListBean);

        void onItemClick(int position, LiveList.ListBean liveListBean);
    }
}
