/*
 * Binds each live-room page of a list from an InLiveDetail item: shop name, avatar, like and watch
 * counts, group-buy avatars, a chat list, a replay strip and a row of action buttons. All pages
 * share one player and one video view, and that view is moved into the video frame of whichever
 * page is playing. startPlay, stopPlay, pause and resume act on that shared player, so they work
 * on the current page whatever holder they were reached from. User actions go to an optional
 * OnLiveListener, mostly with the position captured when the page was bound. Playback starts on
 * its own only once, on the first bind at the player's play position.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.AnchorRvAvatarAdapter;
import com.cyrelix.com.adapter.LiveReplayAdapter;
import com.cyrelix.com.bean.bindbean.ChatBean;
import com.cyrelix.com.bean.respones.InLiveDetail;
import com.cyrelix.com.home.live.MyLivePlayer;
import com.cyrelix.com.home.live.MyTXCloudView;
import com.cyrelix.com.myview.ClearScreenLayout;
import com.cyrelix.com.myview.CustomerView;
import com.cyrelix.com.myview.DrawableLeftCenterTextView;
import com.cyrelix.com.myview.FlowLikeView;
import com.cyrelix.com.myview.LineTextView;
import com.cyrelix.com.myview.SmoothScrollLayoutManager;
import com.cyrelix.com.myview.TCInputTextMsgDialog;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;
import com.cyrelix.com.weichat.view.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LiveDetailAdapter extends BaseQuickAdapter<InLiveDetail, BaseViewHolder> {

    private static final String TAG = LiveDetailAdapter.class.getSimpleName();

    /**
     * Cleared by the first bind whose position equals the player's play position, so convert
     * starts playback at most once per adapter instance.
     */
    private boolean isFirst = true;

    /**
     * Single player shared by every page; all playback control below goes through it.
     */
    private MyLivePlayer mMyTXVodPlayer;

    /**
     * Single view that shows the player's output; it is moved between pages' frames, so it must be
     * detached with removeParent before it is added to another frame.
     */
    private MyTXCloudView mMyTXCloudView;

    /**
     * Circular-crop Glide options built once and reused for every shop avatar load.
     */
    private final RequestOptions mCircle;

    /**
     * May stay null; every callback site checks it before use.
     */
    OnLiveListener mOnLiveListener;

    /**
     * Needed as the owner of the chat input dialog opened by the send button.
     */
    private Activity activity;

    /**
     * Passed to startPlay on the automatic first play to choose between moving the view and
     * restarting playback.
     */
    private boolean hasTiny;

    /**
     * Pages are inflated from item_live_detail, and mList is the initial data shown.
     */
    public LiveDetailAdapter(Activity activity, MyLivePlayer myTXVodPlayer, MyTXCloudView mMyTXCloudView, List<InLiveDetail> mList, boolean hasTiny) {
        super(R.layout.item_live_detail, mList);
        this.mMyTXVodPlayer = myTXVodPlayer;
        this.mMyTXCloudView = mMyTXCloudView;
        mCircle = GlideUtil.getCircle();
        this.activity = activity;
        this.hasTiny = hasTiny;
    }

    @Override
    protected void convert(BaseViewHolder holder, InLiveDetail item) {
        //视频播放组件
        FrameLayout frameLayout = holder.getView(R.id.video_content_view);

        // getAdapterPosition is compared with the player's play position, so only the page the
        // player was opened on plays automatically; other pages play only when a caller invokes
        // startPlay.
        if (isFirst && holder.getAdapterPosition() == mMyTXVodPlayer.getLivePlayPosition()) {
            isFirst = false;
            startPlay(frameLayout, item.getPullUrl(), true, hasTiny);
        }
        ClearScreenLayout mLiveRootLayout = holder.getView(R.id.live_root_layout);
        RelativeLayout mSwipeControllerLayout = holder.getView(R.id.swipe_controller_layout);
        // The swipe controller layout is registered as the view the root layout clears when the
        // user slides to the right.
        mLiveRootLayout.setClearView(mSwipeControllerLayout);
        mLiveRootLayout.setSlideDirection(ClearScreenLayout.SlideDirection.RIGHT);

        AppCompatTextView anchorUserName = holder.getView(R.id.anchor_user_name);
        String shopName = item.getShopName();
        // Text is reset explicitly on empty values because holders are reused and would otherwise
        // keep the previous item's text; the same applies to the counts below.
        if (!TextUtils.isEmpty(shopName)) {
            anchorUserName.setText(shopName);
        } else {
            anchorUserName.setText("");
        }

        AppCompatImageView anchorHeadImg = holder.getView(R.id.anchor_head_img);
        String shopHeadImg = item.getShopHeadImg();
        // Without an image URL the bundled default head icon is shown without the circle crop.
        if (TextUtils.isEmpty(shopHeadImg)) {
            GlideApp.with(getContext()).load(R.mipmap.shop_default_head_icon).into(anchorHeadImg);
        } else {
            GlideApp.with(getContext()).load(shopHeadImg).apply(mCircle).into(anchorHeadImg);
        }

        AppCompatTextView mLikeNum = holder.getView(R.id.like_num);
        String likeNum = item.getLikeNum();
        if (!TextUtils.isEmpty(likeNum)) {
            mLikeNum.setText(likeNum);
        } else {
            mLikeNum.setText("");
        }

        AppCompatTextView anchorLookNum = holder.getView(R.id.anchor_look_num);
        String watchNum = item.getWatchNum();
        if (!TextUtils.isEmpty(watchNum)) {
            // The watch count is formatted into the live_look string resource rather than shown
            // raw.
            anchorLookNum.setText(getContext().getString(R.string.live_look, watchNum));
        } else {
            anchorLookNum.setText("");
        }


        //头像 布局
        int needNum = item.getNeedNum();
        AppCompatTextView fightTogetherText = holder.getView(R.id.fight_together_text);
        AppCompatTextView fightTogetherTextValue = holder.getView(R.id.fight_together_text_value);
        RecyclerView anchorRvAvatar = holder.getView(R.id.anchor_rv_avatar);
        LinearLayoutCompat anchorFightLayout = holder.getView(R.id.anchor_fight_layout);
        List<String> userHeads = item.getUserHeads();
        if (userHeads != null && !userHeads.isEmpty()) {
            anchorRvAvatar.setVisibility(View.VISIBLE);
            anchorFightLayout.setVisibility(View.VISIBLE);
            // At most five heads are shown, followed by a trailing null entry; for example 8 heads
            // become the first five plus null, six entries handed to AnchorRvAvatarAdapter.
            if (userHeads.size() > 5) {
                userHeads = userHeads.subList(0, 5);
                userHeads.add(null);
            }
            // A new avatar adapter and layout manager are created on every bind, so nothing
            // carries over from the item the holder showed before.
            AnchorRvAvatarAdapter anchorRvAvatarAdapter = new AnchorRvAvatarAdapter(getContext());
            anchorRvAvatar.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            anchorRvAvatar.setAdapter(anchorRvAvatarAdapter);
            anchorRvAvatarAdapter.setList(userHeads);
            // needNum 0 means the group is complete; otherwise, for example, needNum 3 shows
            // "还差3手拼团成功" on the other background.
            if (needNum == 0) {
                //拼团成功
                fightTogetherText.setText("拼团已成功");
                fightTogetherTextValue.setText("可继续拼团");
                anchorFightLayout.setBackgroundResource(R.drawable.shape_bg_50_ea3457);
            } else {
                fightTogetherText.setText("拼团中");
                fightTogetherTextValue.setText("还差" + needNum + "手拼团成功");
                anchorFightLayout.setBackgroundResource(R.drawable.shape_bg_50_f56f08);

            }
        } else {
            anchorRvAvatar.setVisibility(View.GONE);
            anchorFightLayout.setVisibility(View.GONE);
        }


        //聊天列表
        LineTextView btnSend = holder.getView(R.id.btn_send);
        RecyclerView chatListView = holder.getView(R.id.chat_list_view);
        chatListView.setVisibility(View.VISIBLE);
        // Nested scrolling and focus are turned off so the chat list does not take scroll gestures
        // or focus from the page.
        chatListView.setNestedScrollingEnabled(false);
        chatListView.setFocusable(false);
        // A fresh chat adapter is made per bind and starts empty, so messages a user sent on a
        // page are dropped when that page is bound again.
        BaseQuickAdapter<ChatBean, BaseViewHolder> adapter = new BaseQuickAdapter<ChatBean, BaseViewHolder>(R.layout.item_chat) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, @NonNull ChatBean bean) {
                AppCompatTextView view = holder.getView(R.id.chat_text);
                // Builds "name message" with the name in the sender's nickColor and the message in
                // white; for the name "Ann", indexes 0 to 3 are coloured, a space follows, and the
                // message span starts at 4.
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder(bean.userName);
                spanBuilder.setSpan(new ForegroundColorSpan(bean.nickColor), 0, spanBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spanBuilder.append(" ");
                int start = spanBuilder.length();
                spanBuilder.append(bean.message);
                spanBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), start, spanBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                view.setText(spanBuilder);
            }
        };
        chatListView.setLayoutManager(new SmoothScrollLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        chatListView.setAdapter(adapter);
        btnSend.setOnClickListener(v -> {
            // A new input dialog is made on each tap, bound to the item's IM group id.
            TCInputTextMsgDialog tcInputTextMsgDialog = new TCInputTextMsgDialog(activity, R.style.InputDialog, item.getImGroupId());
            tcInputTextMsgDialog.setOnDialogListener(new TCInputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(ChatBean bean, ChatBean sendBean) {
                    // The local bean is echoed into the list at once, and sendBean goes to the
                    // listener with the holder position read at send time, not at bind time.
                    adapter.addData(bean);

                    if (mOnLiveListener != null) {
                        mOnLiveListener.onSendMessage(sendBean, holder.getAdapterPosition());
                    }
                    // Posted so the scroll runs after the new row is laid out; getItemCount() - 1
                    // is the last row.
                    chatListView.post(() -> chatListView.scrollToPosition(adapter.getItemCount() - 1));
                }

                @Override
                public void onLayoutChange(int height, int visibleHeight) {

                }
            });
            tcInputTextMsgDialog.show();
        });


        //录播相关
        LinearLayoutCompat replayLayoutBottom = holder.getView(R.id.replay_layout_bottom);
        // The replay strip starts hidden on every bind and is toggled by a tap on the root layout.
        replayLayoutBottom.setVisibility(View.GONE);
        CustomRecyclerView replayBottomList = holder.getView(R.id.replay_bottom_list);
        ((SimpleItemAnimator) replayBottomList.getItemAnimator()).setSupportsChangeAnimations(false);// 去掉动画
        replayBottomList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        LiveReplayAdapter liveReplayAdapter = new LiveReplayAdapter(getContext());
        LinearLayoutCompat recordLayoutView = holder.getView(R.id.record_layout);
        // The return-to-live control shows only while the player is not live, and the send button
        // only while it is.
        recordLayoutView.setVisibility(mMyTXVodPlayer.isLive() ? View.GONE : View.VISIBLE);
        btnSend.setVisibility(mMyTXVodPlayer.isLive() ? View.VISIBLE : View.GONE);
        View explainWeightView = holder.getView(R.id.explain_weight);//讲解权重
        // Returns to live: the listener is notified, the replay state is hidden and reset, chat is
        // restored, and the shared player is restarted on the item's pull URL as a live stream.
        recordLayoutView.setOnClickListener(v -> {//恢复直播
            if (mOnLiveListener != null) {
                mOnLiveListener.onRecoveryLive();
            }
            replayLayoutBottom.setVisibility(View.GONE);
            liveReplayAdapter.reset();
            recordLayoutView.setVisibility(View.GONE);
            btnSend.setVisibility(View.VISIBLE);
            chatListView.setVisibility(View.VISIBLE);
            explainWeightView.setVisibility(View.GONE);
            startLiveOrVodPlay(frameLayout, item.getPullUrl(), true);
        });
        // Choosing a replay clip plays its URL as non-live and swaps the send button for the
        // return-to-live control.
        liveReplayAdapter.setOnSelectListener(new LiveReplayAdapter.OnSelectListener() {
            @Override
            public void onSelect(String url, int position) {
                if (mOnLiveListener != null) {
                    mOnLiveListener.onStartExplain();
                }
                recordLayoutView.setVisibility(View.VISIBLE);
                btnSend.setVisibility(View.GONE);
                startLiveOrVodPlay(frameLayout, url, false);
            }

            @Override
            public void onDetailClick(String publicTime, String publicNum, ArrayList<String> productIcon, ArrayList<String> productName, String productNum) {
                if (mOnLiveListener != null) {
                    mOnLiveListener.onDetailClick(publicTime, publicNum, productIcon, productName, productNum);
                }
            }
        });
        replayBottomList.setAdapter(liveReplayAdapter);

        // Captured once at bind, so the callbacks below report the position as it was when this
        // page was bound.
        int adapterPosition = holder.getAdapterPosition();
        FlowLikeView flowLikeView = holder.getView(R.id.btn_like_layout);
        AppCompatImageView appCompatImageView = holder.getView(R.id.btn_like);
        FrameLayout frameLayoutLike = holder.getView(R.id.btn_like_parent);
        FrameLayout frameLayoutMore = holder.getView(R.id.btn_more);
        FrameLayout frameLayoutProduct = holder.getView(R.id.product_view);
        // Same explain_weight view as explainWeightView, hidden again on each bind.
        View weightView = holder.getView(R.id.explain_weight);
        weightView.setVisibility(View.GONE);
        CustomerView customerView = holder.getView(R.id.customer_view);
        AppCompatTextView appCompatTextView = holder.getView(R.id.btn_drawer);
        appCompatTextView.setText(item.getProductNum());
        AppCompatImageView appCompatImageShare = holder.getView(R.id.btn_share);
        CommonUtils.isDoubleClick(appCompatImageShare, v -> {
            if (mOnLiveListener != null) {
                mOnLiveListener.onShareClick(adapterPosition);
            }
        });

        // Captured as a final local so the click lambdas below can read it.
        final String playNo = item.getPlayNo();
        CommonUtils.isDoubleClick(appCompatTextView, v -> {
            if (mOnLiveListener != null) {
                mOnLiveListener.onDrawerClick(adapterPosition, playNo);
            }
        });
        // The scale animation plays on every tap; the like itself and the FlowLikeView effect are
        // left to the listener.
        frameLayoutLike.setOnClickListener(v -> {
            appCompatImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale));
            if (mOnLiveListener != null) {
                mOnLiveListener.onLikeClick(adapterPosition, flowLikeView, playNo);
            }
        });
        DrawableLeftCenterTextView appCompatTextView1 = holder.getView(R.id.btn_zoom);
        DrawableLeftCenterTextView appCompatTextView2 = holder.getView(R.id.btn_report);
        FrameLayout frameLayoutMoreLayout = holder.getView(R.id.more_layout);
        // The more button opens the menu overlay, and a tap on the overlay itself closes it.
        CommonUtils.isDoubleClick(frameLayoutMore, v -> frameLayoutMoreLayout.setVisibility(View.VISIBLE));
        CommonUtils.isDoubleClick(frameLayoutMoreLayout,v->frameLayoutMoreLayout.setVisibility(View.GONE));
        // Both menu actions close the overlay before notifying the listener.
        CommonUtils.isDoubleClick(appCompatTextView1, v -> {
            frameLayoutMoreLayout.setVisibility(View.GONE);
            if (mOnLiveListener != null) {
                mOnLiveListener.onZoomClick(adapterPosition);
            }
        });
        CommonUtils.isDoubleClick(appCompatTextView2, v -> {
            frameLayoutMoreLayout.setVisibility(View.GONE);
            if (mOnLiveListener != null) {
                mOnLiveListener.onReportClick(adapterPosition);
            }
        });

        CommonUtils.isDoubleClick(holder.getView(R.id.btn_exit), v -> {
            if (mOnLiveListener != null) {
                mOnLiveListener.onCloseClick();
            }
        });

        // A tap toggles the replay strip: if it is visible it is hidden and reset and chat
        // returns; otherwise the listener is asked for quick-explain data, the strip shows, chat
        // and the product view hide, and the weight view shows.
        mLiveRootLayout.setOnSlideListener(new ClearScreenLayout.OnSlideClearListener() {
            @Override
            public void onClick() {
                if (replayLayoutBottom.getVisibility() == View.VISIBLE) {
                    liveReplayAdapter.reset();
                    replayLayoutBottom.setVisibility(View.GONE);

                    chatListView.setVisibility(View.VISIBLE);
                    weightView.setVisibility(View.GONE);
                } else {
                    if (mOnLiveListener != null) {
                        mOnLiveListener.onQuickExplainClick(adapterPosition, playNo);
                    }
                    replayLayoutBottom.setVisibility(View.VISIBLE);

                    chatListView.setVisibility(View.GONE);
                    frameLayoutProduct.setVisibility(View.GONE);
                    weightView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCleared() {

            }

            @Override
            public void onRestored() {

            }
        });
    }

    /**
     * With hasTiny the running player is left alone and only the view is re-parented; removeParent
     * is needed because Android throws if addView is given a view that already has a parent.
     * Without hasTiny, stopPlay stops and detaches first, the view is added, and playback starts
     * only if the player is neither running nor playing; for example an idle player with hasTiny
     * false starts on url.
     */
    public void startPlay(FrameLayout layoutView, String url, boolean isLive, boolean hasTiny) {
        Log.d(TAG, "startPlay: " + hasTiny + "," + isLive + "," + url);
        // with a tiny window the player keeps running, only the view is moved
        if (hasTiny) {
            mMyTXCloudView.removeParent();
        } else {
            stopPlay();
        }
        layoutView.addView(mMyTXCloudView);
        if (!hasTiny) {
            if (mMyTXVodPlayer != null && !mMyTXVodPlayer.isRunning() && !mMyTXVodPlayer.isPlaying()) {
                mMyTXVodPlayer.startPlay(isLive, url);
            }
        }
    }

    /**
     * Switches the shared player's source directly, with no stop or re-parenting, so the view
     * stays in whatever frame it is in now.
     */
    public void startLiveOrVodPlay(FrameLayout layoutView, String url, boolean isLive) {
        mMyTXVodPlayer.startPlay(isLive, url);
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        if (mMyTXVodPlayer != null) {
            mMyTXCloudView.removeParent();
            if (mMyTXVodPlayer.isPlaying()) {
                Log.d(TAG, "stopPlay: ");
                mMyTXVodPlayer.stopInstance();
                mMyTXVodPlayer.setRunning(false);

            }
        }
    }


    /**
     * Reports the shared player's state, whichever page holds the view.
     */
    public boolean isPlaying() {
        return mMyTXVodPlayer.isPlaying();
    }

    /**
     * Pauses only a running, playing player, and only when no floating window is registered under
     * "video_tiny", so playback continues while that window exists.
     */
    public void pause() {
        if (mMyTXVodPlayer != null && mMyTXVodPlayer.isRunning()) {
            if (mMyTXVodPlayer.isPlaying()) {
                IFloatWindow mFloatWindow = FloatWindow.get("video_tiny");
                Log.i(TAG, "onPause: " + mMyTXVodPlayer.isPlaying() + ",tiny: " + mFloatWindow);
                if (mFloatWindow == null) {
                    mMyTXVodPlayer.pause();
                }
            }
        }
    }

    /**
     * Resumes only a player that is still marked running but not playing, so a stopped player is
     * not restarted here.
     */
    public void resume() {
        if (mMyTXVodPlayer != null && mMyTXVodPlayer.isRunning()) {
            Log.i(TAG, "onResume: " + mMyTXVodPlayer.isPlaying());
            if (!mMyTXVodPlayer.isPlaying()) {
                mMyTXVodPlayer.resume();
            }
        }
    }

    /**
     * A recycled holder is restored from the cleared state, so a reused page does not appear with
     * its controls cleared away.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ClearScreenLayout mClearScreenLayout = holder.getView(R.id.live_root_layout);
        if (mClearScreenLayout != null) {
            mClearScreenLayout.restored();
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off every callback.
     */
    public void setOnLiveListener(OnLiveListener onLiveListener) {
        mOnLiveListener = onLiveListener;
    }

    /**
     * Callbacks for page actions; position arguments are adapter positions from the holder that
     * raised them.
     */
    public interface OnLiveListener {
        ///缩小

        void onZoomClick(int position);

        ///举报
        void onReportClick(int position);

        ///快速讲解
        void onQuickExplainClick(int position, String playNo);

        ///讲解
        void onStartExplain();

        ///详情
        void onDetailClick(String playNo, String playUrl, ArrayList<String> productImages, ArrayList<String> productNames, String productNum);

        ///恢复直播
        void onRecoveryLive();

        ///关闭
        void onCloseClick();

        ///购物车
        void onDrawerClick(int position, String playNo);

        ///点赞
        void onLikeClick(int position, FlowLikeView flowLikeView, String playNo);

        ///分享
        void onShareClick(int position);

        ///发送
        void onSendMessage(ChatBean sendBean, int position);
    }
}
