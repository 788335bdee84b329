/*
 * Runs one shared player for recorded live replays: a single TXVodPlayer draws into a
 * TXCloudVideoView, under an inflated overlay that holds a play check box, a seek bar, time text,
 * a horizontal list of explained products and menu buttons. Callers get the singleton, store URLs
 * with setConfig and call startPlay to add both views to a host FrameLayout. Player events pass
 * through mITXVodPlayListener into playEvent, which updates the seek bar, check box and flags and
 * reports milestones to OnPlayerListener. A floating window keyed "record_tiny" blocks pause,
 * resume, destroy and cancelPlay, and the stop on disconnect, while it exists.
 */
package com.cyrelix.com.home.live;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.LiveReplayAdapter;
import com.cyrelix.com.bean.respones.InLiveProduct;
import com.cyrelix.com.myview.DrawableLeftCenterTextView;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.weichat.view.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 录播腾讯播放管理类
 */
public class RecordTXManager implements View.OnClickListener {
    private final static String TAG = RecordTXManager.class.getSimpleName();
    /**
     * Shared instance created lazily by getInstance and cleared by destroy(), after which the next
     * getInstance builds a fresh player and views.
     */
    private static RecordTXManager instance = null;
    private TXVodPlayer mMyLivePlayer;
    private TXCloudVideoView mTXCloudVideoView;
    private final View mInnerView;
    private AppCompatImageView mStateImg;
    private AppCompatTextView mStateText;
    private LinearLayoutCompat mStateLayout;
    private LinearLayoutCompat mReplayLayoutBottom;
    private CustomRecyclerView mReplayBottomList;
    private LiveReplayAdapter mLiveReplayAdapter;
    private boolean isRunning; //判断是否准备播放
    private boolean isUserToPause; //是否用户主动暂停

    /**
     * URL from the latest startPlay call; the check box uses it to start again once isRunning has
     * been cleared.
     */
    private String mLastPullUrl;
    /**
     * Stored only by setConfig; the getters below replace null or empty values with empty
     * defaults.
     */
    private String mPullUrl;
    private String playNo;
    private ArrayList<String> mPlayNos;
    private OnPlayerListener mOnPlayerListener;
    private FrameLayout btnMore;
    private FrameLayout moreLayout;
    private DrawableLeftCenterTextView btnZoom;
    private DrawableLeftCenterTextView btnReport;
    private AppCompatTextView btnDrawer;
    private CheckBox playerCheck;
    private SeekBar mSeekBar;
    private AppCompatTextView recordPlayerTime;
    private FrameLayout btnExit;

    private int replayPosition; //录播讲解的位置
    /**
     * Set true by a seek-bar drag or seek(), cleared by setRecordPosition and by the loading-end
     * event, so onLoadingStart and onLoadingEnd reach the listener only for a seek.
     */
    private boolean canShowProgress; //是否回调加载进度

    public boolean isNeedDestroyLive() {
        return needDestroyLive;
    }

    public void setNeedDestroyLive(boolean needDestroyLive) {
        this.needDestroyLive = needDestroyLive;
    }

    private boolean needDestroyLive;

    public void setOnPlayerListener(OnPlayerListener onPlayerListener) {
        mOnPlayerListener = onPlayerListener;
    }

