/*
 * Shows a paged list of recharge records filtered by a `type` argument and an optional begin/end
 * time. Pull-to-refresh, the state layout's retry, the adapter's load-more, `setTime` and
 * `fetchData` all load through `loadFromNetwork`. That method copies `mPageNum` into the shared
 * `pointReq` and asks `RechargeDetailPresenter` for that page. The presenter answers through
 * `apiRechargeDetailPage`, `networkError` or `error`. `apiRechargeDetailPage` replaces the list on
 * page 1, appends otherwise, and advances `mPageNum` while more pages exist.
 */
package com.cyrelix.com.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.RechargeAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.request.PointReq;
import com.cyrelix.com.bean.respones.RechargeListBean;
import com.cyrelix.com.interfaces.IRechargeDetail;
import com.cyrelix.com.presenter.RechargeDetailPresenter;

import java.util.List;

public class MyMoneyDetailsFragment extends BaseFragment implements IRechargeDetail {

    /**
     * Next page to request: reset to 1 by refresh, retry and `setTime`, and set from each
     * response.
     */
    private int mPageNum = 1;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    private int type;

    private RechargeDetailPresenter mRechargeDetailPresenter;
    /**
     * One request object reused by every load. Page size and type are set once in `initView`, the
     * time range by `setTime`, and the page number right before each call.
     */
    private PointReq pointReq = new PointReq();

    private RechargeAdapter mRechargeAdapter;

    /**
     * The type travels in the argument bundle and is read back in `initView`; without arguments it
     * stays 0.
     */
    public static MyMoneyDetailsFragment newInstance(int type) {
        MyMoneyDetailsFragment f = new MyMoneyDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void fetchData() {
        super.fetchData();
        loadFromNetwork();
    }

    @Override
    public void initView() {
        mStateLayout.showLoadingView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        pointReq.setPageSize(10);
        pointReq.setType(type);

        mRechargeDetailPresenter = new RechargeDetailPresenter();
        // state 2: empty view
        mStateLayout.setTipText(2, "");
        mStateLayout.setTipImg(2, R.drawable.icon_no_data);
        // Pull-to-refresh starts again from page 1, so the response replaces rather than appends.
        refreshLayout.setOnRefreshListener((v) -> {
            mStatus = 1;
            mPageNum = 1;
            loadFromNetwork();
        });

        // Requests `mPageNum` only when the last response reported a next page; otherwise it just
        // stops the load-more spinner.
        refreshLayout.setOnLoadMoreListener(v -> {
            mStatus = 2;
            if (mHasNextPage) {
                loadFromNetwork();
            } else {
                v.finishLoadMore();
            }
        });

        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showLoadingView();
                mStatus = 1;
                mPageNum = 1;
                loadFromNetwork();
            }

            @Override
            public void btnClick() {
            }
        });

        mRechargeAdapter = new RechargeAdapter(getContext());
        mRechargeAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
        // A second load-more trigger from the adapter's own footer, which is marked ended when
        // there is no next page.
        mRechargeAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (mHasNextPage) {
                loadFromNetwork();
            } else {
                mRechargeAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        rc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(mRechargeAdapter);

    }


    /**
     * The page number must be copied into `pointReq` here, because the request object is shared by
     * all load paths.
     */
    private void loadFromNetwork() {
        pointReq.setPageNo(mPageNum);
        mRechargeDetailPresenter.apiRechargeDetailPage(mContext, this, pointReq);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_xiaqi;
    }


    /**
     * A new time range reloads from page 1 without showing the loading view.
     */
    public void setTime(String startTime, String endTime) {
        pointReq.setBeginTime(startTime);
        pointReq.setEndTime(endTime);
        mPageNum = 1;
        loadFromNetwork();
    }

    @Override
    public void networkError(Throwable throwable) {
        mStateLayout.showNoNetworkView();
        mRechargeAdapter.getLoadMoreModule().loadMoreFail();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void error(ApiException ex) {
        super.error(ex);
        // Rows already loaded stay visible on an API error; the no-network view appears only when
        // the list is empty.
        if (mRechargeAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }
        mRechargeAdapter.getLoadMoreModule().loadMoreFail();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void apiRechargeDetailPage(RechargeListBean mData) {
        // A null response shows the empty view and stops here.
        if (mData == null) {
            mStateLayout.showEmptyView();
            return;
        }
        mHasNextPage = mData.isHasNextPage();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page number comes from the response. For example, pageNum 1 with hasNextPage true
        // replaces the list and leaves `mPageNum` at 2, so the next load-more asks for page 2,
        // whose rows are appended.
        mPageNum = mData.getPageNum();
        List<RechargeListBean.ListBean> data = mData.getList();
        if (mPageNum == 1) {
            mRechargeAdapter.setList(data);
        } else {
            mRechargeAdapter.addData(data);
        }
        if (mHasNextPage) {
            mPageNum++;
            mRechargeAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mRechargeAdapter.getLoadMoreModule().loadMoreEnd();
        }
        // Empty versus content depends on the total item count, so an empty later page keeps
        // earlier rows shown.
        if (mRechargeAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }
}
