/*
 * Shows the user's cash-out records as a paged list with pull-to-refresh and load-more. initView
 * wires the listeners and the adapter, then asks the presenter for page mPageNum, ten rows at a
 * time. The presenter answers through the IWeChatWithDraw callbacks, and only
 * weChatPageUserAccountCashOut and the two error callbacks act on the answer. The page counter and
 * the inherited mHasNextPage and mStatus fields are shared by the refresh, load-more and reply
 * handlers, so each request sends whatever page the last reply left.
 */
package com.cyrelix.com.weichat.activity;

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
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.weichat.adapter.CumulativeAdapter;
import com.cyrelix.com.weichat.interfaces.IWeChatWithDraw;
import com.cyrelix.com.weichat.presenter.WeChatWithDrawPresenter;
import com.cyrelix.com.weichat.request.WeChatBaseReq;
import com.cyrelix.com.weichat.response.WeChatAccountInfoBean;
import com.cyrelix.com.weichat.response.WeChatAccountOut;
import com.cyrelix.com.weichat.response.WeChatEntryAmount;

import java.util.List;

public class CumulativeActivity extends BaseActivity implements IWeChatWithDraw, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.title)
    TextView  mTitleView;
    @BindView(R.id.cumulative_list)
    RecyclerView  mCumulativeList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout  mSmartRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout  mStateLayout;

    private WeChatWithDrawPresenter  mWeChatWithDrawPresenter;

    /**
     * Next page to request, counted from 1. onRefresh resets it to 1, and it only moves forward
     * when a reply reports a following page.
     */
    private int  mPageNum = 1;

    private CumulativeAdapter  mCumulativeAdapter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_cumulative;
    }

    @Override
    public void initView() {
        set(false);
        mTitleView.setText("累计提现");
        mStateLayout.showLoadingView();
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mCumulativeAdapter = new CumulativeAdapter(R.layout.item_weichat_cumulative);
        mCumulativeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mCumulativeList.setAdapter(mCumulativeAdapter);
        // The retry button requests the current mPageNum rather than page 1, so after a failed
        // load-more it retries that same page.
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
        // First load. The loading view shown above stays until a reply or an error callback
        // replaces it.
        loadFromNetwork();
    }

    private void loadFromNetwork(){
        WeChatBaseReq weChatBaseReq = new WeChatBaseReq();
        weChatBaseReq.setPageNo(mPageNum);
        weChatBaseReq.setPageSize(10);
        // The activity is passed twice, as the context and as the callback receiver, so the result
        // comes back to the methods below.
        mWeChatWithDrawPresenter.weChatPageUserAccountCashOut(this,this,weChatBaseReq);
    }

    @Override
    public void initPresenter() {
        mWeChatWithDrawPresenter = new WeChatWithDrawPresenter();
    }

    @Override
    public void networkError(Throwable throwable) {
        mStateLayout.showNoNetworkView();
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void error(ApiException exception) {
        mStateLayout.showNoNetworkView();
        recoveryStatus(mSmartRefreshLayout);
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mHasNextPage = true;
        mPageNum = 1;
        mStatus = 1;
        loadFromNetwork();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        mStatus = 2;
        // Once a reply reports no next page, load-more only closes the footer and sends nothing
        // until onRefresh sets the flag again.
        if (mHasNextPage) {
            loadFromNetwork();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }

    }

    @Override
    public synchronized void weChatPageUserAccountCashOut(WeChatAccountOut weChatAccountOut) {
        recoveryStatus(mSmartRefreshLayout);

        if (weChatAccountOut == null) {
            mStateLayout.showEmptyView();
            return;
        }

        // Example: page 1 arrives with a next page, so mPageNum becomes 2 and load-more asks for
        // page 2. If page 2 reports none, mPageNum stays 2 and mHasNextPage turns false.
        mHasNextPage = weChatAccountOut.isHasNextPage();
        if (mHasNextPage) {
            mPageNum += 1;
        }

        // The page number in the reply decides between replacing and appending, not mStatus. Page
        // 1 replaces the adapter's rows, any other page is appended, and a null list changes
        // nothing.
        boolean isRefresh = weChatAccountOut.getPageNum() == 1 ? true : false;
        List<WeChatAccountOut.ListBean> list = weChatAccountOut.getList();

        if (list != null) {

            if (isRefresh) {
                mCumulativeAdapter.setList(list);
            } else {
                mCumulativeAdapter.addData(list);
            }
        }

        // The empty view depends on the adapter's total, so an empty later page still shows the
        // rows already loaded.
        int itemCount = mCumulativeAdapter.getItemCount();
        if (itemCount == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }

    /**
     * The remaining interface callbacks are left empty, because this screen only requests the
     * cash-out page.
     */
    @Override
    public void weChatWithdrawForCommission(String s) {

    }

    @Override
    public void weChatGetUserAccountInfo(WeChatAccountInfoBean weChatAccountInfoBean) {

    }

    @Override
    public void weChatPageUserAccountLog(WeChatAccountOut weChatAccountOut) {

    }

    @Override
    public void weChatPageUserPendingEntryAmount(WeChatEntryAmount weChatEntryAmount) {

    }


}
