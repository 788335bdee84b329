/*
 * Shows a paged list of limited-time sale products for one type, with pull-to-refresh and
 * load-more. newInstance puts the type in the arguments, and initView reads it back. initView also
 * builds the refresh layout, the list adapter and a GoodsPresenter, then starts at page 1.
 * loadFromNetwork asks the presenter for page mPageNum. The answer arrives in
 * queryLimitedTimeActivityProdList, which replaces or appends items, switches the state view,
 * enables pull-to-refresh only when content exists, and advances the page counter. Error callbacks
 * show a no-network view or a toast and end any refresh or load-more in progress. An optional
 * OnDataListener is told each page's item count together with the type.
 */
package com.cyrelix.com.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.SpikeListAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.request.GoodsPeq;
import com.cyrelix.com.bean.respones.MiaoShaBEan;
import com.cyrelix.com.bean.respones.MiaoShaBeanList;
import com.cyrelix.com.bean.respones.NewHomeBean;
import com.cyrelix.com.interfaces.IGoods;
import com.cyrelix.com.presenter.GoodsPresenter;

import java.util.List;

public class BeingSpikedFragment extends BaseFragment implements IGoods, OnRefreshListener {

    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.spike_refresh_layout)
    SmartRefreshLayout mSpikeRefreshLayout;

    private OnDataListener mOnDataListener;
    private SpikeListAdapter mSpikeListAdapter;
    private GoodsPresenter goodsPresenter;

    /**
     * The page that the next request will ask for; it is reset to 1 by refresh and advanced only
     * when a response reports another page.
     */
    private int mPageNum = 1;
    /**
     * Stays 1 when the fragment has no arguments.
     */
    private int mType = 1;

    private void loadFromNetwork() {
        GoodsPeq peq = new GoodsPeq();
        peq.setType(mType);
        peq.setPageNo(mPageNum);
        // Page size is fixed at 10 items per request.
        peq.setPageSize(10);
        goodsPresenter.queryLimitedTimeActivityProdList(getContext(), this, peq);
    }

    public static BeingSpikedFragment newInstance(int type) {
        BeingSpikedFragment fragment = new BeingSpikedFragment();
        Bundle bundle = new Bundle();
        // Stored under "type", the key initView reads back.
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_spike_being;
    }

    @Override
    public void initView() {
        // The loading view stays up until a response or an error callback replaces it.
        mStateLayout.showLoadingView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("type");
        }
        mSpikeRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh starts disabled and is enabled only once a response leaves the adapter
        // non-empty.
        setEnableRefresh(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mSpikeListAdapter = new SpikeListAdapter(R.layout.spike_item_good_list);
        mSpikeListAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
        // Asks load-more to fire when the user is 4 items from the end of the list.
        mSpikeListAdapter.getLoadMoreModule().setPreLoadNumber(4);
        mSpikeListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // mPageNum was already advanced by the last response, so this fetches the following
            // page; with no next page, the footer is set to its end state.
            if (mHasNextPage) {
                loadFromNetwork();
            } else {
                mSpikeListAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mRecyclerView.setAdapter(mSpikeListAdapter);
        goodsPresenter = new GoodsPresenter();
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // The retry action on the state layout shows the loading view again and restarts
                // from page 1.
                mStateLayout.showLoadingView();
                refresh();
            }

            @Override
            public void btnClick() {
            }
        });
        refresh();
    }

    /**
     * Resets to page 1 without clearing the adapter; the existing items are replaced only when the
     * page-1 response arrives.
     */
    public void refresh() {
        mPageNum = 1;
        loadFromNetwork();
    }

    /**
     * Reloads only when the list is empty, and does nothing before initView has created the
     * adapter.
     */
    public void refreshWithNoData() {
        if (mSpikeListAdapter != null) {
            if (mSpikeListAdapter.getItemCount() == 0) {
                mPageNum = 1;
                loadFromNetwork();
            }
        }
    }

    public void setEnableRefresh(boolean isEnable) {
        mSpikeRefreshLayout.setEnableRefresh(isEnable);
    }

    @Override
    public void queryLimitedTimeActivity(MiaoShaBEan bean) {
    }

    @Override
    public synchronized void queryLimitedTimeActivityProdList(MiaoShaBeanList miaoShaBeanList) {
        // Ends any pull-refresh animation unless the layout is already in the LoadFinish state.
        if (mSpikeRefreshLayout.getState() != RefreshState.LoadFinish) {
            mSpikeRefreshLayout.finishRefresh();
        }
        // A null response returns here, leaving the list, the state view and mPageNum untouched.
        if (miaoShaBeanList == null) {
            return;
        }
        List<NewHomeBean.ProductListBean> data = miaoShaBeanList.getList();
        if (mOnDataListener != null) {
            // Reports the size of this page only, not the running total, and reports 0 when the
            // list is null.
            mOnDataListener.onDataNum(data == null ? 0 : data.size(), mType);
        }
        // Branches on the page number in the response rather than on mPageNum. Page 1 replaces the
        // list, but a null page-1 list keeps the old items.
        if (miaoShaBeanList.getPageNum() == 1) {
            if (data != null) {
                mSpikeListAdapter.setList(data);
            }
            mSpikeListAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            // Later pages are appended; an empty or null later page marks load-more as ended.
            if (data != null && !data.isEmpty()) {
                mSpikeListAdapter.addData(data);
                mSpikeListAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mSpikeListAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
        // An empty adapter shows the empty view and disables pull-to-refresh; otherwise the
        // content view is shown and refresh is enabled.
        if (mSpikeListAdapter.getItemCount() == 0) {
            setEnableRefresh(false);
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
            setEnableRefresh(true);
        }
        // Example: a page-1 response with hasNextPage true sets mPageNum to 2, so the next
        // load-more asks for page 2. If it is false, mPageNum stays put and the next load-more
        // just ends.
        mHasNextPage = miaoShaBeanList.isHasNextPage();
        if (mHasNextPage) {
            mPageNum++;
        }
    }

    /**
     * Returns 0 when the adapter does not exist yet, before initView.
     */
    public int getAdapterCount() {
        if (mSpikeListAdapter == null) {
            return 0;
        } else {
            return mSpikeListAdapter.getItemCount();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void networkError(Throwable e) {
        // When the list is empty, the no-network view replaces it; otherwise the existing items
        // stay and only a toast is shown.
        if (mSpikeListAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            showToast("请检查网络");
        }
        if (mOnDataListener != null) {
            // Failures report a count of 0 for this fragment's type.
            mOnDataListener.onDataNum(0, mType);
        }
        resetRefreshInError();
    }

    @Override
    public void error(ApiException e) {
        // Runs the base class handling first, then applies the same empty-list view and listener
        // report as networkError.
        super.error(e);
        if (mSpikeListAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        }
        if (mOnDataListener != null) {
            mOnDataListener.onDataNum(0, mType);
        }
        resetRefreshInError();
    }

    /**
     * Stops a pending pull-refresh and, if a load-more is running, marks it failed so the footer
     * does not stay in its loading state.
     */
    private void resetRefreshInError() {
        if (mSpikeRefreshLayout.getState() != RefreshState.LoadFinish) {
            mSpikeRefreshLayout.finishRefresh();
        }
        if (mSpikeListAdapter.getLoadMoreModule().isLoading()) {
            mSpikeListAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    public void setOnDataListener(OnDataListener onDataListener) {
        this.mOnDataListener = onDataListener;
    }

    /**
     * Receives the item count of the latest page (0 on failure) together with the fragment's type.
     */
    public interface OnDataListener {
        void onDataNum(int num, int type);
    }
}
