/*
 * Shows a vertical, page-by-page list of live rooms, one stream URL per page, played by a single
 * shared MyLivePlayer that moves between pages as the user swipes. initView builds the URL list
 * from the intent, and initPlayer decides whether a stream that comes back from the floating
 * window keeps running. After that, the layout manager's page callbacks start playback, ask the
 * presenters for room details and load more URLs. The replies arrive through the IInLive,
 * ILiveLike, ILiveReport and ILiveList callbacks and are checked against the player's current
 * position, so a reply for a room already swiped away is dropped. mPlayNos and the adapter data
 * must keep the same order, because a position indexes both. zoomClick hands the video view to a
 * floating window and finishes, and onDestroy then leaves that stream playing.
 */
package com.cyrelix.com.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.pribevia.statelayout.StateLayout;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.yhao.floatwindow.FloatWindow;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.LiveReplayAdapter;
import com.cyrelix.com.adapter.new_adapter.DrawerAdapter;
import com.cyrelix.com.adapter.new_adapter.LiveDetailAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.bindbean.ChatBean;
import com.cyrelix.com.bean.bindbean.DrawerBean;
import com.cyrelix.com.bean.liveorvideo.LiveList;
import com.cyrelix.com.bean.liveorvideo.LivePlayMore;
import com.cyrelix.com.bean.request.live.LiveListReq;
import com.cyrelix.com.bean.request.live.LiveReportReq;
import com.cyrelix.com.bean.respones.InLiveDetail;
import com.cyrelix.com.bean.respones.InLiveProduct;
import com.cyrelix.com.home.live.MyLivePlayer;
import com.cyrelix.com.home.live.MyTXCloudView;
import com.cyrelix.com.home.live.RecordTXManager;
import com.cyrelix.com.interfaces.live.IInLive;
import com.cyrelix.com.interfaces.live.ILiveLike;
import com.cyrelix.com.interfaces.live.ILiveList;
import com.cyrelix.com.interfaces.live.ILiveReport;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.myview.CustomLayoutManager;
import com.cyrelix.com.myview.FixAlertDialogBuilder;
import com.cyrelix.com.myview.FlowLikeView;
import com.cyrelix.com.myview.OnViewPagerListener;
import com.cyrelix.com.presenter.live.InLivePresenter;
import com.cyrelix.com.presenter.live.LiveLikePresenter;
import com.cyrelix.com.presenter.live.LiveListPresenter;
import com.cyrelix.com.presenter.live.LiveReportPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.RoundRectUtil;
import com.cyrelix.com.weichat.utils.ShareUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 直播间：one page per live room (swipe up or down for the other rooms of the list). The player
 * (MyLivePlayer) and its view (MyTXCloudView) are shared singletons, so a room can go on in the
 * floating window "video_tiny" after this screen has closed; a tap on that window brings it back.
 */
public class LiveDetailActivity extends BaseActivity implements IInLive, ILiveLike, ILiveReport, ILiveList, ITXLivePlayListener {

    /**
     * Tag of the floating window that keeps a live stream playing after this screen closes.
     * initPlayer, zoomClick, destroyTiny and onDestroy all look the window up by this tag.
     */
    private static final String TINY_TAG = "video_tiny";
    /**
     * Labels shown in the report dialog. The chosen label itself is sent as the reason type, so
     * editing a label changes what the server receives.
     */
    private static final String[] REPORT_TYPES = {"违法违禁", "侮辱谩骂", "虚假宣传", "淫秽色情", "未成年人相关", "危险行为", "录屏、盗播", "假冒及盗版", "其他"};

