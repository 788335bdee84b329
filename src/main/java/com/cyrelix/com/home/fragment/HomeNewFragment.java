/*
 * Builds the home feed: it first requests the activity configuration (request code 12), then the
 * index payload, and turns the payload into typed RecommendBean rows for HomeNewAdapter, with
 * recommended products paged in on load-more. Pull-to-refresh, the state-layout retry, resume and
 * a finished countdown all re-enter through loadActivityFromNetwork; success or failure of that
 * request both lead to loadFromNetwork and then getHtyAppIndex. It also keeps a background view
 * owned by the parent HomeFragment in step with the banner's current color, animating between
 * colors as banner pages change and as the banner row scrolls in or out. In activity mode
 * (isActive) that view shows a remote image instead and the color syncing is skipped. The flags
 * hasRefresh, isSpikeRefresh, canChangeBg and bannerHasDestroy are shared by these callbacks to
 * decide whether a change is applied at once, animated, or only recorded.
 */
package com.cyrelix.com.home.fragment;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.HomeNewAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.bindbean.ActivityTopBean;
import com.cyrelix.com.bean.bindbean.RecommendBean;
import com.cyrelix.com.event.SelectMainFragment;
import com.cyrelix.com.event.WatchEvent;
import com.cyrelix.com.fragment.HomeFragment;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.home.category.CategoryMoreBean;
import com.cyrelix.com.home.category.CategoryMoreReq;
import com.cyrelix.com.home.category.CategoryNewBean;
import com.cyrelix.com.home.category.ICategory;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.home.home.HomeActivityBean;
import com.cyrelix.com.home.home.HomeNewChangeBean;
import com.cyrelix.com.home.home.HomePresenter;
import com.cyrelix.com.home.home.HomeReq;
import com.cyrelix.com.home.home.IHome;
import com.cyrelix.com.home.home.IHomeActivity;
import com.cyrelix.com.interfaces.IShare;
import com.cyrelix.com.interfaces.live.ILiveWatch;
import com.cyrelix.com.myview.HomeRefreshHeader;
import com.cyrelix.com.myview.PreCachingGridLayoutManager;
import com.cyrelix.com.presenter.SharePresenter;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNewFragment extends BaseFragment implements IHome, ICategory, OnRefreshListener, IShare, ILiveWatch, IHomeActivity {
    public static HomeNewFragment getInstance() {
        return new HomeNewFragment();
    }
    private static final String TAG = HomeNewFragment.class.getSimpleName();

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.home_refresh_header)
    HomeRefreshHeader mHomeRefreshHeader;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.top_recycler)
    RecyclerView mHomeRecycler;
    @BindView(R.id.move_to_top)
    ImageView mMoveToTop;

    /**
     * Next page to request for recommended products; reset to 1 on a full reload and advanced only
     * when a page response reports more pages.
     */
    private int mPageNum = 1;
    private HomeNewAdapter mHomeNewAdapter;
    private HomePresenter mHomePresenter;
    /**
     * Adapter index of the "spike" row, recorded while the list is built so a countdown-triggered
     * reload can replace or remove just that row; -1 until such a row is added.
     */
    private int mSpikeStartPosition = -1;
    /**
     * Index where load-more recommendations begin (list size after the "images" row); the scroll
     * listener compares the first visible item with it to toggle the move-to-top button and the
     * refresh layout background.
     */
    private int mStartShowMovePosition = -1;
    private String mInviteToken;
    /**
     * Set when the adapter's countdown finishes; the next index response then only updates the
     * spike row instead of rebuilding the whole list.
     */
    private boolean isSpikeRefresh;
    /**
     * True from a full reload until the banner row is next attached; while set, changeBg applies
     * colors directly instead of animating and the detach handler leaves colors alone.
     */
    private boolean hasRefresh;

    /**
     * -1 means no previous color is known, which makes changeBg set the color instead of animating
     * from it.
     */
    private int mLastBannerColor = -1;
    public static final int BANNER_BG_DEFAULT_COLOR = 0xFFF72A4E;
    /**
     * Target background color; onBannerChanged stores its int argument here, and the detach
     * handler swaps it to the default.
     */
    private int mCurrentBannerColor = BANNER_BG_DEFAULT_COLOR;
    /**
     * True while the banner row is detached from the window; banner page changes are ignored then.
     */
    private boolean bannerHasDestroy;
    private MainActivity mMainActivity;
    /**
     * Activity-mode flag taken from the activity configuration; when true, color syncing is
     * skipped and the banner, h5 and icon rows are left out of the list.
     */
    private boolean isActive;
    private HomeActivityBean mHomeActivityBean;
    /**
     * Background view borrowed from the parent HomeFragment through MainActivity; looked up lazily
     * by checkParentView and may stay null if that fragment is not available.
     */
    private ImageView mTopOverBgView;
    /**
     * Height in pixels applied to the borrowed background view, accumulated in getHtyAppIndex from
     * the rows that sit over it.
     */
    private int mActiveBgHeight;
    /**
     * False while the banner is scrolled away, so banner page changes only update the stored
     * colors without repainting.
     */
    private boolean canChangeBg = true;
    /**
     * Set between onPause and onResume; a countdown ending while paused does not reload, and
     * onResume reloads instead because isSpikeRefresh is still true.
     */
    private boolean isPause;

    /**
     * Starts or stops banner auto-play; does nothing if the adapter is missing, the fragment is
     * not visible to the user, or the banner has not been bound yet.
     */
    public void controlBannerPlay(boolean flag) {
        if (mHomeNewAdapter == null)
            return;
        if (!isVisibleToUser)
            return;
        BGABanner tBanner = mHomeNewAdapter.getBanner();
        if (tBanner == null)
            return;
        if (flag)
            tBanner.startAutoPlay();
        else
            tBanner.stopAutoPlay();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both onAttach overloads cast the host, so this fragment can only be attached to a
        // MainActivity; any other host throws ClassCastException.
        mMainActivity = (MainActivity) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) context;
    }

    /**
     * Looks the view up only while it is still null, so the lookup through MainActivity runs once
     * per successful find.
     */
    private void checkParentView() {
        if (mTopOverBgView == null)
            getTopOverBgView();
    }

    private View getTopOverBgView() {
        if (mMainActivity == null)
            return null;
        HomeFragment tHomeFragment = mMainActivity.getHomeFragment();
        if (tHomeFragment != null){
            mTopOverBgView = tHomeFragment.getTopOverBgView();
            return mTopOverBgView;
        }
        return null;
    }

    /**
     * Repaints the borrowed view and the banner container with mCurrentBannerColor. With no
     * previous color, or right after a full reload, the color is set at once; otherwise both views
     * animate from mLastBannerColor to it over 500 ms.
     */
    public void changeBg() {
        Log.d(TAG, "changeBg: ");

        if (isActive)
            return;
        checkParentView();


        if (mTopOverBgView == null)
            return;
        if (mLastBannerColor == -1 || hasRefresh) {
            mTopOverBgView.setBackgroundColor(mCurrentBannerColor);
            if (mHomeNewAdapter != null) {
                FrameLayout tView = mHomeNewAdapter.getBannerLayoutView();
                if (tView != null) {
                    tView.setBackgroundColor(mCurrentBannerColor);
                }
            }
            return;
        }
        AnimatorSet tSet = new AnimatorSet();
        // ArgbEvaluator is required because ofInt alone would interpolate the packed ARGB integer
        // numerically, producing unrelated intermediate colors instead of a blend.
        ValueAnimator tTopAnimator = ObjectAnimator.ofInt(mTopOverBgView, "backgroundColor", mLastBannerColor, mCurrentBannerColor);
        tTopAnimator.setEvaluator(new ArgbEvaluator());
        ValueAnimator tBannerAnimator = null;
        if (mHomeNewAdapter != null) {
            FrameLayout tView = mHomeNewAdapter.getBannerLayoutView();
            if (tView != null) {
                tBannerAnimator = ObjectAnimator.ofInt(tView, "backgroundColor", mLastBannerColor, mCurrentBannerColor);
                tBannerAnimator.setEvaluator(new ArgbEvaluator());
            }
        }
        tSet.setDuration(500);
        // The banner container animates only when the adapter has one; the top view animation
        // always runs.
        if (tBannerAnimator == null)
            tSet.playTogether(tTopAnimator);
        else
            tSet.playTogether(tTopAnimator, tBannerAnimator);
        tSet.start();
    }

    /**
     * Switches the background between the banner color (flag true) and the default red (flag
     * false). In activity mode it reloads the image URL kept in the view's tag or clears to the
     * default color; otherwise it clears any image, records flag in canChangeBg and animates
     * between the two colors.
     */
    public void changeOtherBg(boolean flag) {
        checkParentView();
        if (mTopOverBgView == null)
            return;
        if (isActive) {
            if (flag) {
                String tTag = (String) mTopOverBgView.getTag(R.id.top_tag_bg);
                GlideApp.with(mContext).load(tTag).into(mTopOverBgView);
            } else {
                mTopOverBgView.setImageResource(0);
                mTopOverBgView.setBackgroundColor(BANNER_BG_DEFAULT_COLOR);
            }
            return;
        }
        mTopOverBgView.setImageResource(0);
        canChangeBg = flag;
        AnimatorSet tSet = new AnimatorSet();
        ValueAnimator tTopAnimator = ObjectAnimator.ofInt(mTopOverBgView, "backgroundColor", flag ? BANNER_BG_DEFAULT_COLOR : mCurrentBannerColor, flag ? mCurrentBannerColor : BANNER_BG_DEFAULT_COLOR);
        tTopAnimator.setEvaluator(new ArgbEvaluator());
        ValueAnimator tBannerAnimator = null;
        if (mHomeNewAdapter != null) {
            FrameLayout tView = mHomeNewAdapter.getBannerLayoutView();
            if (tView != null) {
                tBannerAnimator = ObjectAnimator.ofInt(tView, "backgroundColor", flag ? BANNER_BG_DEFAULT_COLOR : mCurrentBannerColor, flag ? mCurrentBannerColor : BANNER_BG_DEFAULT_COLOR);
                tBannerAnimator.setEvaluator(new ArgbEvaluator());
            }
        }
        tSet.setDuration(500);
        if (tBannerAnimator == null)
            tSet.playTogether(tTopAnimator);
        else {
            // With the banner row detached only the banner animator is played, so the top view
            // keeps its current color.
            if (bannerHasDestroy)
                tSet.playTogether(tBannerAnimator);
            else
                tSet.playTogether(tTopAnimator, tBannerAnimator);
        }
        tSet.start();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_index_recommend;
    }

    /**
     * The adapter's timer and playback are stopped here because their views are being torn down,
     * even though the fragment itself may survive.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHomeNewAdapter != null) {
            mHomeNewAdapter.destroyTimer();
            mHomeNewAdapter.cancelPlay(true);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView; unregistering only here keeps event delivery
        // alive across view recreation.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Forwards a watched live item's playNo to the presenter; the result arrives in liveAddWatch,
     * which does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchLoad(WatchEvent event) {
        HashMap<String, String> map = new HashMap<>();
        map.put("playNo", event.playNo);
        mHomePresenter.liveAddWatch(mContext, this, map);
    }

    @Override
    public void initView() {
        mHomeRefreshHeader.setSpinnerStyle(SpinnerStyle.Translate);
        // The loading view stays until the first index response or error switches the state
        // layout.
        mStateLayout.showLoadingView();
        EventBus.getDefault().register(this);
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStatus = 1;
                if (isActive) {
                    checkParentView();
                    // Restores the activity-mode header height of 162 dp, the same starting height
                    // getHtyAppIndex uses when isActive is set.
                    mTopOverBgView.getLayoutParams().height = Dev.dp2px(mContext, 162);
                }
                mStateLayout.showLoadingView();
                loadActivityFromNetwork();
            }

            @Override
            public void btnClick() {
            }
        });
        setSmartRefreshLayout(mSmartRefreshLayout);
        // The tag records the refresh layout's background state (0 transparent, -1 white) so
        // onScrolled can skip repeated setBackgroundColor calls; it must be an Integer because
        // onScrolled casts it.
        mSmartRefreshLayout.setTag(0);
        mSmartRefreshLayout.setOnRefreshListener(this);
        // The refresh layout's own load-more is off; paging is driven by the adapter's load-more
        // module below instead.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mHomePresenter = new HomePresenter();
        mHomeNewAdapter = new HomeNewAdapter(mContext, -1);
        mHomeNewAdapter.getLoadMoreModule().setPreLoadNumber(4);
        mHomeNewAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
        // mHasNextPage is set true by every full index load and then updated by each page
        // response, so once the last page arrives load-more ends until the next refresh.
        mHomeNewAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (mHasNextPage)
                loadMoreFromNetwork();
            else
                mHomeNewAdapter.getLoadMoreModule().loadMoreEnd();
        });
        mHomeRecycler.setLayoutManager(new PreCachingGridLayoutManager(mContext, 2));
        mHomeRecycler.setItemViewCacheSize(20);
        mHomeRecycler.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (isActive)
                    return;
                int tId = view.getId();
                // After a full reload, the reattached banner supplies its current color, which is
                // applied to both views at once.
                if (tId == R.id.banner_layout) {
                    bannerHasDestroy = false;
                    if (mHomeNewAdapter != null) {
                        if (hasRefresh){
                            checkParentView();
                            int tCurrentColor = mHomeNewAdapter.getBannerCurrentColor();
                            mCurrentBannerColor = tCurrentColor;
                            if (mTopOverBgView != null)
                                mTopOverBgView.setBackgroundColor(tCurrentColor);
                            FrameLayout tView = mHomeNewAdapter.getBannerLayoutView();
                            if (tView != null) {
                                tView.setBackgroundColor(mCurrentBannerColor);
                            }
                        }
                    }
                }
                // Without a previous color nothing is restored; the refresh flag is just cleared.
                if (mLastBannerColor == -1) {
                    hasRefresh = false;
                    return;
                }
                if (tId == R.id.banner_layout) {
                    // The first attach after a reload only consumes hasRefresh. Otherwise the
                    // banner is coming back into view: since detach set the current color to
                    // default, last becomes default and current the banner's color, so changeBg
                    // animates default to banner color.
                    if (hasRefresh) {
                        hasRefresh = false;
                        return;
                    }
                    Log.d(TAG, "恢复banner值," + mCurrentBannerColor + "," + mLastBannerColor);
                    canChangeBg = true;
                    if (mHomeNewAdapter != null)
                        mCurrentBannerColor = mHomeNewAdapter.getBannerCurrentColor();
                    mLastBannerColor = BANNER_BG_DEFAULT_COLOR;
                    changeBg();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (isActive)
                    return;
                int tId = view.getId();
                // When the banner scrolls out: unless a reload is running, the banner color moves
                // to last, current becomes default, changeBg animates toward default, and
                // canChangeBg stops page changes from repainting meanwhile.
                if (tId == R.id.banner_layout) {
                    bannerHasDestroy = true;
                    if (hasRefresh)
                        return;
                    Log.d(TAG, "设置默认值" + mCurrentBannerColor + "," + mLastBannerColor);
                    canChangeBg = false;
                    mLastBannerColor = mCurrentBannerColor;
                    mCurrentBannerColor = BANNER_BG_DEFAULT_COLOR;
                    changeBg();
                }
            }
        });
        mHomeNewAdapter.setOnAdapterClickListener(new HomeNewAdapter.OnAdapterListener() {
            @Override
            public void onTimeFinish(boolean finish) {
                // A finished countdown asks for a spike-only reload; a pending load-more is closed
                // first so its spinner does not stay open. The reload is skipped while paused and
                // done in onResume instead.
                isSpikeRefresh = true;
                if (mHomeNewAdapter.getLoadMoreModule().isLoading())
                    mHomeNewAdapter.getLoadMoreModule().loadMoreComplete();
                if (!isPause)
                    loadActivityFromNetwork();
            }

            @Override
            public void onWeiChatClick() {
                // The click is handled only when the MMKV int "support_weidian" equals 1;
                // otherwise a toast is shown and nothing is posted.
                if (MMKV.defaultMMKV().decodeInt("support_weidian") != 1) {
                    showToast(R.string.in_development_please_wait);
                    return;
                }
                EventBus.getDefault().post(new SelectMainFragment(2));
            }

            @Override
            public void onCheatsClick() {

            }

            @Override
            public void onBannerChanged(BGABanner banner, int position) {
                // Page changes are ignored in activity mode and while the banner is detached, so
                // stored colors are not overwritten then.
                if (isActive)
                    return;
                if (bannerHasDestroy)
                    return;
                Log.d(TAG, "onBannerChanged: " + position + "," + banner.getCurrentItem() + "," + mLastBannerColor + "," + mCurrentBannerColor + "," + hasRefresh + "," + canChangeBg);
                mLastBannerColor = mCurrentBannerColor;
                mCurrentBannerColor = position;
                // Colors are recorded even when canChangeBg is false, so the latest page color is
                // known when the banner returns.
                if (!canChangeBg)
                    return;
                changeBg();
            }
        });
        mHomeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager tLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (tLayoutManager == null)
                    return;
                // Example: with mStartShowMovePosition 10, a first visible item of 6 or more turns
                // the refresh layout white and 10 or more shows the move-to-top button; scrolling
                // back below those values reverses each change.
                int tFirst = tLayoutManager.findFirstVisibleItemPosition();
                int tRefreshState = (int) mSmartRefreshLayout.getTag();
                if (tFirst > mStartShowMovePosition - 5) {
                    if (tRefreshState != -1) {
                        mSmartRefreshLayout.setTag(-1);
                        mSmartRefreshLayout.setBackgroundColor(Color.WHITE);
                    }
                } else {
                    if (tRefreshState != 0) {
                        mSmartRefreshLayout.setTag(0);
                        mSmartRefreshLayout.setBackgroundColor(0);
                    }
                }
                if (tFirst < mStartShowMovePosition) {
                    if (mMoveToTop.getVisibility() == View.VISIBLE) {
                        mMoveToTop.setVisibility(View.GONE);
                    }
                } else {
                    if (mMoveToTop.getVisibility() == View.GONE) {
                        mMoveToTop.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        mHomeRecycler.getRecycledViewPool().setMaxRecycledViews(65297, 20);
        mHomeRecycler.setAdapter(mHomeNewAdapter);
        // Only the outcome of this request is handled, in queryInviteToken; index rows built
        // before it arrives get whatever mInviteToken holds then.
        new SharePresenter().queryInviteToken("", mContext, this);
    }

    /**
     * Request code 12 identifies this call: success goes to appIndexActivityBanner, failure to the
     * two-argument error callbacks, and both paths then call loadFromNetwork, so the index is
     * loaded either way.
     */
    public void loadActivityFromNetwork() {
        mHomePresenter.appIndexActivityBanner(mContext, this, 12);
    }

    /**
     * Null-safe so callers may use it before the view is bound.
     */
    public void setRefreshEnable(boolean flag) {
        if (mSmartRefreshLayout != null)
            mSmartRefreshLayout.setEnableRefresh(flag);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        if (mHomeNewAdapter != null) {
            mHomeNewAdapter.pause();
        }
        controlBannerPlay(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        // Reloads when a countdown finished while paused, or when the state layout is not in state
        // 0.
        if (isSpikeRefresh || mStateLayout.getCurrentState() != 0)
            loadActivityFromNetwork();
        if (mHomeNewAdapter != null && isVisibleToUser) {
            mHomeNewAdapter.resume();
        }
        controlBannerPlay(true);
    }

    private void loadMoreFromNetwork() {
        CategoryMoreReq tCategoryMoreReq = new CategoryMoreReq();
        // Every page is requested with classify id -1 and the current mPageNum.
        tCategoryMoreReq.setClassifyId(-1);
        tCategoryMoreReq.setPageNo(mPageNum);
        mHomePresenter.pageRecommendProductByClassify(mContext, this, tCategoryMoreReq);
    }

    private void loadFromNetwork() {
        // A spike-only reload keeps the current page and the refresh flag, because only the spike
        // row will change.
        if (!isSpikeRefresh) {
            hasRefresh = true;
            mPageNum = 1;
        }
        mHomePresenter.getHtyAppIndex(getContext(), this, new HomeReq());
    }

    @Override
    public void queryInviteToken(String token) {
        mInviteToken = token;
        // The token is also persisted under the MMKV key "invite_token".
        MMKV.defaultMMKV().encode("invite_token", token);
    }

    /**
     * Ends any refresh and marks a pending load-more as failed; the full no-network view is shown
     * only when the adapter has no rows, otherwise a toast appears when flag is true (network
     * errors, not API errors).
     */
    private void showNoNetWork(boolean flag) {
        hasRefresh = false;
        if (mSmartRefreshLayout.getState() != RefreshState.LoadFinish) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mHomeNewAdapter.getLoadMoreModule().isLoading())
            mHomeNewAdapter.getLoadMoreModule().loadMoreFail();
        if (mHomeNewAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            if (flag)
                showToast("网络异常");
        }
        if (mMainActivity != null && !mMainActivity.isDestroyed())
            mMainActivity.onError();
    }

    @Override
    public void networkError(Throwable e, int requestCode) {
        // A failed activity request drops activity mode, tells MainActivity, and still loads the
        // index; failures with other request codes are ignored here.
        if (12 == requestCode) {
            if (mMainActivity != null) {
                isActive = false;
                mMainActivity.changeActivity(false, null, null);
            }
            loadFromNetwork();
            return;
        }
    }

    @Override
    public void error(ApiException e, int requestCode) {
        if (12 == requestCode) {
            if (mMainActivity != null) {
                isActive = false;
                mMainActivity.changeActivity(false, null, null);
            }
            loadFromNetwork();
            return;
        }
    }

    /**
     * Single-argument errors come from the index and page requests, which fall back to
     * showNoNetWork.
     */
    @Override
    public void networkError(Throwable e) {
        showNoNetWork(true);
    }

    @Override
    public void error(ApiException e) {
        showNoNetWork(false);
    }

    @OnClick(R.id.move_to_top)
    public void onClickView(View v) {
        int tId = v.getId();
        // A pending load-more is completed and the refresh background cleared before jumping to
        // position 0, since the scroll listener would otherwise only update them on the next
        // scroll.
        if (tId == R.id.move_to_top) {
            if (mHomeRecycler != null) {
                if (mHomeNewAdapter.getLoadMoreModule().isLoading())
                    mHomeNewAdapter.getLoadMoreModule().loadMoreComplete();
                mMoveToTop.setVisibility(View.GONE);
                mSmartRefreshLayout.setBackgroundColor(0);
                mHomeRecycler.scrollToPosition(0);
            }
        }
    }

    @Override
    public synchronized void getHtyAppIndex(HomeNewChangeBean bean) {
        // A full reload re-enables paging; a spike-only reload leaves the current paging state
        // untouched.
        if (!isSpikeRefresh)
            mHasNextPage = true;
        mSmartRefreshLayout.finishRefresh();
        // Spike-only path: the row at mSpikeStartPosition is replaced with fresh data, or removed
        // when no spike products remain; a null bean leaves the list as it is.
        if (isSpikeRefresh) {
            isSpikeRefresh = false;
            if (bean == null) {
                return;
            }
            HomeNewChangeBean.IndexSkillModel tSkillModel = bean.getIndexSkillModel();
            if (tSkillModel != null) {
                List<HomeNewChangeBean.IndexSkillModel.SkillProductsBean> tProductsList = tSkillModel.getSkillProducts();
                if (tProductsList == null || tProductsList.isEmpty()) {
                    mHomeNewAdapter.removeAt(mSpikeStartPosition);
                } else {
                    mHomeNewAdapter.getData().set(mSpikeStartPosition, new RecommendBean("spike", tSkillModel, false));
                    mHomeNewAdapter.notifyItemChanged(mSpikeStartPosition);
                }

            } else {
                mHomeNewAdapter.removeAt(mSpikeStartPosition);
            }
            return;
        }
        if (bean == null) {
            mStateLayout.showEmptyView();
            return;
        }
        // Decides where the hot row goes: before the new-people row when false, after the last_day
        // modules when true.
        boolean tHotDifferent = bean.isPositionChange();
        if (mMainActivity != null && !mMainActivity.isDestroyed()) {
            mMainActivity.onShareRes("", bean.getHeadImage(), mInviteToken);
            List<HomeNewChangeBean.HotWords> tHotWords = bean.getHotWords();
            if (tHotWords != null && !tHotWords.isEmpty())
                mMainActivity.onHotWord(tHotWords);
            mMainActivity.onRedPackage(bean.getRedRainChance());
        }
        List<RecommendBean> tList = new ArrayList<>();
        // Example without activity mode, with banner and h5 heights of 200 and 100 and icons
        // present: dp2px(330) + 200 + dp2px(4) + 100 + dp2px(8) + dp2px(107). In activity mode it
        // stays at dp2px(162) since those rows are skipped.
        mActiveBgHeight = Dev.dp2px(mContext, isActive ? 162 : 330);
        List<HomeNewChangeBean.BannerBean> tBanner = bean.getBanner();
        if (tBanner != null && !tBanner.isEmpty() && !isActive) {
            mActiveBgHeight += tBanner.get(0).getHeight();
            mActiveBgHeight += Dev.dp2px(mContext, 4);
            tList.add(new RecommendBean("banner", tBanner, false));
        }
        List<HomeNewChangeBean.BannerBean> tBannerH5 = bean.getActivities();
        if (tBannerH5 != null && !tBannerH5.isEmpty()) {
            if (!isActive) {
                mActiveBgHeight += tBannerH5.get(0).getHeight();
                mActiveBgHeight += Dev.dp2px(mContext, 8);
                tList.add(new RecommendBean("h5_banner", tBannerH5, false));
            }
        }
        List<HomeNewChangeBean.IconListBean> tIcon = bean.getIconList();
        if (tIcon != null && !tIcon.isEmpty()) {
            if (!isActive) {
                mActiveBgHeight += Dev.dp2px(mContext, 107);
                tList.add(new RecommendBean("icon", tIcon, mInviteToken, false));
            }
        }
        // In activity mode an extra top row is added only when the configuration's second
        // background height is positive.
        if (isActive) {
            if (mHomeActivityBean != null) {
                if (mHomeActivityBean.getBackgroundTwoHeight() > 0) {
                    ActivityTopBean tActivityTopBean = new ActivityTopBean(tIcon, mHomeActivityBean);
                    tList.add(new RecommendBean("active_banner", tActivityTopBean, mInviteToken, false));
                }
            }
        }
        if (!tHotDifferent) {
            List<ProductsBean> tHotShoes = bean.getHotShoes();
            List<ProductsBean> tHotClothes = bean.getHotClothes();
            if ((tHotShoes != null && !tHotShoes.isEmpty()) || (tHotClothes != null && !tHotClothes.isEmpty())) {
                tList.add(new RecommendBean("hot", tHotShoes, tHotClothes, bean.getHotFirstRankBackground(), bean.getHotSecondRankBackground(), bean.getHotBackground(), false));
            }
        }
        HomeNewChangeBean.NewPeopleProducts tNewPeople = bean.getNewPeopleProducts();
        if (tNewPeople == null || !tNewPeople.isNewPeopleSign()) {
            mHomeNewAdapter.setHasNewPeople(false);
        } else {
            mHomeNewAdapter.setHasNewPeople(true);
            tList.add(new RecommendBean("new_people", tNewPeople, false));
        }
        HomeNewChangeBean.IndexSkillModel tSkillModel = bean.getIndexSkillModel();
        if (tSkillModel != null) {
            List<HomeNewChangeBean.IndexSkillModel.SkillProductsBean> tProductsList = tSkillModel.getSkillProducts();
            if (tProductsList != null && !tProductsList.isEmpty()) {
                // The spike row's index is the list size just before it is added, which is what
                // the spike-only path later replaces.
                mSpikeStartPosition = tList.size();
                tList.add(new RecommendBean("spike", tSkillModel, false));
            }

        }

        ArrayList<HomeNewChangeBean.IndexLives> tLives = bean.getIndexLives();
        boolean tLiveEmpty = true;
        if (tLives != null && !tLives.isEmpty()) {
            tLiveEmpty = false;
            HomeNewChangeBean.LiveTitle tLiveTitle = bean.getLiveTitle();
            tList.add(new RecommendBean("live_title", tLiveTitle, false));
            int tLen = tLives.size();
            HomeNewChangeBean.IndexLives tFirst = tLives.get(0);
            // pad with the last entry up to four, then repeat the first one at the front
            if (tLen < 4) {
                HomeNewChangeBean.IndexLives tLast = tLives.get(tLen - 1);
                for (int index = 0; index < 4 - tLen; index++) {
                    tLives.add(tLast);
                }
            }
            // Example: lives [A, B] become [A, B, B, B] after padding, then [A, A, B, B, B]; the
            // bean's own list is changed in place.
            tLives.add(0, tFirst);
            tList.add(new RecommendBean("live", tLives, tLiveTitle.getPoster(), false));
        }


        HomeNewChangeBean.SpecialBean tProducts = bean.getCollageProducts();
        if (tProducts != null && tProducts.getNum() != 0) {
            // With no lives a live_title row is still added, so the collage products keep a
            // section header.
            if (tLiveEmpty) {
                tList.add(new RecommendBean("live_title", bean.getLiveTitle(), false));
            }
            tList.add(new RecommendBean("live_product", tProducts, false));
        }



        // One last_day row is added per module, and the recycled-view pool for type 65298 is sized
        // to the module count.
        List<HomeNewChangeBean.SpecialBean> tIndexMoodle = bean.getIndexMoodle();
        int tLen = tIndexMoodle.size();
        for (int index = 0; index < tLen; index++) {
            HomeNewChangeBean.SpecialBean tLastDay = tIndexMoodle.get(index);
            tList.add(new RecommendBean("last_day", tLastDay, false));
        }
        if (tLen > 0)
            mHomeRecycler.getRecycledViewPool().setMaxRecycledViews(65298, tLen);
        if (tHotDifferent) {
            List<ProductsBean> tHotShoes = bean.getHotShoes();
            List<ProductsBean> tHotClothes = bean.getHotClothes();
            if ((tHotShoes != null && !tHotShoes.isEmpty()) || (tHotClothes != null && !tHotClothes.isEmpty())) {
                tList.add(new RecommendBean("hot", tHotShoes, tHotClothes, bean.getHotFirstRankBackground(), bean.getHotSecondRankBackground(), bean.getHotBackground(), false));
            }
        }


        // The "images" row closes the fixed section; load-more products are appended after it, so
        // the size here is the first recommendation index.
        tList.add(new RecommendBean("images", "", false));
        mStartShowMovePosition = tList.size();
        mHomeNewAdapter.setRecommendStartPosition(mStartShowMovePosition);

        mStateLayout.showContentView();
        // The list and background are applied 10 ms after the content view is shown, inside the
        // posted runnable.
        mStateLayout.postDelayed(() -> {
            mHomeNewAdapter.setList(tList);
            if (mMainActivity != null) {
                if (!mMainActivity.isDestroyed()) {
                    mMainActivity.onLoadComplete(mHomeNewAdapter.getItemCount());
                }
            }
            checkParentView();
            if (mTopOverBgView != null) {
                if (isActive) {
                    // The first Android background image is stored in the view's tag so
                    // changeOtherBg(true) can reload it later.
                    if (mHomeActivityBean != null && isVisibleToUser) {
                        List<String> tRecommendImages = mHomeActivityBean.getAndroidBackImages();
                        int tLen1 = tRecommendImages.size();
                        if (tLen1 > 0) {
                            String tImage = tRecommendImages.get(0);
                            mTopOverBgView.setTag(R.id.top_tag_bg, tImage);
                            if (mMainActivity != null && !mMainActivity.isDestroyed()) {
                                GlideApp.with(mMainActivity).load(tImage).into(mTopOverBgView);
                            }
                        }
                    }
                } else {
                    mTopOverBgView.setImageResource(0);
                    mSmartRefreshLayout.setBackgroundColor(0);
                }
                // The height computed above is applied in both modes once the view is available.
                mTopOverBgView.getLayoutParams().height = mActiveBgHeight;
            }
        }, 10);
    }

    @Override
    public void getHtyAppIndexClassify(CategoryNewBean bean) {

    }

    @Override
    public void pageRecommendProductByClassify(CategoryMoreBean bean) {
        // A null page only closes the load-more spinner; paging state and page number stay
        // unchanged.
        if (bean == null) {
            mHomeNewAdapter.getLoadMoreModule().loadMoreComplete();
            return;
        }
        mHasNextPage = bean.isHasNextPage();
        // The page number advances only when more pages exist, so the last page is not requested
        // past.
        if (mHasNextPage)
            mPageNum++;
        List<ProductsBean> tList = bean.getList();
        // Load-more is completed for every response, whether or not the page has products.
        mHomeNewAdapter.getLoadMoreModule().loadMoreComplete();
        if (tList != null && !tList.isEmpty()) {
            int tLen = tList.size();
            for (int index = 0; index < tLen; index++) {
                // Each product becomes its own recommend_product row appended after the fixed
                // section.
                mHomeNewAdapter.addData(new RecommendBean("recommend_product", tList.get(index), false));
            }
        }
    }

    @Override
    public void liveAddWatch(Integer integer) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts the whole chain from the activity request, like the retry
        // button.
        mStatus = 1;
        loadActivityFromNetwork();
    }

    @Override
    public void appIndexActivityBanner(HomeActivityBean bean) {
        // isActive changes only when both the bean and MainActivity are present, so a null bean
        // keeps the previous mode; the index load follows in every case.
        mHomeActivityBean = bean;
        if (mHomeActivityBean != null && mMainActivity != null) {
            isActive = mHomeActivityBean.isOpen();
            mMainActivity.changeActivity(isActive, mHomeActivityBean.getIconModels(), bean.getIndexTopImg());
        }
        loadFromNetwork();
    }
}
