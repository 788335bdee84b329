/*
 * Shows a ranked list of hot products above a tabbed pager of HottestBottomFragment pages, inside
 * a pull-to-refresh layout with loading and no-network states. initView sets up both parts and
 * requests products through HottestPresenter. The result comes back to
 * getTwentyFourHourHotProduct, or to error or networkError on failure. The first non-null response
 * attaches the tab strip to the pager and selects the tab from the "typeId" extra; later ones post
 * a HottestRefreshEvent so the bottom pages reload.
 */
package com.cyrelix.com.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.home.common.BasePagerAdapter;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.home.fragment.HottestBottomFragment;
import com.cyrelix.com.home.hottest.HottestAdapter;
import com.cyrelix.com.home.hottest.HottestBean;
import com.cyrelix.com.home.hottest.HottestPresenter;
import com.cyrelix.com.home.hottest.HottestRefreshEvent;
import com.cyrelix.com.home.hottest.HottestReq;
import com.cyrelix.com.home.hottest.HottestResponseBean;
import com.cyrelix.com.home.hottest.IHottest;
import com.cyrelix.com.utils.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HottestActivity extends BaseActivity implements OnRefreshListener, IHottest {

    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.move_to_top)
    ImageView mMoveToTop;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.hottest_tab)
    SlidingTabLayout mHottestTab;
    @BindView(R.id.hottest_viewpager)
    ViewPager mHottestViewpager;
    @BindView(R.id.top_recycler)
    RecyclerView mTopRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    /**
     * Created only in initPresenter; loadFromNetwork dereferences it, so initPresenter must run
     * before initView.
     */
    private HottestPresenter mHottestPresenter;
    private int mTypeId;
    /**
     * Category id from the "classId" extra, -1 when absent, passed to every bottom page and to
     * product detail.
     */
    private int mClassId;
    private HottestAdapter mHottestAdapter;
    private String[] mTabs;
    private BasePagerAdapter mFAdapter;
    /**
     * Set when the first load starts and cleared only by the first non-null response.
     */
    private boolean isFirstLoad;

    @Override
    public void initView() {
        set(false);
        mTitleView.setText(R.string.hosttest_title);
        Intent intent = getIntent();
        // Without an intent the method returns before any listener, adapter or load is set up,
        // leaving the screen at its layout defaults.
        if (intent == null) {
            return;
        }
        mStateLayout.showLoadingView();
        mTypeId = intent.getIntExtra("typeId", 0);
        mClassId = intent.getIntExtra("classId", -1);
        mSmartRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mTopRecycler.setLayoutManager(layoutManager);
        mHottestAdapter = new HottestAdapter();
        // Nested scrolling is off and the list takes no focus, so it scrolls with the outer layout
        // instead of taking the scroll or jumping on focus.
        mTopRecycler.setNestedScrollingEnabled(false);
        mTopRecycler.setFocusable(false);
        mTopRecycler.setFocusableInTouchMode(false);
        mHottestAdapter.setOnItemClickListener((adapter, view, position) -> {
            HottestBean item = mHottestAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // The cast holds because getTwentyFourHourHotProduct builds every item with a
            // ProductsBean as its content.
            ProductsBean products = (ProductsBean) item.content;
            ActivityUtil.goDetailActivity(getContext(), products.getProdCode(), products.getThumbnailBannerList(), products.getBannerList(), products.getVideo(), mClassId, true);
        });
        mTopRecycler.setAdapter(mHottestAdapter);
        isFirstLoad = true;
        loadFromNetwork();
        // One bottom page per day_str_array title, numbered from 1; three titles, for example,
        // give pages 1, 2 and 3.
        mTabs = getResources().getStringArray(R.array.day_str_array);
        List hottestFragments = new ArrayList<>();
        for (int i = 0; i < mTabs.length; i++) {
            hottestFragments.add(HottestBottomFragment.getInstance(i + 1, mClassId));
        }
        mFAdapter = new BasePagerAdapter(getSupportFragmentManager(), hottestFragments, Arrays.asList(mTabs));
        // Keeps all bottom pages alive so they are not rebuilt when switching tabs.
        mHottestViewpager.setOffscreenPageLimit(hottestFragments.size());
        mHottestViewpager.setAdapter(mFAdapter);
        // The retry button on the error view shows loading again and repeats the same request.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showLoadingView();
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });
    }

    @OnClick(R.id.back_layout)
    public void onClickView(View view) {
        if (view.getId() == R.id.back_layout) {
            onBackPressed();
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_hottest;
    }

    private void loadFromNetwork() {
        HottestReq hottestReq = new HottestReq();
        // Every request, first load or refresh, is built with type 0.
        hottestReq.setType(0);
        mHottestPresenter.getTwentyFourHourHotProduct(this, this, hottestReq);
    }

    @Override
    public void initPresenter() {
        mHottestPresenter = new HottestPresenter();
    }

    @Override
    public void networkError(Throwable throwable) {
        // Both failure paths show the no-network view and pass the refresh layout to
        // recoveryStatus.
        mStateLayout.showNoNetworkView();
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void error(ApiException e) {
        mStateLayout.showNoNetworkView();
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // isFirstLoad is cleared only by a response: a pull refresh after the first load tells the
        // bottom pages to reload, one before it (pending or failed) still sets up the tabs.
        loadFromNetwork();
    }

    @Override
    public void getTwentyFourHourHotProduct(HottestResponseBean date) {
        mStateLayout.showContentView();
        // Ends the pull-refresh animation after a 500 ms delay, even when the response is null.
        mSmartRefreshLayout.finishRefresh(500);
        // A null response returns before the isFirstLoad check, so the tabs stay unattached until
        // a later non-null response.
        if (date == null) {
            return;
        }
        List<ProductsBean> twentyFourHourHotProducts = date.getTwentyFourHourHotProducts();
        if (twentyFourHourHotProducts != null) {
            List<HottestBean> hottestBeans = new ArrayList<>();
            int size = twentyFourHourHotProducts.size();
            // The first three products and up to seven more use separate item types
            for (int i = 0; i < size; i++) {
                ProductsBean productsBean = twentyFourHourHotProducts.get(i);
                // With 12 products, indexes 0 to 2 get hottest_last_3 and 3 to 9 get
                // hottest_last_7, while 10 and 11 are dropped, giving ten rows.
                if (i < 3) {
                    hottestBeans.add(new HottestBean("hottest_last_3", productsBean, false));
                } else {
                    if (i >= 10) {
                        break;
                    } else {
                        hottestBeans.add(new HottestBean("hottest_last_7", productsBean, false));
                    }
                }
            }
            // A null product list skips this, leaving the previous rows in place.
            mHottestAdapter.setList(hottestBeans);
        }
        if (isFirstLoad) {
            isFirstLoad = false;
            mHottestTab.setViewPager(mHottestViewpager);
            // typeId is 1-based; 0 or an out-of-range value keeps the first tab and the app bar
            // expanded, while typeId 2 selects tab index 1 and collapses the app bar so the pager
            // comes into view.
            if (mTypeId > 0 && mTypeId <= mTabs.length) {
                mHottestTab.setCurrentTab(mTypeId - 1);
                mAppBarLayout.setExpanded(false);
            }
        } else {
            // Tells the bottom pages, through their EventBus subscribers, to reload after a
            // refresh.
            EventBus.getDefault().post(new HottestRefreshEvent(true));
        }
    }
}