    private DrawerLayout mDrawerLayout;
    private StateLayout mStateLayout;
    private RecyclerView mLiveListView;
    private RecyclerView mDrawerListView;
    private MyLivePlayer mMyLivePlayer;
    private MyTXCloudView mMyTXCloudView;
    private LiveDetailAdapter mLiveDetailAdapter;
    private CustomLayoutManager mLayoutManager;
    private DrawerAdapter mDrawerAdapter;
    private InLivePresenter mInLivePresenter;
    private LiveLikePresenter mLiveLikePresenter;
    private LiveReportPresenter mLiveReportPresenter;
    private LiveListPresenter mLiveListPresenter;
    /**
     * Pull URLs of every page, in adapter order. livePlayNos inserts into this list and into the
     * adapter at the same end, so index i in both always refers to the same room.
     */
    private ArrayList<String> mPlayNos;
    /**
     * Set by every room-detail reply, including a reply that is then dropped as stale. It
     * therefore holds the type of the last room whose details arrived, and goDetail and
     * loadProducts read it.
     */
    private int mLiveType;
    // 商品列表请求来自抽屉（否则来自讲解条）
    private boolean isDrawerClick;
    /**
     * Position saved when a like is sent and read back in liveAddLike. A second like on another
     * page before the first reply arrives overwrites it.
     */
    private int mLikePosition;
    private boolean mPaging;
    /**
     * Highest page loaded so far. onLoadMore moves it forward.
     */
    private int mPageNo;
    /**
     * Lowest page loaded so far. onRefresh walks it back one page at a time.
     */
    private int mBeforeUpPageNo;
    /**
     * Starts true only when the first page shown is after page 1; from then on every list reply
     * sets it.
     */
    private boolean mHasPrePage;
    private final int mPageSize = 30;

    @Override
    protected int getContentResId() {
        return R.layout.activity_live_detail;
    }

    @Override
    public void initPresenter() {
        mInLivePresenter = new InLivePresenter();
        mLiveLikePresenter = new LiveLikePresenter();
        mLiveReportPresenter = new LiveReportPresenter();
        mLiveListPresenter = new LiveListPresenter();
    }

    @Override
    public void initView() {
        set(false);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mStateLayout = findViewById(R.id.state_layout);
        mLiveListView = findViewById(R.id.live_list);
        mDrawerListView = findViewById(R.id.drawer_list_view);

        Intent intent = getIntent();
        String pullUrl = intent.getStringExtra("pullUrl");
        String playNo = intent.getStringExtra("playNo");
        String imGroupId = intent.getStringExtra("im_group_id");
        // The extra is whatever list the caller put in; a missing extra leaves null, which is
        // replaced on the next line.
        mPlayNos = (ArrayList<String>) intent.getSerializableExtra("playNos");
        if (mPlayNos == null) mPlayNos = new ArrayList<>();
        // Makes sure the starting room always has a page. Example: playNos [a,b,c] with pullUrl b
        // keeps the list as it is and starts at position 1; pullUrl d gives [d,a,b,c] and starts
        // at position 0.
        if (!TextUtils.isEmpty(pullUrl) && !mPlayNos.contains(pullUrl)) mPlayNos.add(0, pullUrl);
        // pageNum 0 (from a goods page) means a single room without paging
        mPageNo = intent.getIntExtra("pageNum", 1);
        // Example: pageNum 3 gives paging on and a previous page to load; pageNum 1 gives paging
        // with no previous page; pageNum 0 turns paging off in both directions.
        mPaging = mPageNo >= 1;
        mHasPrePage = mPageNo > 1;
        mBeforeUpPageNo = mPageNo;

        // Must run before the adapter is built, because hasTiny tells the adapter that the stream
        // is already running and must not be restarted.
        boolean hasTiny = initPlayer(pullUrl, intent.getBooleanExtra("tiny", false));

        List<InLiveDetail> data = new ArrayList<>();
        int position = 0;
        // Only the starting room gets its playNo and IM group from the intent. The other pages
        // carry only a URL until loadDetail fills them in.
        for (int i = 0; i < mPlayNos.size(); i++) {
            String url = mPlayNos.get(i);
            if (url != null && url.equals(pullUrl)) {
                position = i;
                data.add(new InLiveDetail(playNo, url, imGroupId));
            } else {
                data.add(new InLiveDetail(url));
            }
        }
        // The player's position is the single record of the current page; every presenter callback
        // compares its position with this value.
        mMyLivePlayer.setLivePlayPosition(position);
        mLayoutManager = new CustomLayoutManager(this, OrientationHelper.VERTICAL, false, position);
        mLayoutManager.setViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the page that is already playing does nothing, so its stream is not
                // restarted.
                if (mMyLivePlayer.getLivePlayPosition() == position) return;
                // Updated before the detail request so that the reply passes the position check in
                // liveDetail.
                mMyLivePlayer.setLivePlayPosition(position);
                View view = mLayoutManager.findViewByPosition(position);
                InLiveDetail item = mLiveDetailAdapter.getItemOrNull(position);
                if (view != null && item != null) {
                    mLiveDetailAdapter.startPlay(view.findViewById(R.id.video_content_view), item.getPullUrl(), true, false);
                }
                loadDetail(position);
            }

