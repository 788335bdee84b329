/*
 * Builds the home screen around a ViewPager. initView wires the pager, tabs and app bar to the
 * recommend page, then starts two independent requests, one for the tab list and one for the
 * flash-sale float. The tab reply arrives in listClassifyV4, which fills a new adapter; if that
 * request fails, the page is covered by a no-network view with a retry. The flash-sale reply only
 * shows or hides the float. Other code pushes data into the top bar through public methods and
 * HomeIndexListener callbacks, each of which ignores calls made while the views are unbound, and
 * clicks go through one OnClick switch.
 */
package com.cyrelix.com.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pribevia.statelayout.StateLayout;
import com.qfxl.marqueeview.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.SearchMarqueeAdapter;
import com.cyrelix.com.adapter.TopMarqueeAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.request.GoodsPeq;
import com.cyrelix.com.bean.respones.MiaoShaBEan;
import com.cyrelix.com.bean.respones.MiaoShaBeanList;
import com.cyrelix.com.event.SelectMainFragment;
import com.cyrelix.com.home.activity.Camera2Activity;
import com.cyrelix.com.home.classify.ClassifyBean;
import com.cyrelix.com.home.classify.ClassifyPresenter;
import com.cyrelix.com.home.classify.ClassifyReq;
import com.cyrelix.com.home.classify.IClassify;
import com.cyrelix.com.home.common.BasePagerAdapter;
import com.cyrelix.com.home.fragment.CategoryNewFragment;
import com.cyrelix.com.home.fragment.HomeNewFragment;
import com.cyrelix.com.home.home.HomeNewChangeBean;
import com.cyrelix.com.home.interfaces.HomeIndexListener;
import com.cyrelix.com.interfaces.IGoods;
import com.cyrelix.com.myview.CountDownTimeView;
import com.cyrelix.com.myview.FloatButton;
import com.cyrelix.com.presenter.GoodsPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.PermissionPageUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页 tab: top bar (search, photo search, customer service), the classify tabs and a pager with
 * the recommend page (HomeNewFragment) followed by one CategoryNewFragment per top classify. The
 * float button leads to the flash sale and counts down to its start or end.
 */
