/*
 * Shows the user's available and cumulative commission above a list of commission records, which
 * loads 10 records per page through BanlancePresenter and receives the results through the
 * IBanlance callbacks. initView connects pull-to-refresh, load-more and the state layout's retry
 * button to loadFromNetwork or getData. onResume reloads from the first page whenever the screen
 * comes back. myCommission advances mPageNum, keeps the response in commissionBean for the
 * withdraw and web buttons, and switches the state layout between its empty and content views.
 * networkError shows the no-network view, and the other IBanlance callbacks are left empty.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.IntegralAdapter;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.PointReq;
import com.cyrelix.com.bean.respones.BanlanceBean;
import com.cyrelix.com.bean.respones.BanlanceDetailsList;
import com.cyrelix.com.bean.respones.CommissionBean;
import com.cyrelix.com.bean.respones.PointBeanList;
import com.cyrelix.com.bean.respones.PointLogModelListBean;
import com.cyrelix.com.interfaces.IBanlance;
import com.cyrelix.com.presenter.BanlancePresenter;
import com.cyrelix.com.utils.ActivityUtil;

import java.util.List;

/**
 * des:我的佣金
 */
public class MyYonjingActivity extends BaseActivity implements IBanlance {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_now_money)
    TextView tvNowMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    private IntegralAdapter integralAdapter;
    /**
     * Next page to request: loadFromNetwork resets it to 1, and only a response that reports
     * another page increments it.
     */
    private int mPageNum = 1;
    /**
     * getData dereferences this, so it must exist before the first load is requested.
     */
    BanlancePresenter banlancePresenter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_yonjing;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的佣金");
        integralAdapter = new IntegralAdapter(getContext());

        rc.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rc.setAdapter(integralAdapter);
        // Stays visible until the first response replaces it with the content, empty or no-network
        // view.
        mStateLayout.showLoadingView();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Marks the request as a refresh (1), as opposed to load-more (2), before
                // reloading from page 1.
                mStatus = 1;
                loadFromNetwork();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mStatus = 2;
                // When the last response reported no further page, the footer is closed without
                // sending a request.
                if (mHasNextPage) {
                    getData(mPageNum);
                } else {
                    refreshlayout.finishLoadMore();
                }
            }
        });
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
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so the data is fetched
        // again from page 1 each time the screen returns, for example from WithdrawActivity.
        loadFromNetwork();
    }

    private void loadFromNetwork() {
        mPageNum = 1;
        getData(mPageNum);
    }

    @Override
    public void initPresenter() {
        banlancePresenter = new BanlancePresenter();
    }

    @OnClick({R.id.rl_back, R.id.tv_tixian, R.id.tv_look})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_tixian://提现
                // Withdraw opens only for a positive amount. "12.50" parses to 12.5 and opens
                // WithdrawActivity with the original string under "money", while "0", a null value
                // or text such as "abc" (caught as NumberFormatException) opens nothing.
                if (commissionBean != null) {
                    String availCommission = commissionBean.getAvailCommission();
                    if (availCommission != null) {
                        try {
                            double money = Double.parseDouble(availCommission);
                            if (money > 0) {
                                Intent intent = new Intent(this, WithdrawActivity.class);
                                intent.putExtra("money", availCommission);
                                openPage(intent);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    showToast("获取网址失败！");
                }
                break;
            case R.id.tv_look:
                // Opens the commission H5 page, which requires at least one non-null response.
                if (commissionBean != null) {
                    ActivityUtil.openWeb(getContext(), "0", commissionBean.getH5Url(), false, false, false);
                } else {
                    showToast("获取网址失败！");
                }
                break;
        }
    }

    private void getData(int pageNum) {
        PointReq pointReq = new PointReq();
        pointReq.setPageNo(pageNum);
        // Refresh and load-more both use this fixed page size.
        pointReq.setPageSize(10);
        banlancePresenter.myCommission(this, this, pointReq);
    }

    @Override
    public void myPoint(PointBeanList pointBeanList) {

    }

    /**
     * Holds the last non-null response; a null response leaves the previous value in place.
     */
    CommissionBean commissionBean;

    @Override
    public synchronized void myCommission(CommissionBean commission) {
        // Called before the null check so it runs for every response; its result is passed on to
        // addData.
        boolean success = recoveryStatus(refreshLayout);
        if (commission == null) {
            mStateLayout.showEmptyView();
            return;
        }
        // Example: a page-1 response with hasNext true moves mPageNum to 2, so the next load-more
        // asks for page 2. With hasNext false the number stays, and the load-more listener stops
        // sending requests.
        mHasNextPage = commission.isHasNext();
        if (mHasNextPage) {
            mPageNum++;
        }
        commissionBean = commission;
        tvNowMoney.setText(commission.getAvailCommission());
        tvAllMoney.setText(getString(R.string.cumulative_income, commission.getSumCommission()));
        // A null list leaves the adapter untouched, and the empty check below then uses the items
        // already shown.
        List<PointLogModelListBean> commissionModelList = commission.getCommissionModelList();
        if (commissionModelList != null) {
            integralAdapter.addData(commissionModelList, success);
        }

        // The check counts the whole adapter, so a load-more page with no records still keeps the
        // content view when earlier records exist.
        if (integralAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }

    @Override
    public void withdrawForCommission(String result) {

    }

    @Override
    public void queryBalanceLogList(BanlanceDetailsList balanceDetailsList) {

    }

    @Override
    public void getWalletAmount(String walletAmount) {

    }

    @Override
    public void getWalletInfo(BanlanceBean balanceBean) {

    }

    @Override
    public void networkError(Throwable throwable) {
        // Any failure replaces the whole screen with the no-network view, whichever page was being
        // loaded.
        mStateLayout.showNoNetworkView();
    }
}
