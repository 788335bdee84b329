/*
 * Shows one classify's products as a paged two-column grid, with pull-to-refresh and a four-way
 * sort bar. Every load builds a request from mClassifyId, mPageNum, mSort and mPriceOrder and
 * sends it through the presenter. The result returns in pageClassifyProducts or an error callback,
 * and PagedList either replaces or appends the list based on whether page 1 was asked for. A sort
 * tap or a retry resets to page 1 and shows the loading view. Scrolling near the end requests the
 * next page only while the last response said one exists.
 */
package com.cyrelix.com.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.home.common.RecommendAdapter;
import com.cyrelix.com.home.specialarea.ISpecialArea;
import com.cyrelix.com.home.specialarea.SpecialAreaBean;
import com.cyrelix.com.home.specialarea.SpecialAreaPresenter;
import com.cyrelix.com.home.specialarea.SpecialAreaReq;
import com.cyrelix.com.utils.PagedList;


/**
 * Paged products of one classify (a tab of SpecialAreaActivity), sortable by 综合 / 销量 / 新品 / 价格.
 */
public class SpecialAreaFragment extends BaseFragment implements ISpecialArea, OnRefreshListener {
    private StateLayout mStateLayout;
    private SmartRefreshLayout mRefreshLayout;
    private TextView[] mSortViews;
    private RecommendAdapter mAdapter;
    private SpecialAreaPresenter mPresenter;
    /**
     * -1 when the fragment was built without arguments.
     */
    private int mClassifyId;
    /**
     * The next page to request: reset to 1 on reload or refresh, raised by one after a page that
     * says more follow.
     */
    private int mPageNum = 1;
    /**
     * Index into mSortViews of the chosen sort; price sorts ascending (1) or descending (2).
     */
    private int mSort;
    /**
     * Starts as 2 (descending); it is kept when another sort is chosen, so price comes back in its
     * last direction.
     */
    private int mPriceOrder = 2;

    /**
     * Puts the id in the arguments bundle so it survives fragment re-creation.
     */
    public static SpecialAreaFragment getInstance(int classifyId) {
        SpecialAreaFragment fragment = new SpecialAreaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classifyId", classifyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_special_area;
    }

    @Override
    public void initView() {
        // The views are looked up in onViewCreated: this page has no ButterKnife binding.
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // BaseFragment keeps its view across re-creation, so it is set up once.
        if (mAdapter != null) return;
        mClassifyId = getArguments() == null ? -1 : getArguments().getInt("classifyId", -1);
        mPresenter = new SpecialAreaPresenter();
        mStateLayout = view.findViewById(R.id.state_layout);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        // Paging is done by the adapter's load-more module instead of the refresh layout.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new RecommendAdapter(mClassifyId);
        // Asks for the next page when 4 items remain below the visible ones.
        mAdapter.getLoadMoreModule().setPreLoadNumber(4);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // At the last page the footer is marked as ended rather than sending another request.
            if (mHasNextPage) {
                loadFromNetwork();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        recycler.setAdapter(mAdapter);
        mSortViews = new TextView[]{view.findViewById(R.id.sort_comprehensive), view.findViewById(R.id.sort_sales),
                view.findViewById(R.id.sort_new), view.findViewById(R.id.sort_price)};
        for (int i = 0; i < mSortViews.length; i++) {
            final int index = i;
            mSortViews[i].setOnClickListener(v -> {
                // Tapping price again flips its order; any other tap only changes the sort.
                if (index == 3 && mSort == 3) {
                    mPriceOrder = mPriceOrder == 1 ? 2 : 1;
                }
                mSort = index;
                showSort();
                reload();
            });
        }
        // Highlights the default sort (index 0) before any data arrives.
        showSort();
        mStateLayout.showLoadingView();
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                reload();
            }

            @Override
            public void btnClick() {
            }
        });
    }

    private void showSort() {
        for (int i = 0; i < mSortViews.length; i++) {
            mSortViews[i].setTextColor(i == mSort ? 0xFFF72A4E : 0xFF333333);
        }
        // Only the price tab shows a direction arrow, and only while it is the chosen sort.
        mSortViews[3].setText(mSort != 3 ? "价格" : mPriceOrder == 1 ? "价格↑" : "价格↓");
    }

    @Override
    public void fetchData() {
        loadFromNetwork();
    }

    /**
     * Unlike onRefresh, this shows the full-page loading view, because no pull indicator is on
     * screen.
     */
    private void reload() {
        mPageNum = 1;
        mStateLayout.showLoadingView();
        loadFromNetwork();
    }

    private void loadFromNetwork() {
        SpecialAreaReq req = new SpecialAreaReq();
        req.setClassifyId(mClassifyId);
        req.setPageNo(mPageNum);
        // Exactly one of the four flags is set; price carries its direction, 1 or 2, and the
        // others carry 1.
        req.setComprehensive(mSort == 0 ? 1 : 0);
        req.setSales(mSort == 1 ? 1 : 0);
        req.setProductNew(mSort == 2 ? 1 : 0);
        req.setPrice(mSort == 3 ? mPriceOrder : 0);
        mPresenter.pageClassifyProducts(mContext, this, req);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageNum = 1;
        loadFromNetwork();
    }

    @Override
    public void pageClassifyProducts(SpecialAreaBean bean) {
        // Called on every result, so a pull-to-refresh indicator never stays spinning.
        mRefreshLayout.finishRefresh();
        if (bean == null) {
            mStateLayout.showEmptyView();
            return;
        }
        mHasNextPage = bean.isHasNextPage();
        // mPageNum is still the page just loaded here, so page 1 replaces the list and later pages
        // append.
        PagedList.showPage(mAdapter, mRefreshLayout, mStateLayout, bean.getList(), mPageNum == 1);
        // Raised only after showPage, so the first-page check above sees the page that was
        // actually received.
        if (mHasNextPage) mPageNum++;
    }

    @Override
    public void networkError(Throwable e) {
        PagedList.showFail(mAdapter, mRefreshLayout, mStateLayout);
    }

    @Override
    public void error(ApiException e) {
        // The base class handles the API error first; then the list shows its failed state, so the
        // user can retry.
        super.error(e);
        PagedList.showFail(mAdapter, mRefreshLayout, mStateLayout);
    }
}
