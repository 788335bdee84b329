/*
 * Shows a two-column, page-by-page grid of products for one type and one second-level classify id,
 * fetched through DayUpPresenter. getInstance stores the type and classId as arguments, and
 * initView reads them back before building the adapter. Pull-to-refresh, load-more and the retry
 * button all end in loadFromNetwork, which sends the current mPageNum. The presenter answers
 * through pageSevenDayUpdateProductsByType on success, or through networkError or error on
 * failure. Those callbacks settle the refresh header, the load-more footer and the state layout.
 * mPageNum is the shared page cursor: refresh resets it to 1, and each successful page that
 * reports a next page advances it.
 */
package com.cyrelix.com.home.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.home.category.CategoryMoreBean;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.home.common.RecommendAdapter;
import com.cyrelix.com.home.dayup.DayUpBean;
import com.cyrelix.com.home.dayup.DayUpMoreReq;
import com.cyrelix.com.home.dayup.DayUpPresenter;
import com.cyrelix.com.home.dayup.IDayUp;

import java.util.List;

public class DayUpdateInFragment extends BaseFragment implements OnRefreshListener, IDayUp {
    private RecommendAdapter mBaseQuickAdapter;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    /**
     * Page that the next request asks for. It starts at 1, refresh sets it back to 1, and it grows
     * only after a response whose hasNextPage is true.
     */
    private int mPageNum = 1;
    /**
     * Boxed so it can go straight into the request and the adapter constructor; it stays null if
     * the fragment has no arguments.
     */
    private Integer mClassId;
    private Integer mType;
    private DayUpPresenter mDayUpPresenter;

    public static BaseFragment getInstance(int type, Integer classId) {

        DayUpdateInFragment dayUpdateInFragment = new DayUpdateInFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("classId", classId);
        dayUpdateInFragment.setArguments(bundle);
        return dayUpdateInFragment;
    }

    @Override
    public void initView() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("type");
            // The -1 default applies only when the key is absent; getInstance always writes both
            // keys.
            mClassId = bundle.getInt("classId", -1);
        }
        // The loading view stays up until the first presenter callback replaces it.
        mStateLayout.showLoadingView();
        mDayUpPresenter = new DayUpPresenter();
        mSmartRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBaseQuickAdapter = new RecommendAdapter(mClassId);
        // Load-more fires when four items are left below the visible end, so the next page is
        // asked for before the user reaches the bottom.
        mBaseQuickAdapter.getLoadMoreModule().setPreLoadNumber(4);
        mBaseQuickAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
        mBaseQuickAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // mHasNextPage holds the flag from the last successful page; when it is false the
            // footer switches to its end state and no request is sent.
            if (mHasNextPage) {
                loadFromNetwork();
            } else {
                mBaseQuickAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mRecyclerView.setAdapter(mBaseQuickAdapter);
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showLoadingView();
                mStatus = 1;
                loadFromNetwork();
            }

            @Override
            public void btnClick() {
            }
        });
    }

    @Override
    public void fetchData() {
        loadFromNetwork();
    }

    /**
     * A new request is built on every call, so it carries the classify id, page number and type as
     * they are at that moment; the answer arrives later in the callbacks.
     */
    private void loadFromNetwork() {
        DayUpMoreReq mReq = new DayUpMoreReq();
        mReq.setSecondClassifyId(mClassId);
        mReq.setPageNo(mPageNum);
        mReq.setType(mType);
        mDayUpPresenter.pageSevenDayUpdateProductsByType(mContext, this, mReq);
    }

    @Override
    public void networkError(Throwable t) {
        // With an empty list the whole screen shows the no-network view and its retry button; with
        // items already shown, the list stays and only a toast appears.
        if (mBaseQuickAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            showToast("请检查网络");
        }
        // The header is finished only if it is not already in its finished state.
        if (mSmartRefreshLayout.getState() != RefreshState.RefreshFinish) {
            mSmartRefreshLayout.finishRefresh();
        }
        // The footer is marked failed so the user can retry; mPageNum was not advanced, so the
        // retry asks for the same page again.
        if (mBaseQuickAdapter.getLoadMoreModule().isLoading()) {
            mBaseQuickAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        // Besides whatever super.error does, an empty list falls back to the no-network view; a
        // non-empty list stays on screen with no toast.
        if (mBaseQuickAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        }
        if (mSmartRefreshLayout.getState() != RefreshState.RefreshFinish) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mBaseQuickAdapter.getLoadMoreModule().isLoading()) {
            mBaseQuickAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting first makes the response carry pageNum 1, which replaces the list instead of
        // appending to it.
        mPageNum = 1;
        loadFromNetwork();
    }


    @Override
    public void getSevenDayUpdateProductsClassifyByType(DayUpBean dayUpBean) {

    }

    @Override
    public void pageSevenDayUpdateProductsByType(CategoryMoreBean categoryMoreBean) {
        // Content is shown first and may be swapped for the empty view further down.
        mStateLayout.showContentView();
        recoveryStatus(mSmartRefreshLayout);
        if (categoryMoreBean == null) {
            mStateLayout.showEmptyView();
            return;
        }
        // For example, a page-2 response with hasNextPage true moves mPageNum to 3, so the next
        // load-more asks for page 3.
        mHasNextPage = categoryMoreBean.isHasNextPage();
        if (mHasNextPage) {
            mPageNum++;
        }
        List<ProductsBean> mProductsBeans = categoryMoreBean.getList();
        // The branch follows the page number in the response, not mPageNum: page 1 replaces the
        // list and later pages append. A null list on page 1 keeps the old items.
        if (categoryMoreBean.getPageNum() == 1) {
            if (mProductsBeans != null) {
                mBaseQuickAdapter.setList(mProductsBeans);
            }
            mBaseQuickAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            // An empty later page ends load-more instead of appending nothing.
            if (mProductsBeans == null || mProductsBeans.isEmpty()) {
                mBaseQuickAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mBaseQuickAdapter.addData(mProductsBeans);
                mBaseQuickAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
        // Whatever path ran above, a list with zero items ends on the empty view.
        if (mBaseQuickAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_day_update_in;
    }
}
