/*
 * Shows a paged list of account log entries, ten per page, with pull-to-refresh, load-more and
 * loading, empty and no-network states. initView wires the listeners and adapter, then asks the
 * presenter for the first page. The presenter answers through weChatPageUserAccountLog on success,
 * or through networkError or error on failure. mPageNum and the inherited mHasNextPage and mStatus
 * are shared between each request and its callback: the callback moves the page number on only
 * when the server reports another page. A response for page 1 replaces the rows; any other page
 * appends.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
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
import com.cyrelix.com.weichat.adapter.AccountDetailAdapter;
import com.cyrelix.com.weichat.interfaces.IWeChatWithDraw;
import com.cyrelix.com.weichat.presenter.WeChatWithDrawPresenter;
import com.cyrelix.com.weichat.request.WeChatBaseReq;
import com.cyrelix.com.weichat.response.WeChatAccountInfoBean;
import com.cyrelix.com.weichat.response.WeChatAccountOut;
import com.cyrelix.com.weichat.response.WeChatEntryAmount;

import java.util.List;

public class AccountDetailsActivity extends BaseActivity implements IWeChatWithDraw, OnRefreshListener, OnLoadMoreListener {


	/**
	 * Created in initPresenter; initView's first loadFromNetwork uses it, so it has to be set
	 * before that runs.
	 */
	private WeChatWithDrawPresenter mWeChatWithDrawPresenter;

	/**
	 * Next page to request, counted from 1. The callback advances it and onRefresh resets it to 1.
	 */
	private int mPageNum = 1;
	private AccountDetailAdapter mAccountDetailAdapter;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout mSmartRefreshLayout;
	@BindView(R.id.state_layout)
	StateLayout mStateLayout;
	@BindView(R.id.title)
	TextView mTitleView;
	@BindView(R.id.account_details_list)
	RecyclerView mAccountDetailsList;

	@Override
	public void initView() {
		set(false);
		mTitleView.setText(getString(R.string.income_details));
		mStateLayout.showLoadingView();
		mSmartRefreshLayout.setOnRefreshListener(this);
		mSmartRefreshLayout.setOnLoadMoreListener(this);
		mAccountDetailsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		mAccountDetailAdapter = new AccountDetailAdapter(R.layout.item_weichat_account_detail);
		mAccountDetailsList.setAdapter(mAccountDetailAdapter);
		// Retry from the state layout's error or empty view marks the request as a refresh and
		// reloads the current mPageNum.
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
		loadFromNetwork();
	}

	/**
	 * The page size is fixed at 10, and the result comes back through weChatPageUserAccountLog or
	 * the error callbacks.
	 */
	private void loadFromNetwork() {
		WeChatBaseReq req = new WeChatBaseReq();
		req.setPageNo(mPageNum);
		req.setPageSize(10);
		mWeChatWithDrawPresenter.weChatPageUserAccountLog(this, this, req);
	}


	@Override
	public void initPresenter() {
		mWeChatWithDrawPresenter = new WeChatWithDrawPresenter();
	}

	@Override
	public void weChatGetUserAccountInfo(WeChatAccountInfoBean data) {
	}

	@Override
	public void weChatPageUserAccountCashOut(WeChatAccountOut data) {

	}


	@Override
	public void weChatPageUserPendingEntryAmount(WeChatEntryAmount data) {

	}

	/**
	 * A network failure shows the no-network view even when rows are already loaded, unlike error
	 * below.
	 */
	@Override
	public void networkError(Throwable e) {
		mStateLayout.showNoNetworkView();
		recoveryStatus(mSmartRefreshLayout);
	}

	@Override
	public void error(ApiException e) {
		super.error(e);
		// An API error keeps rows that are already loaded on screen; the no-network view replaces
		// the list only when nothing was loaded.
		if (mAccountDetailAdapter.getItemCount() == 0) {
			mStateLayout.showNoNetworkView();
		} else {
			mStateLayout.showContentView();
		}
		recoveryStatus(mSmartRefreshLayout);
	}

	@Override
	public void weChatWithdrawForCommission(String response) {

	}

	@OnClick(R.id.back_layout)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back_layout:
				onBackPressed();
				break;
		}
	}

	@Override
	public synchronized void weChatPageUserAccountLog(WeChatAccountOut data) {
		// Runs before the null check so the refresh layout is handed to recoveryStatus on every
		// path, including the early return.
		recoveryStatus(mSmartRefreshLayout);
		if (data == null) {
			mStateLayout.showEmptyView();
			return;
		}
		// Example: page 1 arrives with hasNextPage true, so mPageNum becomes 2 and the next
		// load-more asks for page 2. If page 2 reports false, mPageNum stays 2 and later load-more
		// calls only close the indicator.
		mHasNextPage = data.isHasNextPage();
		if (mHasNextPage) {
			mPageNum++;
		}

		// Replace or append is decided by the page number in the response, not by mStatus. A
		// pull-to-refresh therefore replaces old rows instead of duplicating them.
		boolean isRefresh = data.getPageNum() == 1;
		List<WeChatAccountOut.ListBean> list = data.getList();
		// A null list leaves the adapter as it was; the empty or content view is then chosen from
		// the adapter's total count.
		if (list != null) {
			if (isRefresh) {
				mAccountDetailAdapter.setList(list);
			} else {
				mAccountDetailAdapter.addData(list);
			}
		}

		if (mAccountDetailAdapter.getItemCount() == 0) {
			mStateLayout.showEmptyView();
		} else {
			mStateLayout.showContentView();
		}
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Assumes more pages again so a load-more made before this response returns is not blocked
		// by the old last-page flag.
		mHasNextPage = true;
		mPageNum = 1;
		mStatus = 1;
		loadFromNetwork();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// mStatus is marked 2 even when there is no next page; in that case no request is sent and
		// only the load-more indicator is closed.
		mStatus = 2;
		if (mHasNextPage) {
			loadFromNetwork();
		} else {
			mSmartRefreshLayout.finishLoadMore();
		}
	}

	@Override
	protected int getContentResId() {
		return R.layout.activity_account_details;
	}
}
