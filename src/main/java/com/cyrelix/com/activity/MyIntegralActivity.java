/*
 * Shows the point total and a paged list of point records, with pull-to-refresh and load-more.
 * Paging uses mPageNum together with the inherited mStatus and mHasNextPage. A refresh resets to
 * page 1, and myPoint advances the page only when the server reports more. recoveryStatus stops
 * the running animation and reports whether the answer belongs to a refresh. The StateLayout
 * switches between loading, empty, content and no-network views.
 */
package com.cyrelix.com.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.IntegralAdapter;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.PointReq;
import com.cyrelix.com.bean.respones.BanlanceBean;
import com.cyrelix.com.bean.respones.BanlanceDetailsList;
import com.cyrelix.com.bean.respones.CommissionBean;
import com.cyrelix.com.bean.respones.PointBeanList;
import com.cyrelix.com.interfaces.IBanlance;
import com.cyrelix.com.presenter.BanlancePresenter;

/**
 * 我的积分: the point total and the point records, ten per page.
 */
public class MyIntegralActivity extends BaseActivity implements IBanlance {

    private TextView mPointView;
    private SmartRefreshLayout mRefreshLayout;
    private StateLayout mStateLayout;
    private IntegralAdapter mIntegralAdapter;
    private BanlancePresenter mBanlancePresenter;
    /**
     * The 1-based page the next request asks for.
     */
    private int mPageNum = 1;

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_integral;
    }

    @Override
    public void initPresenter() {
        mBanlancePresenter = new BanlancePresenter();
    }

    @Override
    public void initView() {
        set(false);
        ((TextView) findViewById(R.id.title)).setText("我的积分");
        mPointView = findViewById(R.id.tv_point);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mStateLayout = findViewById(R.id.state_layout);
        RecyclerView rc = findViewById(R.id.rc);
        rc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mIntegralAdapter = new IntegralAdapter(this);
        rc.setAdapter(mIntegralAdapter);
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());
        mRefreshLayout.setOnRefreshListener(v -> refresh());
        mRefreshLayout.setOnLoadMoreListener(v -> {
            // The status is set before the check so that recoveryStatus in the callback knows this
            // was a load-more.
            mStatus = STATUS_LOAD_MORE;
            if (mHasNextPage) {
                getData();
            } else {
                // With no further page, only the animation ends and no request is sent.
                v.finishLoadMore();
            }
        });
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Retry from the empty or no-network view starts again at page 1.
                mStateLayout.showLoadingView();
                refresh();
            }

            @Override
            public void btnClick() {
            }
        });
        mStateLayout.showLoadingView();
        refresh();
    }

    private void refresh() {
        mStatus = STATUS_REFRESH;
        // Resetting to page 1 before the request lets the first page replace the list rather than
        // extend it.
        mPageNum = 1;
        getData();
    }

    private void getData() {
        PointReq pointReq = new PointReq();
        pointReq.setPageNo(mPageNum);
        // A fixed page size of ten records.
        pointReq.setPageSize(10);
        mBanlancePresenter.myPoint(this, this, pointReq);
    }

    @Override
    public void myPoint(PointBeanList response) {
        // Called first so the refresh or load-more animation stops on every path, the null
        // response included.
        boolean isRefresh = recoveryStatus(mRefreshLayout);
        if (response == null) {
            mStateLayout.showEmptyView();
            return;
        }
        // For example, page 1 with hasNext gives mPageNum 2. The last page leaves the number
        // unchanged, and mHasNextPage false then blocks further load-more requests.
        mHasNextPage = response.isHasNext();
        if (mHasNextPage) {
            mPageNum++;
        }
        // The total is overwritten by every page that arrives.
        mPointView.setText(response.getPoint());
        if (response.getPointLogModelList() != null) {
            // isRefresh tells the adapter whether these rows are a first page or a continuation.
            mIntegralAdapter.addData(response.getPointLogModelList(), isRefresh);
        }
        // Emptiness is judged on the adapter's total, so an empty later page keeps the rows
        // already shown.
        if (mIntegralAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }

    @Override
    public void networkError(Throwable e) {
        recoveryStatus(mRefreshLayout);
        // The no-network view is shown even when earlier pages had loaded.
        mStateLayout.showNoNetworkView();
    }

    @Override
    public void getWalletAmount(String response) {
    }

    @Override
    public void getWalletInfo(BanlanceBean response) {
    }

    @Override
    public void queryBalanceLogList(BanlanceDetailsList response) {
    }

    @Override
    public void withdrawForCommission(String response) {
    }

    @Override
    public void myCommission(CommissionBean response) {
    }
}
