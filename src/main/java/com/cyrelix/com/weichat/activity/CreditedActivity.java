/*
 * Shows a paged list of pending entry amounts, ten per page, with the same scheme: the next page
 * number advances only when the server reports more, and page 1 replaces rows while other pages
 * append. Taps on child views in a row copy the order id, open an order detail screen chosen by
 * order type, or dial the customer's phone after a confirm dialog. The list reloads from page 1 on
 * pull-to-refresh, on retry from the state layout, on a sticky WeiChatOrderMessage with
 * isSureOrder set, and when a detail screen returns result code 1.
 */
package com.cyrelix.com.weichat.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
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
import com.cyrelix.com.activity.CollageOrderDetailActivity;
import com.cyrelix.com.activity.OrderDetailsActivity;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.weichat.adapter.WeiChatCreditedAdapter;
import com.cyrelix.com.weichat.event.WeiChatOrderMessage;
import com.cyrelix.com.weichat.interfaces.IWeChatWithDraw;
import com.cyrelix.com.weichat.presenter.WeChatWithDrawPresenter;
import com.cyrelix.com.weichat.request.WeChatBaseReq;
import com.cyrelix.com.weichat.response.WeChatAccountInfoBean;
import com.cyrelix.com.weichat.response.WeChatAccountOut;
import com.cyrelix.com.weichat.response.WeChatEntryAmount;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditedActivity extends BaseActivity implements IWeChatWithDraw,OnRefreshListener, OnLoadMoreListener {
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout mSmartRefreshLayout;
	@BindView(R.id.state_layout)
	StateLayout mStateLayout;
	@BindView(R.id.title)
	TextView mTitleView;
	@BindView(R.id.credited_list)
	RecyclerView mCreditedList;

	private WeChatWithDrawPresenter mWeChatWithDrawPresenter;
	private int mPageNum = 1;
	private WeiChatCreditedAdapter mWeiChatCreditedAdapter;
	/**
	 * Built lazily on the first call tap and reused afterwards. Each tap replaces its text and
	 * listener, so confirming dials the phone of the row tapped last. onDestroy cancels it if it
	 * is still showing.
	 */
	private CommomDialog mCallCommonDialog;


	@Override
	public void initView() {
		set(false);
		mTitleView.setText("待入账金额");
		mStateLayout.showLoadingView();
		mSmartRefreshLayout.setOnRefreshListener(this);
		mSmartRefreshLayout.setOnLoadMoreListener(this);
		mCreditedList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		mWeiChatCreditedAdapter = new WeiChatCreditedAdapter(R.layout.item_weichat_credited);
		// Only these three child ids reach the child click listener below.
		mWeiChatCreditedAdapter.addChildClickViewIds(R.id.photo_layout, R.id.copy_text, R.id.weichat_call);
		mWeiChatCreditedAdapter.setOnItemChildClickListener((adapter, view, position) -> {

			WeChatEntryAmount.ListBean item = mWeiChatCreditedAdapter.getItem(position);
			// Rows with no item behind them are ignored.
			if (item == null) return;

			String orderId = item.getOrderId();
			switch (view.getId()) {
				case R.id.copy_text:
					CommonUtils.copyText(this, orderId);
					showToast("复制成功");
					break;
				case R.id.photo_layout:
					// Only VIP rows open a detail screen. For non-VIP rows, types 2 and 3 show a
					// toast and any other type returns silently; for example, non-VIP type 1 does
					// nothing.
					int orderType = item.getOrderType();
					if (! item.getVip()) {
						if (orderType == 2) {
							showToast("返佣订单不可查询详情！");
						} else if (orderType == 3) {
							showToast("拼团订单不可查询详情！");
						}
						return;
					}
					goDetail(orderId, orderType);

					break;
				case R.id.weichat_call:
					String customerPhone = item.getCustomerPhone();
					// A null or empty phone shows a toast and never builds or shows the dialog.
					if (TextUtils.isEmpty(customerPhone)) {
						showToast("号码为空");
						return;
					}
					if (mCallCommonDialog == null) {
						mCallCommonDialog = new CommomDialog(getContext(), R.style.dialog, "将要拨打" + customerPhone).setCustomTitle("拨打电话");
					}
					mCallCommonDialog.setContentTxt("将要拨打" + customerPhone);
					// The listener captures this row's phone. The dialog is dismissed whether the
					// user confirms or cancels.
					mCallCommonDialog.setListener(new CommomDialog.OnCloseListener() {
						@Override
						public void onClick(Dialog dialog, boolean confirm) {
							if (confirm) {
								CommonUtils.call(getContext(), customerPhone);
							}
							dialog.dismiss();
						}
					});
					// Guards against calling show on a dialog that is already visible, such as
					// after a quick second tap.
					if (! mCallCommonDialog.isShowing()) {
						mCallCommonDialog.show();
					}
					break;
			}
		});
		mCreditedList.setAdapter(mWeiChatCreditedAdapter);
		mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
			@Override
			public void refreshClick() {
				// Unlike the account log screen, a retry here restarts from page 1.
				mPageNum=1;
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
	 * Types 1, 2 and 3 each map to a detail screen and receive the order id. Request code 1 is the
	 * one onActivityResult checks.
	 */
	private void goDetail(String orderId, int orderType) {
		Intent intent = new Intent();
		if (orderType == 1) {
			intent.setClass(this, WeiChatDetailActivity.class);
		} else if (orderType == 2) {
			intent.setClass(this, OrderDetailsActivity.class);
		} else if (orderType == 3) {
			intent.setClass(this, CollageOrderDetailActivity.class);
		}
		intent.putExtra("orderid", orderId);
		startActivityForResult(intent, 1);
	}

	/**
	 * Being sticky, a message posted before this subscriber registers is still delivered. Delivery
	 * is on the main thread, so the reload can touch views.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void update(WeiChatOrderMessage update) {
		if (update.isSureOrder) {
			refresh();
		}
	}

	/**
	 * Shared by the event, onActivityResult and onRefresh. Only onRefresh also resets
	 * mHasNextPage.
	 */
	private void refresh() {
		mPageNum = 1;
		mStatus = 1;
		loadFromNetwork();
	}

	private void loadFromNetwork() {
		WeChatBaseReq req = new WeChatBaseReq();
		req.setPageNo(mPageNum);
		req.setPageSize(10);
		mWeChatWithDrawPresenter.weChatPageUserPendingEntryAmount(this, this, req);
	}

	@Override
	public void initPresenter() {
		mWeChatWithDrawPresenter = new WeChatWithDrawPresenter();
	}

	@Override
	public void networkError(Throwable e) {
		mStateLayout.showNoNetworkView();
		recoveryStatus(mSmartRefreshLayout);
	}

	@Override
	public void error(ApiException e) {
		super.error(e);
		// Keeps loaded rows visible after an API error and shows the no-network view only when the
		// list is empty.
		if (mWeiChatCreditedAdapter.getItemCount() == 0) {
			mStateLayout.showNoNetworkView();
		} else {
			mStateLayout.showContentView();
		}
		recoveryStatus(mSmartRefreshLayout);
	}

	@Override
	public void weChatGetUserAccountInfo(WeChatAccountInfoBean data) {

	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		mHasNextPage = true;
		refresh();
	}

	@Override
	public synchronized void weChatPageUserPendingEntryAmount(WeChatEntryAmount data) {
		// Runs first so the refresh layout is handed to recoveryStatus even when the early return
		// below is taken.
		recoveryStatus(mSmartRefreshLayout);
		if (data == null) {
			mStateLayout.showEmptyView();
			return;
		}
		// Example: page 1 with hasNextPage true sets mPageNum to 2; a page that reports no next
		// page leaves mPageNum unchanged.
		mHasNextPage = data.isHasNextPage();
		if (mHasNextPage) {
			mPageNum++;
		}

		// The response's own page number decides replace or append, so any reload of page 1
		// replaces rows rather than duplicating them.
		boolean isRefresh = data.getPageNum() == 1;
		List<WeChatEntryAmount.ListBean> list = data.getList();
		if (list != null) {
			if (isRefresh) {
				mWeiChatCreditedAdapter.setList(list);
			} else {
				mWeiChatCreditedAdapter.addData(list);
			}
		}

		if (mWeiChatCreditedAdapter.getItemCount() == 0) {
			mStateLayout.showEmptyView();
		} else {
			mStateLayout.showContentView();
		}
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// With no next page, no request is sent and only the load-more indicator is closed.
		mStatus = 2;
		if (mHasNextPage) {
			loadFromNetwork();
		} else {
			mSmartRefreshLayout.finishLoadMore();
		}
	}

	@Override
	protected int getContentResId() {
		return R.layout.activity_credited;
	}


	@Override
	public void weChatPageUserAccountCashOut(WeChatAccountOut data) {

	}

	@Override
	public void weChatPageUserAccountLog(WeChatAccountOut data) {

	}

	@Override
	public void weChatWithdrawForCommission(String response) {

	}

	@OnClick(R.id.back_layout)
	public void onViewClicked() {
		onBackPressed();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must be 1: the request code from goDetail and a result code of 1 from the
		// detail screen.
		if (requestCode == 1 && resultCode == 1) {
			refresh();
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels a visible call dialog so it does not outlive the activity's window.
		if (mCallCommonDialog != null && mCallCommonDialog.isShowing()) {
			mCallCommonDialog.cancel();
		}
	}
}
