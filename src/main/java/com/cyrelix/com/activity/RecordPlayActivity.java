/*
 * Plays a pageable, full-screen vertical list of recorded streams and hangs product, purchase,
 * report and floating-window features off the current page. The launching intent supplies stream
 * URLs, the selected URL and play number, and a page number. initPlayer builds one adapter item
 * per URL and wires the paging layout manager. Each page change restarts the shared
 * RecordTXManager player inside that page's container and requests the recording's detail. The
 * manager's last position is the index into the adapter data used by every handler, and network
 * replies carrying a position are dropped once it no longer matches. Presenter results return
 * through the implemented callback interfaces, which drive the drawer, spec dialogs, order screens
 * and report upload.
 */
package com.cyrelix.com.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.ReportTypeAdapter;
import com.cyrelix.com.adapter.new_adapter.DrawerAdapter;
import com.cyrelix.com.adapter.new_adapter.RecordPlayAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.bean.bindbean.ChatBean;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.bindbean.DrawerBean;
import com.cyrelix.com.bean.liveorvideo.FightList;
import com.cyrelix.com.bean.liveorvideo.LiveList;
import com.cyrelix.com.bean.liveorvideo.LivePlayMore;
import com.cyrelix.com.bean.request.BuyGoodsBean;
import com.cyrelix.com.bean.request.GoodsPeq;
import com.cyrelix.com.bean.request.ShoppingCarRsq;
import com.cyrelix.com.bean.request.live.LiveListReq;
import com.cyrelix.com.bean.request.live.LiveReportReq;
import com.cyrelix.com.bean.request.order.CollageConfirm;
import com.cyrelix.com.bean.respones.CollageProduct;
import com.cyrelix.com.bean.respones.CollageProductSize;
import com.cyrelix.com.bean.respones.InLiveDetail;
import com.cyrelix.com.bean.respones.InLiveProduct;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;
import com.cyrelix.com.bean.respones.order.CollageConfirmBean;
import com.cyrelix.com.bean.respones.order.CollageCreateBean;
import com.cyrelix.com.event.NetWork;
import com.cyrelix.com.event.UpdateCartNum;
import com.cyrelix.com.home.live.MyLivePlayer;
import com.cyrelix.com.home.live.MyTXCloudView;
import com.cyrelix.com.home.live.RecordTXManager;
import com.cyrelix.com.interfaces.IUpload;
import com.cyrelix.com.interfaces.detail.ICollageOrder;
import com.cyrelix.com.interfaces.live.IFightList;
import com.cyrelix.com.interfaces.live.IInLive;
import com.cyrelix.com.interfaces.live.ILiveList;
import com.cyrelix.com.interfaces.live.ILiveReport;
import com.cyrelix.com.interfaces.login.ILogin;
import com.cyrelix.com.myview.CartDialogManager;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.myview.CustomLayoutManager;
import com.cyrelix.com.myview.FactoryCartDialogManager;
import com.cyrelix.com.myview.OnViewPagerListener;
import com.cyrelix.com.presenter.UpLoadPresenter;
import com.cyrelix.com.presenter.detail.CollageOrderPresenter;
import com.cyrelix.com.presenter.live.FightListPresenter;
import com.cyrelix.com.presenter.live.InLivePresenter;
import com.cyrelix.com.presenter.live.LiveListPresenter;
import com.cyrelix.com.presenter.live.LiveReportPresenter;
import com.cyrelix.com.presenter.login.LoginPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.CompressUtil;
import com.cyrelix.com.utils.CustomStateReceiver;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.DialogUtil;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.RoundRectUtil;
import com.cyrelix.com.weichat.view.BottomDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each presenter reports its result by calling one of the interface methods below on this
 * activity. The player listener callbacks, onZoom, onDrawer, onReport, onReplaySelect and
 * onGoDetail, lead into the floating window, the drawer, the report dialog and the detail screens.
 */