            @Override
            public void onRefresh(int offset) {
                // Loads the page before the lowest one loaded. Example: opened on page 3, the
                // first pull loads page 2, the next loads page 1, and after that the layout
                // manager is just told to finish.
                if (mHasPrePage && mBeforeUpPageNo > 1) {
                    mBeforeUpPageNo--;
                    loadPlayNos(mBeforeUpPageNo);
                } else {
                    mLayoutManager.finishRefreshOrLoadMore();
                }
            }

            @Override
            public void onLoadMore(int offset) {
                // mHasNextPage is set only by livePlayNos, so until the first list reply arrives
                // this depends on its starting value.
                if (mPaging && mHasNextPage) {
                    mPageNo++;
                    loadPlayNos(mPageNo);
                } else {
                    mLayoutManager.finishRefreshOrLoadMore();
                }
            }
        });
        mLiveDetailAdapter = new LiveDetailAdapter(this, mMyLivePlayer, mMyTXCloudView, data, hasTiny);
        mLiveDetailAdapter.setOnLiveListener(mOnLiveListener);
        mLiveListView.setLayoutManager(mLayoutManager);
        mLiveListView.setAdapter(mLiveDetailAdapter);
        ((SimpleItemAnimator) mLiveListView.getItemAnimator()).setSupportsChangeAnimations(false);
        mLiveListView.scrollToPosition(position);

        initDrawer();
        loadDetail(position);
    }

    /**
     * @return true when the room comes back from the floating window and its stream goes on
     */
    private boolean initPlayer(String pullUrl, boolean fromTiny) {
        // 回放小窗与直播不能同时播放
        if (FloatWindow.get("record_tiny") != null) {
            // The replay window, the replay playback and the replay manager are all torn down
            // before the live player is taken.
            FloatWindow.destroy("record_tiny");
            RecordTXManager recordTXManager = RecordTXManager.getInstance(this);
            recordTXManager.cancelPlay(true);
            recordTXManager.destroy();
        }
        mMyLivePlayer = MyLivePlayer.getInstance(this);
        mMyTXCloudView = MyTXCloudView.getInstance(this);
        boolean hasTiny = false;
        // An open live window is always closed here. Its stream is kept only when the screen was
        // opened by a tap on that window ("tiny"), the player is still running and it plays the
        // same URL. In every other case the view is detached and the player stopped, so the new
        // room starts fresh.
        if (FloatWindow.get(TINY_TAG) != null) {
            hasTiny = fromTiny && mMyLivePlayer.isRunning() && TextUtils.equals(pullUrl, mMyLivePlayer.getPullUrl());
            FloatWindow.destroy(TINY_TAG);
            if (!hasTiny) {
                mMyTXCloudView.removeParent();
                mMyLivePlayer.stopInstance();
                mMyLivePlayer.setRunning(false);
            }
        }
        // The view and the listener are attached again on every open. onDestroy clears the
        // listener, so player events reach only the screen that is showing.
        mMyLivePlayer.setPlayerView(mMyTXCloudView);
        mMyLivePlayer.setPlayListener(this);
        // Sound is always switched on when the screen opens, whatever state the window left it in.
        mMyLivePlayer.setMute(false);
        return hasTiny;
    }

    private void initDrawer() {
        // The drawer cannot be opened by swiping; only onDrawerClick opens it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDrawerAdapter = new DrawerAdapter(true);
        mDrawerAdapter.setOnDrawerClickListener(new DrawerAdapter.OnDrawerClickListener() {
            @Override
            public void onItemClick(String prodCode, String collageNo, ArrayList<String> topBador, ArrayList<String> coverBador, String v) {
                mDrawerLayout.closeDrawer(Gravity.START);
                goDetail(prodCode, collageNo, topBador, coverBador, v);
            }

            @Override
            public void onBookingClick(boolean reserve, String prodCode, String collageNo, int drawerPos) {
                if (!reserve) {
                    // A product that cannot be reserved only shows a toast, and the drawer stays
                    // open.
                    showToast("商品不存在或已过期");
                    return;
                }
                // 在商品详情页选规格下单
                mDrawerLayout.closeDrawer(Gravity.START);
                goDetail(prodCode, collageNo, null, null, null);
            }

            @Override
            public void onRePlayClick(int second, String prodCode) {
            }

            @Override
            public void onLiveToRePlayClick(String taskId, String url) {
                mDrawerLayout.closeDrawer(Gravity.START);
                // Plays the explain video on the page that is playing now, not on the page that
                // opened the drawer.
                playExplain(url);
            }
        });
        mDrawerListView.setAdapter(mDrawerAdapter);
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // The retry button reloads the drawer for the page that is playing now.
                int position = mMyLivePlayer.getLivePlayPosition();
                InLiveDetail item = mLiveDetailAdapter.getItemOrNull(position);
                loadProducts(true, position, item == null ? null : item.getPlayNo());
            }

            @Override
            public void btnClick() {
            }
        });
    }

    /**
     * Handles the controls on each page. Every position passed in is an adapter position.
     */
    private final LiveDetailAdapter.OnLiveListener mOnLiveListener = new LiveDetailAdapter.OnLiveListener() {
        @Override
        public void onZoomClick(int position) {
            zoomClick();
        }

        @Override
        public void onReportClick(int position) {
            reportClick(position);
        }

        @Override
        public void onQuickExplainClick(int position, String playNo) {
            // drawer=false sends the reply to this page's explain strip instead of the drawer.
            loadProducts(false, position, playNo);
        }

        @Override
        public void onStartExplain() {
            // 讲解视频由适配器切换播放
        }

        @Override
        public void onDetailClick(String prodCode, String collageNo, ArrayList<String> productImages, ArrayList<String> productNames, String videoUrl) {
            goDetail(prodCode, collageNo, productImages, productNames, videoUrl);
        }

        @Override
        public void onRecoveryLive() {
            // 适配器已切回直播流
        }

        @Override
        public void onCloseClick() {
            onBackPressed();
        }

        @Override
        public void onDrawerClick(int position, String playNo) {
            mDrawerLayout.openDrawer(Gravity.START);
            loadProducts(true, position, playNo);
        }

        @Override
        public void onLikeClick(int position, FlowLikeView flowLikeView, String playNo) {
            if (!isLogin()) {
                toLogin();
                return;
            }
            // The like animation runs before the playNo check, so a room whose details have not
            // loaded yet still animates but sends nothing.
            flowLikeView.addLikeView();
            if (TextUtils.isEmpty(playNo)) return;
            mLikePosition = position;
            HashMap<String, String> params = new HashMap<>();
            params.put("playNo", playNo);
            mLiveLikePresenter.liveAddLike(LiveDetailActivity.this, LiveDetailActivity.this, params);
        }

        @Override
        public void onShareClick(int position) {
            InLiveDetail item = mLiveDetailAdapter.getItemOrNull(position);
            // No share until the room details have supplied a share image.
            if (item == null || TextUtils.isEmpty(item.getShareImg())) return;
            ShareUtil.shareWeiXinApplets(LiveDetailActivity.this, item.getShareImg(),
                    "YOUR_MINI_PROGRAM_ID", item.getMainTitle(), item.getSubTitle(), item.getJumpUrl());
        }

        @Override
        public void onSendMessage(ChatBean sendBean, int position) {
            // 聊天记录存到服务器
            InLiveDetail item = mLiveDetailAdapter.getItemOrNull(position);
            if (item == null || TextUtils.isEmpty(item.getPlayNo()) || sendBean.getMessage() == null) return;
            HashMap<String, String> params = new HashMap<>();
            params.put("playNo", item.getPlayNo());
            if (sendBean.getUserName() != null) params.put("userName", sendBean.getUserName());
            params.put("message", sendBean.getMessage());
            // Only the page's position is passed along; the liveAddImsMessage reply below does
            // nothing.
            mInLivePresenter.liveAddImsMessage(LiveDetailActivity.this, LiveDetailActivity.this, params, position);
        }
    };

    private void loadDetail(int position) {
        InLiveDetail item = mLiveDetailAdapter.getItemOrNull(position);
        if (item == null || TextUtils.isEmpty(item.getPullUrl())) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("url", item.getPullUrl());
        // The request is keyed by pull URL, and the reply comes back with the same position.
        mInLivePresenter.liveDetail(this, this, params, position);
    }

    private void loadPlayNos(int pageNo) {
        LiveListReq liveListReq = new LiveListReq();
        liveListReq.setType(0);
        liveListReq.setPageNum(pageNo);
        liveListReq.setPageSize(mPageSize);
        // Used for both directions. livePlayNos decides whether the reply goes in front or at the
        // end by asking mLayoutManager.isRefresh().
        mLiveListPresenter.livePlayNos(this, this, liveListReq);
    }

    private void loadProducts(boolean drawer, int position, String playNo) {
        // One flag serves both callers. A reply or an error is routed by the value left here by
        // the last request, not by the request it belongs to.
        isDrawerClick = drawer;
        if (TextUtils.isEmpty(playNo)) {
            // With no playNo (details not loaded yet), the drawer shows its empty view and the
            // strip request does nothing.
            if (drawer) mStateLayout.showEmptyView();
            return;
        }
        if (drawer) mStateLayout.showLoadingView();
        HashMap<String, String> params = new HashMap<>();
        params.put("playNo", playNo);
        params.put("liveType", String.valueOf(mLiveType));
        mInLivePresenter.liveExplainProduct(this, this, params, position);
    }

    /**
     * 播放商品的讲解视频，"回到直播"恢复直播
     */
    private void playExplain(String url) {
        // Only the page that is playing can show the explain video; if its view is not laid out,
        // nothing happens.
        View view = mLayoutManager.findViewByPosition(mMyLivePlayer.getLivePlayPosition());
        if (view == null) return;
        // Shows the replay controls and hides the send button while the explain video plays.
        view.findViewById(R.id.record_layout).setVisibility(View.VISIBLE);
        view.findViewById(R.id.btn_send).setVisibility(View.GONE);
        mLiveDetailAdapter.startLiveOrVodPlay(view.findViewById(R.id.video_content_view), url, false);
    }

    /**
     * liveType 1 is a plain goods room, the others are group-buy rooms. "from" lets the goods
     * page come back here instead of opening another live room.
     */
    private void goDetail(String prodCode, String collageNo, ArrayList<String> images, ArrayList<String> banners, String video) {
        // The simple class name is passed as "from".
        String from = LiveDetailActivity.class.getSimpleName();
        if (mLiveType == 1) {
            ActivityUtil.goDetailActivity(this, prodCode, from, true, images, banners, video, -1, true);
        } else {
            ActivityUtil.goFactoryDetail(this, prodCode, from, true, collageNo);
        }
    }

    private void reportClick(int position) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        InLiveDetail item = mLiveDetailAdapter.getItemOrNull(position);
        // Reporting needs the room's playNo, which exists only after its details have loaded.
        if (item == null || TextUtils.isEmpty(item.getPlayNo())) return;
        new FixAlertDialogBuilder(this)
                .setTitle("请选择举报类型")
                .setItems(REPORT_TYPES, (dialog, which) -> {
                    LiveReportReq liveReportReq = new LiveReportReq();
                    liveReportReq.setPlayNo(item.getPlayNo());
                    liveReportReq.setReasonType(REPORT_TYPES[which]);
                    // The progress is hidden by liveReport, error or networkError.
                    showProgress("");
                    mLiveReportPresenter.liveReport(this, this, liveReportReq);
                })
                .show();
    }

    /**
     * 小窗播放：the video view moves into a floating window and this screen closes.
     */
    private void zoomClick() {
        // From Android M on, the floating window needs the overlay permission. Without it the user
        // is only sent to the settings page, and must tap zoom again after granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {// 没有悬浮窗权限 去开启
            CommomDialog dialog = new CommomDialog(this, R.style.dialog, "需要开启悬浮权限，是否开启？");
            dialog.setPositiveButton("开启");
            dialog.setListener((dialog1, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                }
            });
            dialog.show();
            return;
        }
        InLiveDetail item = mLiveDetailAdapter.getItemOrNull(mMyLivePlayer.getLivePlayPosition());
        if (item == null) return;
        // Stores the list, the IM group and the playNo in the player singleton, so a tap on the
        // window can rebuild this screen's intent after the activity is gone.
        mMyLivePlayer.setConfig(mPlayNos, item.getImGroupId(), item.getPlayNo());
        View inflate = View.inflate(this, R.layout.live_tiny_window, null);
        RoundRectUtil.setClipViewCornerRadius(inflate, Dev.dp2px(this, 3));
        FrameLayout tinyLiveView = inflate.findViewById(R.id.tiny_live_view);
        // A view can have only one parent, so it must be detached from the page before it is added
        // to the window.
        mMyTXCloudView.removeParent();
        // Inserted at index 1, so it is drawn above the window layout's first child.
        tinyLiveView.addView(mMyTXCloudView, 1);

        // the window outlives this screen: its listeners hold only the application context
        Context app = getApplicationContext();
        // The click lambda reads this local copy of the singleton, not a field of the finished
        // activity.
        MyLivePlayer player = mMyLivePlayer;
        tinyLiveView.setOnClickListener(v -> {
            Intent intent = new Intent(app, LiveDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("playNos", player.getPlayNos());
            intent.putExtra("playNo", player.getPlayNo());
            intent.putExtra("im_group_id", player.getImGroupId());
            intent.putExtra("pullUrl", player.getPullUrl());
            // pageNum 0 reopens the screen without paging, and "tiny" lets initPlayer keep the
            // running stream.
            intent.putExtra("pageNum", 0);
            intent.putExtra("tiny", true);
            app.startActivity(intent);
        });
        inflate.findViewById(R.id.window_close).setOnClickListener(v -> destroyTiny(app));
        // The window is 94x152 dp, starting 271 dp from the left and 281 dp above the screen
        // bottom. setFilter(false, LiveDetailActivity.class) keeps it from showing over this
        // screen, and setDesktopShow(true) keeps it visible outside the app.
        FloatWindow.with(app)
                .setView(inflate)
                .setX(Dev.dp2px(this, 271))
                .setY(BaseApplication.SCREEN_HEIGHT_VALUE - Dev.dp2px(this, 281))
                .setFilter(false, LiveDetailActivity.class)
                .setWidth(Dev.dp2px(this, 94))
                .setHeight(Dev.dp2px(this, 152))
                .setMoveType(2, 0, 0)
                .setTag(TINY_TAG)
                .setDesktopShow(true)
                .build();
        // onDestroy finds the window open and leaves the stream playing.
        finish();
    }

    /**
     * Static, taking any context, so the window's close button can use it after the activity is
     * gone. It tears down the window, the shared view and the shared player.
     */
    private static void destroyTiny(Context context) {
        FloatWindow.destroy(TINY_TAG);
        MyTXCloudView myTXCloudView = MyTXCloudView.getInstance(context);
        myTXCloudView.removeParent();
        myTXCloudView.onDestroy();
        myTXCloudView.destroy();
        MyLivePlayer livePlayer = MyLivePlayer.getInstance(context);
        livePlayer.cancelPlay(true);
        livePlayer.destroy();
    }

    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            // The running flag is what initPlayer checks to decide whether a stream can be kept.
            mMyLivePlayer.setRunning(true);
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            mMyLivePlayer.setRunning(false);
            showToast("直播暂时无法播放，请稍后再试");
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {
    }

    @Override
    public void liveDetail(InLiveDetail bean, int position) {
        if (bean == null) return;
        mLiveType = bean.getLiveType();
        mDrawerAdapter.setLiveType(mLiveType);
        // a late reply for a room swiped away is dropped
        if (position != mMyLivePlayer.getLivePlayPosition()) return;
        InLiveDetail item = mLiveDetailAdapter.getItemOrNull(position);
        if (item == null) return;
        // Keeps the page's own URL when the reply has none, so the page still has a stream to
        // play.
        if (TextUtils.isEmpty(bean.getPullUrl())) bean.setPullUrl(item.getPullUrl());
        mLiveDetailAdapter.setData(position, bean);
    }

    @Override
    public void liveExplainProduct(List<InLiveProduct.ListBean> list, int position) {
        // Drops a product reply for a room that is no longer playing.
        if (position != mMyLivePlayer.getLivePlayPosition()) return;
        if (isDrawerClick) {
            ArrayList<DrawerBean> beans = new ArrayList<>();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Items are numbered from 1, in the order of the reply.
                    beans.add(new DrawerBean("drawer_live", list.get(i), i + 1, false));
                }
            }
            mDrawerAdapter.setList(beans);
            if (beans.isEmpty()) {
                mStateLayout.showEmptyView();
            } else {
                mStateLayout.showContentView();
            }
            return;
        }
        // 讲解条只列出有讲解视频的商品
        List<InLiveProduct.ListBean> explained = new ArrayList<>();
        if (list != null) {
            for (InLiveProduct.ListBean bean : list) {
                if (!TextUtils.isEmpty(bean.getVideoUrl())) explained.add(bean);
            }
        }
        // The strip is updated only if that page's view is still laid out.
        View view = mLayoutManager.findViewByPosition(position);
        if (view == null) return;
        RecyclerView replayList = view.findViewById(R.id.replay_bottom_list);
        if (replayList.getAdapter() instanceof LiveReplayAdapter) {
            ((LiveReplayAdapter) replayList.getAdapter()).setList(explained);
        }
    }

    @Override
    public void liveAddImsMessage(String msg, int type) {
    }

    @Override
    public void liveGetImsMessage(List<ChatBean> chatBeans, int type) {
    }

    @Override
    public void liveAddLike(Integer num) {
        // A reply without a count leaves the page as it is.
        if (num == null) return;
        InLiveDetail item = mLiveDetailAdapter.getItemOrNull(mLikePosition);
        if (item != null) item.setLikeNum(String.valueOf(num));
        View view = mLayoutManager.findViewByPosition(mLikePosition);
        if (view != null) {
            ((AppCompatTextView) view.findViewById(R.id.like_num)).setText(String.valueOf(num));
        }
    }

    @Override
    public void liveReport(String msg) {
        hideProgress();
        showToast("举报成功");
    }

    @Override
    public void liveList(LiveList liveList) {
    }

    @Override
    public void livePlayNos(LivePlayMore data) {
        if (data == null) {
            // A null reply stops paging in both directions.
            mHasNextPage = false;
            mHasPrePage = false;
            mLayoutManager.finishRefreshOrLoadMore();
            return;
        }
        mHasNextPage = data.isHasNextPage();
        mHasPrePage = data.isHasPrePage();
        List<InLiveDetail> more = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();
        if (data.getList() != null) {
            for (String url : data.getList()) {
                // rooms already shown are not added twice
                if (url != null && !mPlayNos.contains(url) && !urls.contains(url)) {
                    urls.add(url);
                    more.add(new InLiveDetail(url));
                }
            }
        }
        if (!more.isEmpty()) {
            if (mLayoutManager.isRefresh()) {
                // pages before the current one: positions move down
                mPlayNos.addAll(0, urls);
                // Prepending moves every page down. Example: playing position 0, five rooms added
                // in front, now playing position 5; without this shift, replies would be matched
                // to the wrong page.
                mMyLivePlayer.setLivePlayPosition(mMyLivePlayer.getLivePlayPosition() + more.size());
                mLiveDetailAdapter.addData(0, more);
            } else {
                mPlayNos.addAll(urls);
                mLiveDetailAdapter.addData(more);
            }
        }
        // Always called, so the layout manager leaves its loading state.
        mLayoutManager.finishRefreshOrLoadMore();
    }

    @Override
    public void error(ApiException e) {
        hideProgress();
        super.error(e);
        // Switches the drawer to the empty view only when the drawer is open and the last product
        // request came from it.
        if (isDrawerClick && mDrawerLayout.isDrawerOpen(Gravity.START)) mStateLayout.showEmptyView();
        // Also ends any refresh or load-more, so a failed page request does not leave the list
        // stuck loading.
        mLayoutManager.finishRefreshOrLoadMore();
    }

    @Override
    public void networkError(Throwable e) {
        hideProgress();
        if (isDrawerClick && mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mStateLayout.showNoNetworkView();
        } else {
            showToast("网络开了点小差～");
        }
        mLayoutManager.finishRefreshOrLoadMore();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLiveDetailAdapter != null) mLiveDetailAdapter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLiveDetailAdapter != null) mLiveDetailAdapter.resume();
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first and leaves the screen only on a second press.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mMyLivePlayer != null) {
            // with a floating window the stream goes on there
            if (FloatWindow.get(TINY_TAG) == null) {
                mMyTXCloudView.removeParent();
                mMyLivePlayer.stopInstance();
                mMyLivePlayer.setRunning(false);
            }
            // The listener is always cleared, even while the window keeps the stream playing.
            mMyLivePlayer.setPlayListener(null);
        }
        super.onDestroy();
    }
}