public class HomeFragment extends BaseFragment implements IClassify, IGoods, HomeIndexListener {
    @BindView(R.id.home_tab)
    TabLayout mHomeTab;
    @BindView(R.id.home_view_pager)
    ViewPager mHomePager;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.service_car_num)
    AppCompatTextView mServiceCarNum;
    @BindView(R.id.float_img)
    AppCompatImageView mFloatImg;
    @BindView(R.id.float_count_time)
    CountDownTimeView mFloatCountTime;
    @BindView(R.id.float_btn)
    FloatButton mFloatButton;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarView;
    @BindView(R.id.search_layout)
    FrameLayout mSearchLayout;
    @BindView(R.id.head_icon)
    AppCompatImageView mHeadImageView;
    @BindView(R.id.head_layout)
    FrameLayout mHeadLayout;
    @BindView(R.id.search_marqueeView)
    MarqueeView mSearchMarqueeView;
    @BindView(R.id.photo_search)
    FrameLayout mPhotoSearchView;
    @BindView(R.id.customer_service)
    FrameLayout mCustomerServiceView;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolBarView;
    @BindView(R.id.top_over_bg_view)
    ImageView mTopOverBgView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.head_marquee_view)
    MarqueeView mHeadMarqueeView;

    /**
     * Created once in initView and reused by every loadTabs, including retries from the no-network
     * view.
     */
    private ClassifyPresenter mClassifyPresenter;
    /**
     * Shared by the pager listener, the app bar listener and listClassifyV4, so it must exist
     * before initView attaches them. The same instance is always page 0.
     */
    private HomeNewFragment mHomeNewFragment;
    /**
     * One adapter for the fragment's whole lifetime; onHotWord swaps its list instead of building
     * a new one.
     */
    private SearchMarqueeAdapter mSearchMarqueeAdapter = new SearchMarqueeAdapter();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    /**
     * The order of steps matters: the presenter and the recommend fragment are created before the
     * listeners that call them, and before loadTabs, whose reply uses both.
     */
    @Override
    public void initView() {
        // Each page refreshes itself; this layout only holds the top bar and the pager.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mClassifyPresenter = new ClassifyPresenter();
        mHomeNewFragment = HomeNewFragment.getInstance();
        // This is set before any adapter exists. TabLayout follows the pager, so the tab row fills
        // in when listClassifyV4 sets the adapter and is rebuilt when a retry replaces it.
        mHomeTab.setupWithViewPager(mHomePager);
        mHomePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The top background follows the banner only on the recommend page.
                mHomeNewFragment.changeOtherBg(position == 0);
                // Leaving position 0 stops the banner, and coming back starts it again. For
                // example, swiping from page 0 to page 2 calls both methods with false.
                mHomeNewFragment.controlBannerPlay(position == 0);
            }
        });
        // The recommend list may refresh only while the top bar is fully expanded.
        mAppBarView.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) ->
                mHomeNewFragment.setRefreshEnable(offset == 0));
        // A retry from the no-network view reloads only the tabs. The flash-sale float is not
        // requested again, so after an earlier failure it stays hidden.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                loadTabs();
            }

            @Override
            public void btnClick() {
            }
        });
        // The tab request and the flash-sale request run side by side. Neither waits for the
        // other, and a failure in one does not touch the other's views.
        loadTabs();
        GoodsPeq peq = new GoodsPeq();
        peq.setType(1);
        // A fresh GoodsPresenter is made for this one call and not kept; its reply comes back to
        // this fragment.
        new GoodsPresenter().queryLimitedTimeActivity(mContext, this, peq);
    }

    /**
     * Shows the loading view first, so every reply must replace it: listClassifyV4 shows the
     * content, and the two-argument error callbacks show the no-network view.
     */
    private void loadTabs() {
        mStateLayout.showLoadingView();
        ClassifyReq req = new ClassifyReq();
        req.setParentId(0);
        mClassifyPresenter.listClassifyV4(mContext, this, req, 1);
    }

    /**
     * Builds titles and fragments as parallel lists, with index 0 always the recommend page. With
     * classifies A, B and C this gives four pages titled 推荐, A, B and C, and the category pages
     * get typeId 1, 2 and 3. A null list still gives the recommend page alone, and the content
     * view is shown either way.
     */
    @Override
    public void listClassifyV4(ArrayList<ClassifyBean> classifyBeans) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        fragments.add(mHomeNewFragment);
        titles.add("推荐");
        if (classifyBeans != null) {
            for (int i = 0; i < classifyBeans.size(); i++) {
                ClassifyBean bean = classifyBeans.get(i);
                // typeId 1..4 picks the title and icon of the page's day-update section.
                fragments.add(CategoryNewFragment.getInstance(bean.getClassifyId(), i + 1, classifyBeans));
                titles.add(bean.getClassifyName());
            }
        }
        // Keeps one page alive on each side of the current one. With four pages and page 0 shown,
        // only pages 0 and 1 hold their views.
        mHomePager.setOffscreenPageLimit(1);
        // A new adapter is built on each call, so a retry replaces every category page. Using the
        // child fragment manager ties the pages to this fragment's lifecycle.
        mHomePager.setAdapter(new BasePagerAdapter(getChildFragmentManager(), fragments, titles));
        mStateLayout.showContentView();
    }

    /**
     * This failure overload carries a code and covers the whole page with the no-network view,
     * whose retry calls loadTabs.
     */
    @Override
    public void error(ApiException e, int code) {
        mStateLayout.showNoNetworkView();
    }

    @Override
    public void networkError(Throwable e, int code) {
        mStateLayout.showNoNetworkView();
    }

    /**
     * Example: with startTime 80, nowTime 50 and endTime 100 the float shows and all three values
     * go to the countdown; a nowTime of 100 or more hides it. The check uses the reply's nowTime,
     * not the device clock.
     */
    @Override
    public void queryLimitedTimeActivity(MiaoShaBEan bean) {
        // The float shows only while a flash sale is coming or running.
        if (bean == null || bean.getNowTime() >= bean.getEndTime()) {
            mFloatButton.setVisibility(View.GONE);
            return;
        }
        mFloatButton.setVisibility(View.VISIBLE);
        GlideApp.with(mContext).load(bean.getDefaultPic()).into(mFloatImg);
        mFloatCountTime.start(bean.getStartTime(), bean.getNowTime(), bean.getEndTime());
    }

    /**
     * The sale's product list is not shown here, so this reply is ignored.
     */
    @Override
    public void queryLimitedTimeActivityProdList(MiaoShaBeanList response) {
    }

    /**
     * The one-argument failures only hide the float and leave the tabs and the state layout as
     * they are.
     */
    @Override
    public void error(ApiException e) {
        mFloatButton.setVisibility(View.GONE);
    }

    @Override
    public void networkError(Throwable e) {
        mFloatButton.setVisibility(View.GONE);
    }

    /**
     * Returns the bound view itself, which is null while the views are unbound.
     */
    public ImageView getTopOverBgView() {
        return mTopOverBgView;
    }

    /**
     * Top images of a running activity; none hides the image marquee.
     */
    public void setTopBgs(List<String> images) {
        // Returns quietly while the views are unbound. An empty or null list hides the marquee and
        // clears its adapter; a list of two images shows it with a new TopMarqueeAdapter.
        if (mHeadMarqueeView == null) return;
        boolean show = images != null && !images.isEmpty();
        mHeadMarqueeView.setVisibility(show ? View.VISIBLE : View.GONE);
        mHeadMarqueeView.setMarqueeAdapter(show ? new TopMarqueeAdapter(images) : null);
    }

    /**
     * title and imgUrl are unused. An empty content keeps whatever head image was loaded before.
     */
    @Override
    public void onShareRes(String title, String content, String imgUrl) {
        // content is the head image of the index reply.
        if (mHeadImageView != null && !TextUtils.isEmpty(content)) {
            GlideApp.with(mContext).load(content).into(mHeadImageView);
        }
    }

    @Override
    public void onHotWord(List<HomeNewChangeBean.HotWords> dataList) {
        // Reuses mSearchMarqueeAdapter with the new list and sets it on the marquee again so the
        // marquee shows the new words. A null list is passed to setList unchanged.
        if (mSearchMarqueeView == null) return;
        mSearchMarqueeAdapter.setList(dataList);
        mSearchMarqueeView.setMarqueeAdapter(mSearchMarqueeAdapter);
    }

    /**
     * alpha goes straight to View.setAlpha, where 0 is fully transparent and 1 is opaque; it is
     * not clamped here.
     */
    public void changeTopAlpha(float alpha) {
        if (mHeadLayout != null) mHeadLayout.setAlpha(alpha);
    }

    /**
     * position is unused. Any page that finishes loading shows the content view, which also
     * replaces a loading view left by loadTabs.
     */
    @Override
    public void onLoadComplete(int position) {
        if (mStateLayout != null) mStateLayout.showContentView();
    }

    /**
     * isActive is unused. The call always ends a refresh, even though initView turned this
     * layout's own pull refresh off.
     */
    public void changeRefresh(boolean isActive) {
        if (mSmartRefreshLayout != null) mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void onError() {
        if (mSmartRefreshLayout != null) mSmartRefreshLayout.finishRefresh();
    }

    /**
     * One handler serves every listed id. search_layout and btn_search share a case that opens
     * search history with an empty keyword and a hint text.
     */
    @OnClick({R.id.float_btn, R.id.search_layout, R.id.head_icon, R.id.photo_search, R.id.customer_service, R.id.btn_search})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.float_btn:
                ActivityUtil.goSpikeActivity(mContext);
                break;
            case R.id.search_layout:
            case R.id.btn_search:
                ActivityUtil.goSearchHistoryActivity(getActivity(), null, "", "请输入商品名或货号");
                break;
            case R.id.head_icon:
                // When logged out, the login-gated cases return before break, so calling toLogin
                // is their only effect.
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // Posts a SelectMainFragment event carrying 4 on the default EventBus; what
                // happens next is up to its subscriber.
                EventBus.getDefault().post(new SelectMainFragment(4));
                break;
            case R.id.photo_search:
                // Same as the category tab: without camera permission the settings page opens.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    new PermissionPageUtils(mContext).jumpPermissionPage();
                } else {
                    // resetLastClickTime runs after either outcome of the double-click check.
                    if (!CommonUtils.isDoubleClick()) {
                        openPage(Camera2Activity.class);
                    }
                    CommonUtils.resetLastClickTime();
                }
                break;
            case R.id.customer_service:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                ActivityUtil.openQiYuActivity(getActivity());
                break;
        }
    }
}