public class RecordPlayActivity extends TakePhotoActivity implements IUpload, IInLive, ILiveReport, IFightList, RecordTXManager.OnPlayerListener, ILogin, ICollageOrder, ILiveList {
    private static final String TAG = RecordPlayActivity.class.getSimpleName();
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.record_list)
    RecyclerView mRecordListView;
    @BindView(R.id.drawer_list_view)
    RecyclerView mDrawerListView;
    private String mPlayNo;
    private ArrayList<String> mPlayNos;
    private String mPullUrl;
    private RecordTXManager mRecordTXManager;
    private RecordPlayAdapter mRecordPlayAdapter;
    private CartDialogManager mCartDialogManager;
    private InLivePresenter mInLivePresenter;
    private BottomDialog mReportDialog;
    /**
     * Labels for the selectable report-type chips in the report dialog. The chosen label is sent
     * as the report's reason type.
     */
    private String[] temp = new String[]{"违法违禁", "侮辱谩骂", "虚假宣传", "淫秽色情", "未成年人相关", "危险行为", "录屏、盗播", "假冒及盗版", "其他"};
    private AppCompatImageView mReportDelete;
    private RoundedImageView mReportUpImg;
    private EditText mReportInput;
    private FactoryCartDialogManager mFactoryCartDialogManager;
    private PhotoView mPhotoView;
    private CustomStateReceiver mNetWorkStateReceiver;
    private int mLiveType;
    private AppCompatTextView mReportSubmit;
    private LiveReportPresenter mLiveReportPresenter;
    /**
     * Blocks repeated submit taps while a compress-upload-report chain is running. Set before the
     * bitmap task starts, and cleared on report success, on errors and whenever the dialog is
     * rebuilt. While it is true, updataPic continues straight into reportToServer.
     */
    private boolean needSubmit;
    private DetailSizeBean mSpotBean;
    private FightListPresenter mFightListPresenter;
    /**
     * Chooses where explain-product results and network errors are shown. When true they go to the
     * drawer's StateLayout; when false they go to the player through setExplainData and
     * showNoNetwork.
     */
    private boolean isDrawerClick;
    PopupWindow mProductWindow;
    private UpLoadPresenter mUpLoadPresenter;
    private ReportTypeAdapter mReportTypeAdapter;
    private BitmapAsyncTask mBitmapAsyncTask;
    /**
     * Remote image address returned by the last upload. It is sent as the report image, preferred
     * over the captured bitmap for preview, and reset to null after a successful report.
     */
    private String mCurrentScreenCapturePath;
    private DrawerAdapter mDrawerAdapter;
    private LoginPresenter mLoginPresenter;
    /**
     * Drawer row index of the product being booked, handed to FactoryCartDialogManager when it is
     * created or rebound.
     */
    private int mProductPosition;
    private String mCurrentProdCode;
    private CollageOrderPresenter mCollageOrderPresenter;
    private CollageConfirm mCollageConfirm;
    private CollageProductSize mCollageProductSize;
    private String mCurrentCollageNo;
    /**
     * Holds a product code, not a time: the product last replayed from the drawer.
     * liveExplainProduct uses it to flag that row as being explained. It is cleared on every page
     * change.
     */
    private String mCurrentSeekPosition;
    /**
     * True only when the activity was reopened from a showing record float window with the "tiny"
     * extra set. In that case bindCloudView is skipped and the adapter is told about it.
     */
    private boolean hasTiny;
    private OrderReq orderReq = new OrderReq();
    /**
     * Set when the user deletes the preloaded image in the report dialog. Submit then reports
     * without compressing and uploading the captured frame.
     */
    private boolean isClearImg;
    private LiveListPresenter mLiveListPresenter;
    /**
     * Highest page loaded so far, grown by onLoadMore. mBeforeUpPageNo tracks the lowest page,
     * shrunk by onRefresh. For example, opening on page 3 sets both to 3: pulling down loads page
     * 2 and then 1, and scrolling past the end loads page 4.
     */
    private int mPageNo;
    private int mPageSize = 30;
    private boolean mHasPrePage;
    private int mBeforeUpPageNo = -1;
    private CustomLayoutManager mRecordLayoutManager;

    /**
     * Pausing the shared player stops playback while the screen is not visible. onResume resumes
     * it or re-attaches it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mRecordTXManager != null) {
            mRecordTXManager.pause();
        }
    }

    /**
     * destroyLive runs first so a live-stream float cannot coexist with recorded playback. If the
     * record float window exists, it is destroyed and playback restarts in the current page's
     * container. Otherwise, unless the manager was flagged to destroy, the video view and its
     * overlay are pulled from their old parent into the current page before resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        destroyLive();
        IFloatWindow iFloatWindow = FloatWindow.get("record_tiny");
        if (mRecordTXManager != null) {
            if (iFloatWindow != null) {
                FloatWindow.destroy("record_tiny");
                int lastPosition = mRecordTXManager.getLastPosition();
                View viewByPosition = mRecordLayoutManager.findViewByPosition(lastPosition);
                if (viewByPosition != null) {
                    FrameLayout videoView = viewByPosition.findViewById(R.id.video_content);
                    mRecordTXManager.startPlay(videoView, mRecordTXManager.getPullUrl(), true);
                }
            } else {
                if (!mRecordTXManager.isNeedDestroyLive()) {
                    int lastPosition = mRecordTXManager.getLastPosition();
                    View viewByPosition = mRecordLayoutManager.findViewByPosition(lastPosition);
                    if (viewByPosition != null) {
                        FrameLayout videoView = viewByPosition.findViewById(R.id.video_content);
                        TXCloudVideoView tXCloudVideoView = mRecordTXManager.removeParent();
                        View innerView = mRecordTXManager.getInnerView();
                        videoView.addView(tXCloudVideoView);
                        if (innerView != null) {
                            videoView.addView(innerView);
                        }
                    }
                }
                mRecordTXManager.resume();
            }
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_record_play;
    }

    @Override
    public void initView() {
        set(false);

        // Without an intent, none of the player, list, receiver or event registration is set up.
        Intent intent = getIntent();
        if (intent == null) return;
        mPlayNos = (ArrayList<String>) intent.getSerializableExtra("playNos");
        mPullUrl = intent.getStringExtra("pullUrl");
        // A missing pageNum is read as -1 and treated as page 1. A previous page can therefore be
        // requested only when the activity opens on a page above 1, e.g. pageNum 4 gives
        // mHasPrePage true.
        mPageNo = intent.getIntExtra("pageNum", -1);
        if (mPageNo == -1) mPageNo = 1;
        mHasPrePage = mPageNo != 1;
        mBeforeUpPageNo = mPageNo;
        Log.d(TAG, "play nos: " + mPlayNos);
        // An absent list becomes empty, so the initPlayer loop and the later addAll in livePlayNos
        // do not meet null.
        if (mPlayNos == null) {
            mPlayNos = new ArrayList<>();
        }
        mPlayNo = intent.getStringExtra("playNo");
        // The EventBus subscription and the connectivity receiver are both undone in onDestroy.
        // networkChange receives the NetWork events.
        EventBus.getDefault().register(this);
        mNetWorkStateReceiver = new CustomStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mNetWorkStateReceiver, intentFilter);
        // Order matters: initPlayer creates the adapter and layout manager that
        // loadMainFromNetwork reads. initOther creates the drawer adapter that the liveDetail
        // reply updates.
        initPlayer();

        initOther();

        loadMainFromNetwork();
    }

    /**
     * Prepares the shared player, converts the URL list into adapter items, and installs the page
     * listener that drives playback, detail loading and paging.
     */
    private void initPlayer() {
        destroyLive();
        mRecordTXManager = RecordTXManager.getInstance(this);
        // A showing record float window means the video view may already be live there. The window
        // is destroyed, and the "tiny" extra decides whether the view is reused instead of
        // rebinding a fresh one.
        IFloatWindow record_tiny = FloatWindow.get("record_tiny");
        if (record_tiny != null && record_tiny.isShowing()) {
            hasTiny = getIntent().getBooleanExtra("tiny", false);
            FloatWindow.destroy("record_tiny");
        }
        if (!hasTiny) mRecordTXManager.bindCloudView();
        mRecordTXManager.setMute(false);
        mRecordTXManager.setOnPlayerListener(this);

        // One item per URL. Only the entry equal to mPullUrl also receives mPlayNo, and its index
        // becomes the record position. Example: URLs [a, b, c] with pullUrl b gives position 1,
        // and only item 1 carries the play number. If nothing matches, setRecordPosition is not
        // called here.
        List<InLiveDetail> data = new ArrayList<>();
        for (int i = 0; i < mPlayNos.size(); i++) {
            String item = mPlayNos.get(i);
            if (item != null && item.equals(mPullUrl)) {
                mRecordTXManager.setRecordPosition(i);
                data.add(new InLiveDetail(mPlayNo, item));
                continue;
            }
            data.add(new InLiveDetail(item));
        }

        // The layout manager is given the starting position so it opens on the selected recording
        // rather than at index 0.
        mRecordLayoutManager = new CustomLayoutManager(this, OrientationHelper.VERTICAL, false, mRecordTXManager.getLastPosition());
        mRecordLayoutManager.setViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position) {
                // Requests a garbage collection before switching streams, then clears the drawer's
                // replay marker because it belonged to the previous recording.
                Runtime.getRuntime().gc();
                Log.d(TAG, "onPageSelected: " + position);
                mCurrentSeekPosition = null;
                // Nothing happens without a player. Calling canBack here mirrors the back-key
                // check before the position comparison.
                if (mRecordTXManager.getMyLivePlayer() == null) return;
                mRecordTXManager.canBack();
                // Reselecting the same page neither restarts playback nor reloads details.
                if (mRecordTXManager.getLastPosition() == position) return;
                mRecordTXManager.setRecordPosition(position);
                // If the page view is not laid out yet, playback is not started, but the detail
                // request still goes out for the new position.
                View viewByPosition = mRecordLayoutManager.findViewByPosition(position);
                if (viewByPosition != null) {
                    FrameLayout videoView = viewByPosition.findViewById(R.id.video_content);
                    InLiveDetail item = mRecordPlayAdapter.getItem(position);
                    if (item != null) {
                        String pullUrl = item.getPullUrl();
                        mRecordTXManager.startPlay(videoView,pullUrl);
                    }
                }
                loadMainFromNetwork();
            }

            // Pull-down at the top loads the page just below the lowest loaded one, e.g.
            // mBeforeUpPageNo 2 requests page 1. With no earlier page, the refresh indicator is
            // stopped at once.
            @Override
            public void onRefresh(int offset) {
                Log.d(TAG, "onRefresh: " + mBeforeUpPageNo + "," + mPageNo);
                if (mHasPrePage && mBeforeUpPageNo > 1) {
                    mBeforeUpPageNo--;
                    loadMoreData(mBeforeUpPageNo);
                } else {
                    mRecordLayoutManager.finishRefreshOrLoadMore();
                }
            }

            // Reaching the end requests mPageNo + 1, or stops the indicator when no next page was
            // reported. livePlayNos receives the reply.
            @Override
            public void onLoadMore(int offset) {
                Log.d(TAG, "onLoadMore: " + mBeforeUpPageNo + "," + mPageNo);
                if (mHasNextPage) {
                    mPageNo++;
                    loadMoreData(mPageNo);
                } else {
                    mRecordLayoutManager.finishRefreshOrLoadMore();
                }
            }
        });
        mRecordPlayAdapter = new RecordPlayAdapter(mRecordTXManager, data, hasTiny);
        mRecordListView.setLayoutManager(mRecordLayoutManager);
        mRecordListView.setAdapter(mRecordPlayAdapter);
        ((SimpleItemAnimator) mRecordListView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Jumps to the selected recording so the first page shown matches the record position set
        // above.
        mRecordListView.scrollToPosition(mRecordTXManager.getLastPosition());
    }

    /**
     * When a live-stream float window exists, it is destroyed and its view and player singletons
     * are torn down. Recorded playback then starts without a live player still holding resources.
     */
    private void destroyLive() {
        if (FloatWindow.get("video_tiny") != null) {
            FloatWindow.destroy("video_tiny");
            MyTXCloudView myTXCloudView = MyTXCloudView.getInstance(this);
            myTXCloudView.removeParent();
            myTXCloudView.onDestroy();
            myTXCloudView.destroy();
            MyLivePlayer livePlayer = MyLivePlayer.getInstance(this);
            livePlayer.cancelPlay(true);
        }
    }

    /**
     * Upward and downward paging both use this request, always with type 1 and the fixed page size
     * of 30. livePlayNos later checks isRefresh to decide whether results are prepended or
     * appended.
     */
    private void loadMoreData(int pageNo) {
        LiveListReq liveListReq = new LiveListReq();
        liveListReq.setType(1);
        liveListReq.setPageNum(pageNo);
        liveListReq.setPageSize(mPageSize);
        mLiveListPresenter.livePlayNos(this, this, liveListReq);
    }

    /**
     * Wires the product drawer and its retry view. Locking the drawer closed disables
     * swipe-to-open, so only onDrawer opens it, through openDrawer.
     */
    private void initOther() {
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDrawerAdapter = new DrawerAdapter(false);
        mDrawerAdapter.setOnDrawerClickListener(new DrawerAdapter.OnDrawerClickListener() {
            @Override
            public void onRePlayClick(int seek, String prodCode) {
                mCurrentSeekPosition = prodCode;
                mDrawerLayout.closeDrawer(Gravity.START, true);
                mRecordTXManager.seek(seek);
            }

            @Override
            public void onBookingClick(boolean reserve, String prodCode, String collageNo, int position) {
                if (reserve) {
                    mProductPosition = position;
                    mCurrentProdCode = prodCode;
                    mCurrentCollageNo = collageNo;
                    buyDialogShowClick(prodCode);
                } else {
                    showToast("商品不存在或已过期");
                }
            }

            @Override
            public void onItemClick(String fightNo, String inviteCode, ArrayList<String> image, ArrayList<String> desc, String prodCode) {
                mDrawerLayout.closeDrawer(Gravity.START);
                goFactoryDetail(fightNo, inviteCode, image, desc, prodCode);
            }

            @Override
            public void onLiveToRePlayClick(String playNo, String pullUrl) {

            }

        });
        mDrawerListView.setAdapter(mDrawerAdapter);
        // The retry button in the drawer's error or empty view re-requests the drawer data and
        // keeps results routed to the drawer.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                isDrawerClick = true;
                dealDrawerData();
            }

            @Override
            public void btnClick() {

            }
        });
    }

    /**
     * Requests explained products for the current recording. Nothing is sent when the position is
     * beyond the data or the item is null. Callers set isDrawerClick first to choose where the
     * result is shown.
     */
    private void dealDrawerData() {
        List<InLiveDetail> data = mRecordPlayAdapter.getData();
        int lastPosition = mRecordTXManager.getLastPosition();
        if (data.size() > lastPosition) {
            InLiveDetail item = data.get(lastPosition);
            if (item != null) {
                refreshDrawerData(lastPosition, item.getPlayNo());
            }
        }
    }

    /**
     * zoomClick(false) first moves playback into the float window, so the recording keeps playing
     * over the next screen. Live type 1 opens the product detail; any other type opens the factory
     * detail with the invite code.
     */
    private void goFactoryDetail(String fightNo, String inviteCode, ArrayList<String> image, ArrayList<String> desc, String prodCode) {
        boolean factory = mLiveType == 1;
        zoomClick(false);
        if (factory) {
            ActivityUtil.goDetailActivity(getContext(), fightNo, RecordPlayActivity.class.getSimpleName(), true, image, desc, prodCode, -1, true);
        } else {
            ActivityUtil.goFactoryDetail(getContext(), fightNo, RecordPlayActivity.class.getSimpleName(), true, inviteCode);
        }
    }

    private void refreshDrawerData(int position, String playNo) {
        mStateLayout.showLoadingView();
        loadDrawerFromNetwork(position, playNo);
    }

    /**
     * Login is checked before any size request. Unlogged users are sent to login and the spec
     * dialog is not shown.
     */
    private void buyDialogShowClick(String prodCode) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        loadSizeFromNetwork(prodCode);
    }

    /**
     * Progress stays visible until liveCollageProductSize or sizeProduct hides it. Live type 2
     * uses the collage size request with a string map; every other type uses the product size
     * request.
     */
    private void loadSizeFromNetwork(String prodCode) {
        showProgress("");
        if (mLiveType == 2) {
            HashMap<String, String> bodyMap = new HashMap<>();
            if (mCurrentProdCode != null) {
                bodyMap.put("prodCode", prodCode);
            }
            mFightListPresenter.liveCollageProductSize(this, this, bodyMap, "");
        } else {
            GoodsPeq goodsPeq = new GoodsPeq();
            goodsPeq.setProdCode(prodCode);
            mFightListPresenter.sizeProduct(this, this, goodsPeq);
        }
    }

    /**
     * An empty play number sends nothing. The position travels with the request so
     * liveExplainProduct can ignore replies for a recording the user has scrolled away from.
     */
    private void loadDrawerFromNetwork(int position, String playNo) {
        if (TextUtils.isEmpty(playNo)) return;
        HashMap<String, String> bodyMap = new HashMap<>();
        bodyMap.put("playNo", playNo);
        bodyMap.put("liveType", String.valueOf(mLiveType));
        mInLivePresenter.liveExplainProduct(this, this, bodyMap, position);
    }

    /**
     * Asks for the current recording's detail, keyed by its pull URL. The map stays empty when the
     * list is empty or the URL is null, and the current position is attached for the staleness
     * check in liveDetail.
     */
    private void loadMainFromNetwork() {
        HashMap<String, String> bodyMap = new HashMap<>();
        List<InLiveDetail> data = mRecordPlayAdapter.getData();
        if (!data.isEmpty()) {
            int lastPosition = mRecordTXManager.getLastPosition();
            InLiveDetail item = data.get(lastPosition);
            if (item != null) {
                String pullUrl = item.getPullUrl();
                if (pullUrl != null) {
                    bodyMap.put("url", pullUrl);
                }
            }
        }

        mInLivePresenter.liveDetail(this, this, bodyMap, mRecordTXManager.getLastPosition());
    }

    /**
     * Only status values 2 and 0 show a toast; any other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void networkChange(NetWork netWork) {
        if (2 == netWork.status) {
            showToast("网络开了点小差～");
        } else if (netWork.status == 0) {
            showToast("当前为非Wi-Fi环境请注意节约流量");
        }
    }

    @Override
    public void initPresenter() {
        mUpLoadPresenter = new UpLoadPresenter();
        mInLivePresenter = new InLivePresenter();
        mLiveReportPresenter = new LiveReportPresenter();
        mFightListPresenter = new FightListPresenter();
        mLoginPresenter = new LoginPresenter();
        mCollageOrderPresenter = new CollageOrderPresenter();
        mLiveListPresenter = new LiveListPresenter();
    }

    /**
     * The error is shown in whichever view is expecting data. needSubmit is cleared so a failed
     * report can be resubmitted, and paging is finished so the refresh or load-more indicator does
     * not stay stuck.
     */
    @Override
    public void networkError(Throwable e) {
        if (isDrawerClick) {
            mStateLayout.showNoNetworkView();
        } else {
            if (mRecordTXManager != null) {
                mRecordTXManager.showNoNetwork();
            }
        }
        needSubmit = false;
        mRecordLayoutManager.finishRefreshOrLoadMore();
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        needSubmit = false;
        mRecordLayoutManager.finishRefreshOrLoadMore();
    }

    @Override
    public void error(ApiException e, int code) {
        // For request code 4, the cart dialog's notify state is set back to off before the base
        // class handles the error.
        if (4 == code) {
            if (mCartDialogManager != null) mCartDialogManager.openNotify(false);
        }
        super.error(e, code);
    }

    @Override
    public void networkError(Throwable throwable, int code) {
        if (4 == code) {
            if (mCartDialogManager != null) mCartDialogManager.openNotify(false);
        }
        super.networkError(throwable, code);
    }


    @Override
    public void liveExplainProduct(List<InLiveProduct.ListBean> data, int position) {
        if (mRecordTXManager == null) return;
        if (mRecordTXManager.getLastPosition() != position) return;
        if (data == null) {
            if (isDrawerClick) {
                mStateLayout.showEmptyView();
            } else {
                mRecordTXManager.setExplainData(null);
            }
            return;
        }
        ArrayList<DrawerBean> mList = new ArrayList<>();
        int size = data.size();
        // For the drawer, every product is listed, numbered from 1, and the row matching the
        // replayed product code is flagged as explaining.
        if (isDrawerClick) {
            for (int i = 0; i < size; i++) {
                InLiveProduct.ListBean listBean = data.get(i);
                if (mCurrentSeekPosition != null && mCurrentSeekPosition.equals(listBean.getProdCode())) {
                    listBean.setExplain(true);
                }
                mList.add(new DrawerBean("drawer_live", listBean, i + 1, false));
            }
            mDrawerAdapter.setList(mList);
            if (mDrawerAdapter.getItemCount() == 0) {
                mStateLayout.showEmptyView();
            } else {
                mStateLayout.showContentView();
            }
        } else {
            // For the player, only products whose getSecond is non-zero are kept. Example: seconds
            // [0, 35, 120] pass two items to setExplainData.
            ArrayList<InLiveProduct.ListBean> mList1 = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                InLiveProduct.ListBean item = data.get(i);
                if (item.getSecond() != 0) {
                    mList1.add(item);
                }
            }
            mRecordTXManager.setExplainData(mList1);
        }
    }

    @Override
    public void liveDetail(InLiveDetail data, int position) {
        if (data == null) return;
        mLiveType = data.getLiveType();
        mDrawerAdapter.setLiveType(mLiveType);
        if (position != mRecordTXManager.getLastPosition()) return;
        mRecordTXManager.setProductNum(data.getProductNum());
        mRecordPlayAdapter.setData(mRecordTXManager.getLastPosition(), data);
    }

    /**
     * Builds a new report dialog each time. bitmap is the captured video frame or null, and the
     * flags are reset so state from a previous dialog does not leak in.
     */
    private void showReportDialog(Bitmap bitmap) {
        needSubmit = false;
        isClearImg = false;
        View view = View.inflate(this, R.layout.dialog_report, null);
        mReportDialog = new BottomDialog(this, view, true);

        RecyclerView mRecyclerView = view.findViewById(R.id.report_list);

        mReportInput = view.findViewById(R.id.report_input);

        FrameLayout rootLayout = view.findViewById(R.id.picture_root_layout);
        View outView = view.findViewById(R.id.out_view);
        mPhotoView = view.findViewById(R.id.big_picture);
        // Tapping outside the sheet dismisses it; tapping the enlarged picture hides only the
        // preview layer.
        outView.setOnClickListener(v -> mReportDialog.dismiss());
        mPhotoView.setOnClickListener(v -> {
            rootLayout.setVisibility(View.GONE);
        });

        mReportDelete = view.findViewById(R.id.report_delete);
        mReportUpImg = view.findViewById(R.id.report_up_img);
        mReportSubmit = view.findViewById(R.id.report_submit);

        mRecyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        mReportTypeAdapter = new ReportTypeAdapter();
        mRecyclerView.setAdapter(mReportTypeAdapter);
        mReportTypeAdapter.setList(Arrays.asList(temp));

        // Deleting shows the upload placeholder and marks the image cleared. The hidden delete
        // button then doubles as the "no image" state read by the other listeners.
        mReportDelete.setOnClickListener(v -> {
            isClearImg = true;
            mReportUpImg.setImageResource(R.mipmap.uploadvoucher);
            mReportDelete.setVisibility(View.GONE);
        });
        // With no image, the picker opens for a single photo, and takeSuccess receives the result.
        // Otherwise a preview opens, showing the uploaded address when one exists and the captured
        // bitmap otherwise.
        mReportUpImg.setOnClickListener(v -> {
            if (mReportDelete.getVisibility() == View.GONE) {
                getTakePhoto().onPickMultiple(1);
            } else {
                GlideApp.with(this)
                        .load(TextUtils.isEmpty(mCurrentScreenCapturePath) ? bitmap : mCurrentScreenCapturePath)
                        .into(mPhotoView);
                rootLayout.setVisibility(View.VISIBLE);
            }
        });

        // Submit needs a selected type and an image. A picked or cleared image is reported
        // directly. A captured frame is first compressed and uploaded by BitmapAsyncTask, and
        // updataPic then calls reportToServer because needSubmit is set.
        mReportSubmit.setOnClickListener(v -> {
            if (needSubmit) return;

            if ("".equals(mReportTypeAdapter.getSelectStr())) {
                showToast("请选择举报类型");
                return;
            }
            if (mReportDelete.getVisibility() == View.GONE) {
                showToast("请上传举报图片");
                return;
            }

            if (bitmap == null || isClearImg) {
                reportToServer();
            } else {
                needSubmit = true;
                mBitmapAsyncTask = new BitmapAsyncTask();
                mBitmapAsyncTask.execute(bitmap);
            }
        });
        // The first back press closes an open preview instead of the dialog; repeated key events
        // are not consumed.
        mReportDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && rootLayout.getVisibility() == View.VISIBLE) {
                rootLayout.setVisibility(View.GONE);
                return true;
            }
            return false;
        });
        // Initial image state: a captured frame wins, then an earlier uploaded address, and
        // otherwise the placeholder remains with the delete button hidden.
        if (bitmap == null) {
            if (!TextUtils.isEmpty(mCurrentScreenCapturePath)) {
                GlideApp.with(this).load(mCurrentScreenCapturePath).into(mReportUpImg);
                mReportDelete.setVisibility(View.VISIBLE);
            } else {
                mReportDelete.setVisibility(View.GONE);
            }
        } else {
            GlideApp.with(this).load(bitmap).into(mReportUpImg);
            mReportDelete.setVisibility(View.VISIBLE);
        }

        if (!mReportDialog.isShowing()) mReportDialog.show();

    }

    /**
     * The play number is re-read from the current item, so the report targets the recording on
     * screen rather than the one the activity opened with.
     */
    private void reportToServer() {
        LiveReportReq liveReportReq = new LiveReportReq();
        liveReportReq.setImg(mCurrentScreenCapturePath);
        int lastPosition = mRecordTXManager.getLastPosition();
        List<InLiveDetail> data = mRecordPlayAdapter.getData();
        if (lastPosition < data.size()) {
            InLiveDetail item = data.get(lastPosition);
            if (item != null) {
                mPlayNo = item.getPlayNo();
            }
        }
        liveReportReq.setPlayNo(mPlayNo);
        if (mReportInput != null) {
            liveReportReq.setReason(mReportInput.getText().toString());
        }
        if (mReportTypeAdapter != null) {
            liveReportReq.setReasonType(mReportTypeAdapter.getSelectStr());
        }
        showProgress("");
        mLiveReportPresenter.liveReport(this, this, liveReportReq);
    }

    /**
     * The delete button is shown at once so the dialog treats an image as present. The picked file
     * is uploaded, and updataPic displays it and records its address. needSubmit is false here, so
     * no report is sent.
     */
    @Override
    public void takeSuccess(TResult result) {
        String originalPath = result.getImage().getCompressPath();
        mReportDelete.setVisibility(View.VISIBLE);
        //调上传图片接口，回调中再显示图片
        Map<String, String> params = new HashMap<>();
        params.put("typeName", "Authentication");
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "headPic.png", RequestBody.create(MediaType.parse("multipart/form-data"), new File(originalPath)));
        mUpLoadPresenter.updataPic(getContext(), this, file, params);
    }

    /**
     * Dialogs are dismissed and the player is cancelled and destroyed before super.onDestroy. The
     * EventBus subscription and receiver registered in initView are released, and a running
     * compression task is cancelled.
     */
    @Override
    protected void onDestroy() {
        if (mCartDialogManager != null) {
            mCartDialogManager.dismissDialog();
        }
        if (mFactoryCartDialogManager != null) {
            mFactoryCartDialogManager.dismissDialog();
        }
        if (mRecordTXManager != null) {
            mRecordTXManager.cancelPlay(true);
            mRecordTXManager.destroy();
        }
        super.onDestroy();
        hideProgress();
        EventBus.getDefault().unregister(this);
        if (mNetWorkStateReceiver != null) {
            unregisterReceiver(mNetWorkStateReceiver);
            mNetWorkStateReceiver = null;
        }
        if (mReportDialog != null && mReportDialog.isShowing()) {
            mReportDialog.dismiss();
            mReportDialog = null;
        }

        if (mBitmapAsyncTask != null && !mBitmapAsyncTask.isCancelled()) {
            mBitmapAsyncTask.cancel(true);
        }
    }

    /**
     * The uploaded address is loaded into both the thumbnail and the preview. The report is sent
     * only when this upload came from a submit tap.
     */
    @Override
    public void updataPic(UploadRsp uploadRsp) {
        hideProgress();
        if (uploadRsp == null) return;
        mCurrentScreenCapturePath = uploadRsp.getSrc();
        GlideApp.with(this).load(mCurrentScreenCapturePath).placeholder(R.drawable.icon_no_photo).into(mReportUpImg);
        GlideApp.with(this).load(mCurrentScreenCapturePath).placeholder(R.drawable.icon_no_photo).into(mPhotoView);
        if (needSubmit) reportToServer();
    }

    /**
     * Clearing the address means the next report dialog does not start with this image.
     */
    @Override
    public void liveReport(String data) {
        hideProgress();
        showToast("举报成功");
        needSubmit = false;
        mReportDialog.dismiss();
        mCurrentScreenCapturePath = null;
        mRecordTXManager.back();
    }

    /**
     * The size data is kept because buyClick later reads the selected quantities from it. A null
     * reply only hides progress.
     */
    @Override
    public void liveCollageProductSize(CollageProductSize data, String desc) {
        mCollageProductSize = data;
        hideProgress();
        if (data == null) return;
        mDrawerLayout.closeDrawer(Gravity.START);
        showSpecDialog(null, data);
    }

    /**
     * Spot-goods counterpart of liveCollageProductSize; the stored bean is read by
     * getSpotBuyGoodsBeanString.
     */
    @Override
    public void sizeProduct(DetailSizeBean data) {
        mSpotBean = data;
        hideProgress();
        if (data == null) return;
        mDrawerLayout.closeDrawer(Gravity.START);
        showSpecDialog(data, null);
    }

    /**
     * Live type 1 uses the cart dialog with spot sizes; other types use the factory dialog with
     * collage sizes. The first call only constructs and wires the manager; later calls re-feed it
     * and show it. Buying runs userstatus first, and its reply calls buyClick.
     */
    private void showSpecDialog(DetailSizeBean data, CollageProductSize collageProductSize) {
        if (mLiveType == 1) {
            if (mCartDialogManager == null) {
                mCartDialogManager = new CartDialogManager(this, data, 1);
                mCartDialogManager.setOnCallBack(new CartDialogManager.OnCallBack() {
                    @Override
                    public void onAddCart(String orderInfoStr, String prodCode) {
                        ShoppingCarRsq shoppingCarRsq = new ShoppingCarRsq();
                        shoppingCarRsq.setDetailJson(orderInfoStr);
                        shoppingCarRsq.setProdCode(prodCode);
                        mFightListPresenter.addCart(RecordPlayActivity.this, RecordPlayActivity.this, shoppingCarRsq);
                    }

                    @Override
                    public void onBuy() {
                        showProgress("");
                        mLoginPresenter.userstatus(RecordPlayActivity.this, RecordPlayActivity.this);
                    }

                    @Override
                    public void onOpenMinder(int id, String detailJson, String userId) {

                    }
                });
            } else {
                mCartDialogManager.initBean(data);
                mCartDialogManager.bindData();
                mCartDialogManager.showDialog();
            }
        } else {
            if (mFactoryCartDialogManager == null) {
                mFactoryCartDialogManager = new FactoryCartDialogManager(this, collageProductSize, mProductPosition);
                mFactoryCartDialogManager.setOnCallBack(() -> mLoginPresenter.userstatus(this, this));
            } else {
                mFactoryCartDialogManager.initBean(collageProductSize);
                mFactoryCartDialogManager.bindData(mProductPosition);
                mFactoryCartDialogManager.showDialog();
            }
        }
    }

    /**
     * Walks model, size range and size, collecting every size with a quantity above zero. Each
     * collected quantity is reset to 0 so it is not ordered twice. Example: nums 2, 0, 1 give two
     * entries, and all three are 0 afterwards.
     */
    private List<BuyGoodsBean> getSpotBuyGoodsBeanString() {
        List<BuyGoodsBean> buyGoodsBeanList = new ArrayList<>();
        List<DetailSizeBean.HtyProductSizeItemInfoModelsBean> modelsBeans = mSpotBean.getHtyProductSizeItemInfoModels();
        int size1 = modelsBeans.size();
        for (int i = 0; i < size1; i++) {
            DetailSizeBean.HtyProductSizeItemInfoModelsBean modelsBean = modelsBeans.get(i);
            List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean> sizeRangeBeans = modelsBean.getSizeRange();
            int size2 = sizeRangeBeans.size();
            for (int j = 0; j < size2; j++) {
                DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean sizeRangeBean = sizeRangeBeans.get(j);
                List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean> sizes = sizeRangeBean.getSizes();
                int size3 = sizes.size();
                for (int k = 0; k < size3; k++) {
                    DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean sizesBean = sizes.get(k);
                    int num = sizesBean.getNum();
                    if (num > 0) {
                        BuyGoodsBean buyGoodsBean = new BuyGoodsBean();
                        buyGoodsBean.setSkuId(sizesBean.getItemId());
                        buyGoodsBean.setNum(num);
                        buyGoodsBean.setProdCode(mSpotBean.getProdCode());
                        buyGoodsBeanList.add(buyGoodsBean);
                        sizesBean.setNum(0);
                    }
                }
            }
        }

        return buyGoodsBeanList;
    }

    /**
     * Progress was shown by the caller. It is hidden here only when nothing is selected; otherwise
     * the order callbacks hide it. Type 1 confirms a spot order with no group settings; other
     * types confirm a collage order using the kept collage number and the saved token.
     */
    private void buyClick() {
        if (mLiveType == 1) {
            List<BuyGoodsBean> array = getSpotBuyGoodsBeanString();
            if (array.size() > 0) {
                orderReq.setDetailJson(new Gson().toJson(array));
                orderReq.setGroupType(0);
                orderReq.setGroupPeopleNum(0);
                mFightListPresenter.orderConfirmV3(getContext(), this, orderReq);
            } else {
                hideProgress();
                showToast("至少选择1个数量");
            }
        } else {

            List<CollageConfirm.ConfirmOrderDetailListBean> mlist = getBuyGoodsBeanString();
            if (mlist.size() > 0) {
                mCollageConfirm = new CollageConfirm();
                mCollageConfirm.setCollageNo(mCurrentCollageNo);
                mCollageConfirm.setProdCode(mCollageProductSize.getProdCode());
                mCollageConfirm.setShoeFlag(mCollageProductSize.getLeafFlag());
                mCollageConfirm.setUserId(null);
                mCollageConfirm.setConfirmOrderDetailList(mlist);
                mCollageConfirm.setToken(CommonUtils.getValue(this, "token", ""));
                mCollageOrderPresenter.appConfirmOrder(RecordPlayActivity.this, RecordPlayActivity.this, mCollageConfirm);
                if (mProductWindow != null) {
                    mProductWindow.dismiss();
                }
            } else {
                hideProgress();
                showToast("至少选择1个数量");
            }
        }
    }

    @Override
    public void addReminder(String data) {
        hideProgress();
        if (mCartDialogManager != null) {
            mCartDialogManager.openNotify(true);
        }
    }

    @Override
    public void addCart(String data) {
        showToast("添加购物车成功");
        EventBus.getDefault().post(new UpdateCartNum("update_list"));
    }

    /**
     * On success playback moves to the float window before the order page opens, and the request
     * object is passed along with the result.
     */
    @Override
    public void orderConfirmV3(SendOrderBean sendOrderBean) {
        hideProgress();
        if (sendOrderBean == null) {
            showToast("订单生成失败！");
            return;
        }
        zoomClick(false);
        Intent intent = new Intent(getContext(), FighGroupOrderActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("data", sendOrderBean);
        intent.putExtra("orderReq", orderReq);
        openPage(intent);
    }

    /**
     * Buffering shows a progress dialog that onLoadingEnd hides.
     */
    @Override
    public void onLoadingStart() {
        Log.d(TAG, "onLoadingStart: " + isFinishing());
        showProgress("缓冲中...");
    }

    @Override
    public void onLoadingEnd() {
        hideProgress();
    }

    @Override
    public void onZoom() {
        zoomClick(true);
    }

    @Override
    public void onDrawer() {
        mDrawerLayout.openDrawer(Gravity.START);
        isDrawerClick = true;
        dealDrawerData();
    }

    @Override
    public void onExit() {
        onBackPressed();
    }

    /**
     * An open drawer is closed first. When the player refuses to go back, the press is swallowed;
     * otherwise playback is cancelled before the activity closes.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
            return;
        }
        if (mRecordTXManager != null) {
            if (!mRecordTXManager.canBack()) return;
            mRecordTXManager.cancelPlay(true);
        }
        super.onBackPressed();
    }

    @Override
    public void onReport() {
        reportClick();
    }

    /**
     * The replay control reuses the explain-product request with results sent to the player
     * instead of the drawer.
     */
    @Override
    public void onReplaySelect() {
        //重播键
        isDrawerClick = false;
        dealDrawerData();
    }

    @Override
    public void onGoDetail(String fightNo, String inviteCode, ArrayList<String> image, ArrayList<String> desc, String prodCode) {
        goFactoryDetail(fightNo, inviteCode, image, desc, prodCode);
    }

    /**
     * When the player is running, the current frame is copied from its TextureView for the report.
     * Otherwise the dialog opens with no captured image.
     */
    private void reportClick() {
        if (!isLogin()) {
            toLogin();
            return;
        }
        Bitmap bitmap = null;
        if (mRecordTXManager != null && mRecordTXManager.isRunning()) {
            TextureView videoView = mRecordTXManager.getVideoView();
            if (videoView != null) {
                bitmap = videoView.getBitmap();
            }
        }
        showReportDialog(bitmap);
    }

    /**
     * isDetail is stored on the manager and decides what closing the float does: cancel playback
     * or only pause it. Without overlay permission on API 23+, the user is offered the settings
     * screen and no window is built.
     */
    private void zoomClick(boolean isDetail) {
        mRecordTXManager.setNeedDestroyLive(isDetail);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {// 没有悬浮窗权限 去开启
            CommomDialog dialog = new CommomDialog(this, R.style.dialog, "需要开启悬浮权限，是否开启？");
            dialog.setPositiveButton("开启");
            dialog.setListener((dialog1, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 115);
                }
            });
            dialog.show();
        } else {
            // The current item's play number and URL are saved into the manager together with the
            // full URL list, so tapping the float can rebuild this screen.
            int lastPosition = mRecordTXManager.getLastPosition();
            List<InLiveDetail> data = mRecordPlayAdapter.getData();
            if (lastPosition < data.size()) {
                InLiveDetail item = data.get(lastPosition);
                if (item != null) {
                    mPlayNo = item.getPlayNo();
                    mPullUrl = item.getPullUrl();
                }
            }
            mRecordTXManager.setConfig(mPullUrl, mPlayNos, mPlayNo);
            View inflate = View.inflate(this, R.layout.live_tiny_window, null);
            RoundRectUtil.setClipViewCornerRadius(inflate, Dev.dp2px(this, 3));
            FrameLayout tinyLiveView = inflate.findViewById(R.id.tiny_live_view);
            // The video view is detached from its page and placed at child index 1 of the float
            // layout. With no view to move, no window is created.
            TXCloudVideoView tXCloudVideoView = mRecordTXManager.removeParent();
            if (tXCloudVideoView == null) return;
            tinyLiveView.addView(tXCloudVideoView, 1);
            mRecordTXManager.back();
            Log.i(TAG, "onViewClicked: " + mRecordTXManager.isRunning());

            // Tapping the float relaunches this activity with the saved list and "tiny" set, so
            // initPlayer reuses the floating view instead of rebinding.
            tinyLiveView.setOnClickListener(v -> {
                //从悬浮窗到大界面
                Intent intent2 = new Intent(this, RecordPlayActivity.class);
                intent2.putExtra("playNos", mRecordTXManager.getPlayNos());
                intent2.putExtra("playNo", mRecordTXManager.getPlayNo());
                intent2.putExtra("pullUrl", mRecordTXManager.getPullUrl());
                intent2.putExtra("tiny", true);
                PendingIntent pi2 = PendingIntent.getActivity(getApplicationContext(),
                        0, intent2, 0);
                try {
                    pi2.send();
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
            });

            FrameLayout closeFl = inflate.findViewById(R.id.window_close);
            // Closing removes the window; playback is cancelled when isDetail was set and only
            // paused otherwise.
            closeFl.setOnClickListener(v -> {
                FloatWindow.destroy("record_tiny");
                if (mRecordTXManager.isNeedDestroyLive()) {
                    mRecordTXManager.cancelPlay(true);
                } else {
                    mRecordTXManager.getMyLivePlayer().pause();
                }
            });
            FloatWindow.with(getApplicationContext())
                    .setView(inflate)
                    .setX(Dev.dp2px(this, 271))
                    .setY(BaseApplication.SCREEN_HEIGHT_VALUE - Dev.dp2px(this, 281))
                    .setFilter(false, LiveDetailActivity.class)
                    .setWidth(Dev.dp2px(this, 94))
                    .setHeight(Dev.dp2px(this, 152))
                    .setMoveType(2, 0, 0)
                    .setTag("record_tiny")
                    .setDesktopShow(true)
                    .build();
            // After zooming from the player, the activity leaves through onBackPressed so the
            // float stays above whatever is underneath.
            if (isDetail) {
                onBackPressed();
            }
        }
    }

    /**
     * Routes a buy attempt by account state. "enable" continues to buyClick with progress still
     * shown. "write_info" opens the fill-in dialog. "fail" and "wait_check" open registration page
     * 3, with type 3 and the reject reason or with type 2. Any other value only hides progress.
     */
    @Override
    public void userstatus(RegisterFirstBean status) {
        if (status == null) {
            hideProgress();
            return;
        }
        String toPage = status.getToPage();
        if ("enable".equals(toPage)) {
            buyClick();
        } else if ("write_info".equals(toPage)) {
            hideProgress();
            DialogUtil.showFillInfoDialog(RecordPlayActivity.this, status.isInviter());
        } else {
            hideProgress();
            if ("fail".equals(toPage)
                    || "wait_check".equals(toPage)) {
                Intent intent2 = new Intent(this, RegisterActivity.class);
                if ("fail".equals(toPage)) {
                    String reason = status.getRejectReason();
                    intent2.putExtra("page", 3);
                    intent2.putExtra("rejectReason", reason);
                    intent2.putExtra("type", 3);
                } else {
                    intent2.putExtra("page", 3);
                    intent2.putExtra("type", 2);
                }
                openPage(intent2);
            }
        }
    }

    /**
     * Collage counterpart of getSpotBuyGoodsBeanString. It walks SPU, left info and SKU, keeps
     * each SKU with a positive quantity together with its attribute and size range, and zeroes the
     * quantity once taken.
     */
    private List<CollageConfirm.ConfirmOrderDetailListBean> getBuyGoodsBeanString() {
        List<CollageConfirm.ConfirmOrderDetailListBean> buyGoodsBeanList = new ArrayList<>();
        List<CollageProductSize.SpuInfoVosBean> spuInfoVos = mCollageProductSize.getSpuInfoVos();
        int size = spuInfoVos.size();
        for (int j = 0; j < size; j++) {
            CollageProductSize.SpuInfoVosBean spuInfoVosBean = spuInfoVos.get(j);
            List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean> leftInfoVos = spuInfoVosBean.getLeftInfoVos();
            int size1 = leftInfoVos.size();
            for (int i = 0; i < size1; i++) {
                CollageProductSize.SpuInfoVosBean.LeftInfoVosBean leftInfoVosBean = leftInfoVos.get(i);
                List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean> skuInfoVos = leftInfoVosBean.getSkuInfoVos();
                int size2 = skuInfoVos.size();
                for (int i1 = 0; i1 < size2; i1++) {
                    CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean skuInfoVosBean = skuInfoVos.get(i1);
                    int num = skuInfoVosBean.getNum();
                    if (num > 0) {
                        CollageConfirm.ConfirmOrderDetailListBean buyGoodsBean = new CollageConfirm.ConfirmOrderDetailListBean();
                        buyGoodsBean.setSkuId(skuInfoVosBean.getSkuId());
                        buyGoodsBean.setNum(num);
                        buyGoodsBean.setAttrId(spuInfoVosBean.getAttrId());
                        buyGoodsBean.setRangeSize(skuInfoVosBean.getSizeRange());
                        buyGoodsBeanList.add(buyGoodsBean);
                        skuInfoVosBean.setNum(0);
                    }
                }
            }
        }
        return buyGoodsBeanList;
    }

    @Override
    public void appCreateOrder(CollageCreateBean data) {

    }

    /**
     * On success playback moves to the float window, and the confirmed data and the original
     * request are both passed to the booking order page.
     */
    @Override
    public void appConfirmOrder(CollageConfirmBean data) {
        hideProgress();
        if (data == null) {
            showToast("订单获取失败！");
            return;
        }
        zoomClick(false);
        Intent intent = new Intent(getContext(), GroupBookingOrderActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("req", mCollageConfirm);
        openPage(intent);
    }

    @Override
    public void passwordLoginV2(RegisterFirstBean data) {

    }

    @Override
    public void sendSms(String data) {

    }

    @Override
    public void phoneCheck(Boolean data) {

    }

    @Override
    public void phoneLoginV2(RegisterFirstBean data) {

    }

    @Override
    public void liveList(LiveList data) {

    }

    @Override
    public void liveCollage(FightList data) {

    }

    @Override
    public void liveCollageProduct(CollageProduct data) {

    }

    @Override
    public void liveGetImsMessage(List<ChatBean> data, int position) {

    }

    @Override
    public void liveAddImsMessage(String data, int position) {

    }

    @Override
    public void onStartPlay() {

    }

    /**
     * A null reply ends paging in both directions. The URL list grows with the whole page, but the
     * entry equal to the current pull URL is skipped for the adapter so it is not shown twice.
     */
    @Override
    public void livePlayNos(LivePlayMore data) {
        if (data == null) {
            mHasNextPage = false;
            mHasPrePage = false;
            mRecordLayoutManager.finishRefreshOrLoadMore();
            return;
        }
        mHasNextPage = data.isHasNextPage();
        mHasPrePage = data.isHasPrePage();
        List<String> list = data.getList();
        if (list == null || list.isEmpty()) {
            mRecordLayoutManager.finishRefreshOrLoadMore();
            return;
        }
        mPlayNos.addAll(list);
        List<InLiveDetail> mList = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String item = list.get(i);
            if (!mPullUrl.equals(item)) {
                mList.add(new InLiveDetail(item));
            }
        }
        if (!mList.isEmpty()) {
            // During a pull-down refresh the new items are inserted at index 0; otherwise they are
            // appended. Example: page 2 arriving above page 3 is placed before the existing items.
            if (mRecordLayoutManager.isRefresh()) {
                mRecordPlayAdapter.addData(0, mList);
            } else {
                mRecordPlayAdapter.addData(mList);
            }
        }
        mRecordLayoutManager.finishRefreshOrLoadMore();
    }

    /**
     * Compresses the captured frame off the main thread and then uploads it. Its progress dialog
     * is shown in onPreExecute and hidden by updataPic.
     */
    private class BitmapAsyncTask extends AsyncTask<Bitmap, Void, ByteArrayOutputStream> {
        @Override
        protected void onPreExecute() {
            showProgress("");
        }

        @Override
        protected ByteArrayOutputStream doInBackground(Bitmap... bitmaps) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Bitmap bitmap = CompressUtil.imageZoom(bitmaps[0], 100d);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            return byteArrayOutputStream;
        }

        /**
         * Runs on the main thread and sends the bytes as the same multipart file field as a picked
         * photo, but with an empty parameter map.
         */
        @Override
        protected void onPostExecute(ByteArrayOutputStream bitmap) {
            //调上传图片接口，回调中再显示图片
            Map<String, String> params = new HashMap<>();
            MultipartBody.Part file = MultipartBody.Part.createFormData("file", "headPic.png", RequestBody.create(MediaType.parse("multipart/form-data"), bitmap.toByteArray()));
            mUpLoadPresenter.updataPic(getContext(), RecordPlayActivity.this, file, params);
        }
    }
}