    /**
     * Auto-play is on, so startPlay on the player begins playback without a separate resume call.
     */
    private RecordTXManager(Context context) {
        mTXCloudVideoView = new TXCloudVideoView(context);
        mTXCloudVideoView.setKeepScreenOn(true);
        mMyLivePlayer = new TXVodPlayer(context);
        // Instance field initializers run before the constructor body, so mITXVodPlayListener is
        // already assigned when it is registered here.
        mMyLivePlayer.setVodListener(mITXVodPlayListener);
        mMyLivePlayer.setAutoPlay(true);
        mInnerView = View.inflate(context, R.layout.include_record_view, null);
        FrameLayout rootLayout = mInnerView.findViewById(R.id.root_layout);
        FrameLayout checkLayout = mInnerView.findViewById(R.id.check_layout);
        FrameLayout seekLayout = mInnerView.findViewById(R.id.seek_bar_layout);
        mStateLayout = (LinearLayoutCompat) mInnerView.findViewById(R.id.state_layout);
        mStateImg = (AppCompatImageView) mInnerView.findViewById(R.id.state_img);
        mStateText = (AppCompatTextView) mInnerView.findViewById(R.id.state_text);
        mStateLayout.setVisibility(View.GONE);
        mReplayLayoutBottom = (LinearLayoutCompat) mInnerView.findViewById(R.id.replay_layout_bottom);
        mReplayBottomList = (CustomRecyclerView) mInnerView.findViewById(R.id.replay_bottom_list);
        mReplayBottomList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mLiveReplayAdapter = new LiveReplayAdapter(context);
        // Choosing a product seeks to its position; if the player is paused it is also resumed, so
        // the choice always leads to playback.
        mLiveReplayAdapter.setOnSelectListener(new LiveReplayAdapter.OnSelectListener() {
            @Override
            public void onSelect(String playNo, int position) {
                if (!mMyLivePlayer.isPlaying()) {
                    mMyLivePlayer.seek(position);
                    mMyLivePlayer.resume();
                } else {
                    mMyLivePlayer.seek(position);
                }
            }

            @Override
            public void onDetailClick(String goodsId, String shopGoodsName, ArrayList<String> mainImage, ArrayList<String> detailImage, String productNo) {
                if (mOnPlayerListener != null) {
                    mOnPlayerListener.onGoDetail(goodsId, shopGoodsName, mainImage, detailImage, productNo);
                }
            }
        });
        mReplayBottomList.setAdapter(mLiveReplayAdapter);
        btnMore = (FrameLayout) mInnerView.findViewById(R.id.btn_more);
        moreLayout = (FrameLayout) mInnerView.findViewById(R.id.more_layout);
        btnZoom = (DrawableLeftCenterTextView) mInnerView.findViewById(R.id.btn_zoom);
        btnReport = (DrawableLeftCenterTextView) mInnerView.findViewById(R.id.btn_report);
        btnDrawer = (AppCompatTextView) mInnerView.findViewById(R.id.btn_drawer);
        playerCheck = (CheckBox) mInnerView.findViewById(R.id.player_check);
        mSeekBar = (SeekBar) mInnerView.findViewById(R.id.seekbar);
        // The surrounding layouts forward their touches to the check box and seek bar, making each
        // control respond to touches across its whole container.
        checkLayout.setOnTouchListener((v, event) -> playerCheck.onTouchEvent(event));
        seekLayout.setOnTouchListener((v, event) -> mSeekBar.onTouchEvent(event));
        recordPlayerTime = (AppCompatTextView) mInnerView.findViewById(R.id.record_player_time);
        btnExit = (FrameLayout) mInnerView.findViewById(R.id.btn_exit);
        btnExit.setOnClickListener(this);
        btnMore.setOnClickListener(this);
        btnDrawer.setOnClickListener(this);
        btnZoom.setOnClickListener(this);
        btnReport.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
        mSeekBar.setProgress(0);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Locale mLocale = Locale.CHINA;
                int max = mSeekBar.getMax();
                int nowHour = progress / 3600;
                int nowMinute = (progress % 3600) / 60;
                int nowSecond = (progress % 3600) % 60;
                int totalHour = max / 3600;
                int totalMinute = (max % 3600) / 60;
                int totalSecond = (max % 3600) % 60;
                recordPlayerTime.setText(String.format(mLocale, "%02d:%02d:%02d/%02d:%02d:%02d", nowHour, nowMinute, nowSecond, totalHour, totalMinute, totalSecond));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pausing during a drag matters because progress events only move the thumb while
                // the player is playing, so the thumb stays where the user holds it.
                mMyLivePlayer.pause();
                if (!canShowProgress) {
                    canShowProgress = true;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Playback resumes, then jumps to the position where the thumb was released.
                mMyLivePlayer.resume();
                mMyLivePlayer.seek(seekBar.getProgress());
            }
        });
        // Checking the box resumes a prepared player, or starts mLastPullUrl again when no begin
        // event has been seen; unchecking pauses and sets isUserToPause so resume() leaves the
        // pause in place.
        playerCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mMyLivePlayer == null) {
                return;
            }
            // 只响应用户点击，忽略代码中的 setChecked
            if (buttonView.isPressed()) {
                if (isChecked) {
                    if (isRunning) {
                        if (!mMyLivePlayer.isPlaying()) {
                            mMyLivePlayer.resume();
                            isUserToPause = false;
                        }
                    } else {
                        if (mLastPullUrl != null) {
                            mMyLivePlayer.startPlay(mLastPullUrl);
                        }
                    }
                } else {
                    mMyLivePlayer.pause();
                    isUserToPause = true;
                }
            }
        });
    }

    /**
     * Builds the instance with the application context, so its views and player do not refer to
     * the calling Activity.
     */
    public static RecordTXManager getInstance(Context context) {
        if (null == instance) {
            instance = new RecordTXManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Connects player output to the shared cloud view; startPlay adds that view to a layout but
     * does not make this connection itself.
     */
    public void bindCloudView() {
        if (mMyLivePlayer != null) {
            mMyLivePlayer.setPlayerView(mTXCloudVideoView);
        }
    }

    /**
     * Shows the product strip in both cases; a null or empty list shows the empty-state image and
     * message and keeps whatever the adapter held before.
     */
    public void setExplainData(List<InLiveProduct.ListBean> list) {
        if (mLiveReplayAdapter != null) {
            mReplayLayoutBottom.setVisibility(View.VISIBLE);
            if (list == null || list.isEmpty()) {
                mStateLayout.setVisibility(View.VISIBLE);
                mStateImg.setImageResource(R.mipmap.active_nothing_image);
                // Empty-state message for a replay with no explained products.
                mStateText.setText("\u6682\u65e0\u53ef\u56de\u653e\u8bb2\u89e3\u7684\u5546\u54c1");
            } else {
                mStateLayout.setVisibility(View.GONE);
                mLiveReplayAdapter.setList(list);
            }
        }
    }

    /**
     * Reuses the same state layout, with the no-connection image and message, on top of the
     * player.
     */
    public void showNoNetwork() {
        if (mStateLayout != null) {
            mStateLayout.setVisibility(View.VISIBLE);
            mStateImg.setImageResource(R.mipmap.unabletoconnect_image);
            mStateText.setText("\u54ce\u5440 \u7f51\u7edc\u5f00\u5c0f\u5dee\u4e86");
        }
    }

    public int getLastPosition() {
        return replayPosition;
    }

    /**
     * Stores the explanation position for getLastPosition and turns off loading callbacks until
     * the next seek.
     */
    public void setRecordPosition(int position) {
        this.replayPosition = position;
        canShowProgress = false;
    }

    public void setProductNum(String productNum) {
        if (btnDrawer != null) {
            btnDrawer.setText(productNum);
        }
    }


    /**
     * Same seek-then-resume rule as a product selection; it also enables loading callbacks for
     * this seek, clears the adapter selection and hides the product strip.
     */
    public void seek(int position) {
        if (mMyLivePlayer != null) {
            if (!mMyLivePlayer.isPlaying()) {
                mMyLivePlayer.seek(position);
                mMyLivePlayer.resume();
            } else {
                mMyLivePlayer.seek(position);
            }
            if (!canShowProgress) {
                canShowProgress = true;
            }
        }
        if (mLiveReplayAdapter != null) {
            mLiveReplayAdapter.reset();
            mReplayLayoutBottom.setVisibility(View.GONE);
        }
    }

    public void setConfig(String mPullUrl, ArrayList<String> mPlayNos, String playNo) {
        this.mPullUrl = mPullUrl;
        this.mPlayNos = mPlayNos;
        this.playNo = playNo;
    }

    public boolean isRunning() {
        // True only after a begin event has set isRunning and while the player reports that it is
        // playing.
        if (isRunning && mMyLivePlayer != null) {
            return mMyLivePlayer.isPlaying();
        }
        return false;
    }

    public void setMute(boolean isMute) {
        if (mMyLivePlayer != null) {
            mMyLivePlayer.setMute(isMute);
        }
    }


    public ArrayList<String> getPlayNos() {
        // Returns a new empty list when unset; that list is not stored, so adding to it does not
        // change the manager's state.
        return mPlayNos == null ? new ArrayList<>() : mPlayNos;
    }

    public String getPlayNo() {
        return TextUtils.isEmpty(playNo) ? "" : playNo;
    }

    public String getPullUrl() {
        return TextUtils.isEmpty(mPullUrl) ? "" : mPullUrl;
    }

    /**
     * Clearing every child of the parent also detaches mInnerView when startPlay added both views
     * to the same layout, so one call frees both for the next host.
     */
    public TXCloudVideoView removeParent() {
        if (mTXCloudVideoView == null) {
            return null;
        }
        ViewParent parent = mTXCloudVideoView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeAllViews();
        }
        return mTXCloudVideoView;
    }

    public View getInnerView() {
        return mInnerView;
    }

    /**
     * Pauses only a prepared, playing player, and not while the floating window exists, so the
     * floating window keeps playing when its host page pauses.
     */
    public void pause() {
        Log.d(TAG, "pause: " + isRunning);
        if (mMyLivePlayer != null) {
            if (isRunning && mMyLivePlayer.isPlaying()) {
                Log.d(TAG, "pause: " + mMyLivePlayer.isPlaying());
                if (FloatWindow.get("record_tiny") == null) {
                    mMyLivePlayer.pause();
                }
            }
        }
    }

    /**
     * Also skips resume after a user pause or the end of playback, because both set isUserToPause.
     */
    public void resume() {
        Log.d(TAG, "resume: " + isRunning);
        if (mMyLivePlayer != null) {
            if (isRunning && !mMyLivePlayer.isPlaying()) {
                Log.d(TAG, "resume: " + mMyLivePlayer.isPlaying());
                if (FloatWindow.get("record_tiny") == null) {
                    if (!isUserToPause) {
                        mMyLivePlayer.resume();
                    }
                }
            }
        }
    }

    /**
     * Non-floating start, which stops and resets any current playback first.
     */
    public void startPlay(FrameLayout parentLayout, String mPullUrl) {
        startPlay(parentLayout, mPullUrl, false);
    }

    /**
     * @param parentLayout 父类布局
     * @param mPullUrl     播流地址
     * @param isFloat      是否是悬浮窗
     */
    public void startPlay(FrameLayout parentLayout, String mPullUrl, boolean isFloat) {
        this.mLastPullUrl = mPullUrl;
        if (isFloat) {
            removeParent();
        } else {
            stopPlay();
            mLiveReplayAdapter.setList(null);
            mLiveReplayAdapter.reset();
        }
        // The video view goes in first so the FrameLayout draws the control overlay above it.
        parentLayout.addView(mTXCloudVideoView);
        parentLayout.addView(mInnerView);
        mReplayLayoutBottom.setVisibility(View.GONE);
        Log.d(TAG, "startPlay: " + parentLayout.getChildCount() + "," + mPullUrl + "," + mMyLivePlayer);
        // The floating path never starts the player here, and neither does a call while isRunning
        // is still set.
        if ((!isFloat && !isRunning) && mMyLivePlayer != null) {
            if (!mMyLivePlayer.isPlaying()) {
                mMyLivePlayer.startPlay(mPullUrl);
            }
        }
    }

    public synchronized void stopPlay() {
        Log.d(TAG, "stopPlay: " + mMyLivePlayer);
        if (mMyLivePlayer != null) {
            removeParent();
            // Stops after detaching the views and clears isRunning, so a later startPlay or
            // check-box tap starts from the URL again.
            mMyLivePlayer.stopPlay(true); // true 代表清除最后一帧画面
            isRunning = false;
        }
    }

    /**
     * Only when no floating window exists; clears the player reference and the singleton so
     * getInstance makes a new manager next time.
     */
    public void destroy() {
        if (FloatWindow.get("record_tiny") == null) {
            mMyLivePlayer = null;
            instance = null;
        }
    }

    private void playEvent(int event, Bundle param) {
        Log.d(TAG, "playEvent: " + event + "," + canShowProgress);
        // Progress is copied to the seek bar only while playing, so a drag in progress or the
        // reset at the end is not overwritten.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            int current = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            if (mMyLivePlayer != null && mMyLivePlayer.isPlaying()) {
                mSeekBar.setProgress(current);
            }
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            if (isRunning) {
                isRunning = false;
                playerCheck.setChecked(false);
                Locale mLocale = Locale.CHINA;
                recordPlayerTime.setText(String.format(mLocale, "%02d:%02d:%02d/%02d:%02d:%02d", 0, 0, 0, 0, 0, 0));
            }
            // After a disconnect the player stops but stays attached with its controls (cancelPlay
            // would remove them too), so the play button can start it again.
            if (FloatWindow.get("record_tiny") == null) {
                mMyLivePlayer.stopPlay(true);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            if (mMyLivePlayer != null) {
                mMyLivePlayer.pause();
                mMyLivePlayer.seek(0);
            }
            isUserToPause = true;
            mSeekBar.setProgress(0);
            playerCheck.setChecked(false);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            isRunning = true;
            if (mOnPlayerListener != null) {
                mOnPlayerListener.onStartPlay();
                playerCheck.setChecked(true);
            }
            //设置进度条
            mSeekBar.setMax((int) mMyLivePlayer.getDuration());
        } else if (event == TXLiveConstants.PLAY_WARNING_RECONNECT) {
            if (isRunning) {
                isRunning = false;
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
            if (canShowProgress && mOnPlayerListener != null) {
                mOnPlayerListener.onLoadingStart();
            }

        } else if (event == TXLiveConstants.PLAY_EVT_VOD_LOADING_END) {
            if (canShowProgress && mOnPlayerListener != null) {
                canShowProgress = false;
                mOnPlayerListener.onLoadingEnd();
            }
        }
    }

    /**
     * Does nothing while the floating window exists. Otherwise it detaches and stops; with isExit
     * it also destroys the cloud view and drops the player listener and the host callback, so no
     * further events are reported.
     */
    public void cancelPlay(boolean isExit) {
        if (mMyLivePlayer != null) {
            IFloatWindow iFloatWindow = FloatWindow.get("record_tiny");
            Log.i(TAG, "cancelPlay: " + iFloatWindow + "," + mMyLivePlayer.isPlaying() + "," + isExit);
            if (iFloatWindow == null) {
                removeParent();
                stopPlay();
                isRunning = false;
                if (isExit) {
                    mTXCloudVideoView.onDestroy();
                    mMyLivePlayer.setVodListener(null);
                    mITXVodPlayListener = null;
                    mOnPlayerListener = null;
                    Log.i(TAG, "destroy: ");
                }
            }
        }
    }

    public TXVodPlayer getMyLivePlayer() {
        return mMyLivePlayer;
    }

    /**
     * Sends every play event to playEvent; network status updates are ignored.
     */
    public ITXVodPlayListener mITXVodPlayListener = new ITXVodPlayListener() {
        @Override
        public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
            playEvent(i, bundle);
        }

        @Override
        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_more:
                moreLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_zoom:
                if (mOnPlayerListener != null && !CommonUtils.isDoubleClick()) {
                    mOnPlayerListener.onZoom();
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.btn_report:
                if (mOnPlayerListener != null && !CommonUtils.isDoubleClick()) {
                    mOnPlayerListener.onReport();
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.btn_drawer:
                if (mOnPlayerListener != null && !CommonUtils.isDoubleClick()) {
                    mOnPlayerListener.onDrawer();
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.btn_exit:
                if (mOnPlayerListener != null && !CommonUtils.isDoubleClick()) {
                    mOnPlayerListener.onExit();
                }
                CommonUtils.resetLastClickTime();
                break;
            // A tap on the video does one step: close the open menu first, otherwise hide the
            // product strip and clear its selection, otherwise show the strip and ask the host for
            // product data.
            case R.id.root_layout:
                if (moreLayout.getVisibility() == View.VISIBLE) {
                    moreLayout.setVisibility(View.GONE);
                } else if (mReplayLayoutBottom.getVisibility() == View.VISIBLE) {
                    mLiveReplayAdapter.reset();
                    mReplayLayoutBottom.setVisibility(View.GONE);
                } else {
                    mReplayLayoutBottom.setVisibility(View.VISIBLE);
                    if (mOnPlayerListener != null) {
                        mOnPlayerListener.onReplaySelect();
                    }
                }
                break;
        }
    }

    /**
     * Returns false when a back press was used to close the menu, and true when the caller should
     * handle it.
     */
    public boolean canBack() {
        if (moreLayout.getVisibility() == View.VISIBLE) {
            moreLayout.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    /**
     * Closes the menu if it is open, without telling the caller whether it did.
     */
    public void back() {
        if (moreLayout.getVisibility() == View.VISIBLE) {
            moreLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The TextureView the cloud view renders into, or null when no cloud view exists.
     */
    public TextureView getVideoView() {
        if (mTXCloudVideoView == null) {
            return null;
        }
        return mTXCloudVideoView.getVideoView();
    }

    /**
     * Callbacks the host uses for navigation, menu actions, playback start and loading state
     * during a seek.
     */
    public interface OnPlayerListener {

        void onGoDetail(String goodsId, String shopGoodsName, ArrayList<String> mainImage, ArrayList<String> detailImage, String productNo);

        void onStartPlay();

        void onExit();

        void onZoom();

        void onReport();

        void onDrawer();

        void onReplaySelect();

        void onLoadingStart();

        void onLoadingEnd();

    }
}
