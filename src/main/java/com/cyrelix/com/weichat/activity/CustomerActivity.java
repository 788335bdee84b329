/*
 * Shows customer totals and a paged customer list, and offers to phone a customer when a row
 * supplies a number. Each request carries the weidianId value stored in MMKV, mPageNum and a page
 * size of ten. The presenter replies through weChatGoodCustomerInfo or the error callbacks.
 * mPageNum and the inherited mHasNextPage and mStatus are shared by the refresh, load-more and
 * reply handlers, and the page number in each reply decides whether rows are replaced or appended.
 */
package com.cyrelix.com.weichat.activity;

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
import com.tencent.mmkv.MMKV;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.weichat.adapter.WeiChatCustomerAdapter;
import com.cyrelix.com.weichat.interfaces.IWeChatMy;
import com.cyrelix.com.weichat.presenter.WeChatMyPresenter;
import com.cyrelix.com.weichat.request.WeChatGoodListReq;
import com.cyrelix.com.weichat.response.WeChatCustomer;

import java.util.List;

public class CustomerActivity extends BaseActivity implements IWeChatMy, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.title)
    TextView  mTitleView;
    @BindView(R.id.weichat_customers_total)
    TextView  mWeichatCustomersTotal;
    @BindView(R.id.weichat_customers_yestoday)
    TextView  mWeichatCustomersYestoday;
    @BindView(R.id.weichat_customers_list)
    RecyclerView  mWeichatCustomersList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout  mSmartRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout  mStateLayout;

    private WeChatMyPresenter  mWeChatMyPresenter;

    /**
     * Next page to request, counted from 1. onRefresh resets it to 1, and it only moves forward
     * when a reply reports a following page.
     */
    private int  mPageNum = 1;

    private WeiChatCustomerAdapter  mWeiChatCustomerAdapter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_customer;
    }

    @Override
    public void initView() {
        set(false);
        mTitleView.setText("客户管理");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mStateLayout.showLoadingView();
        // Retry sends the current mPageNum rather than resetting to page 1.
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
        mWeiChatCustomerAdapter = new WeiChatCustomerAdapter(R.layout.item_weichat_customer);
        // Row clicks hand over a phone number. An empty or null number only shows a toast.
        // Otherwise a confirm dialog opens, CommonUtils.call runs only on confirm, and the dialog
        // is dismissed for either choice.
        mWeiChatCustomerAdapter.setOnCustomerItemClickListener(phone -> {
            if (TextUtils.isEmpty(phone)) {
                showToast("没有可拨打的号码！");
                return;
            }
            CommomDialog dialog = new CommomDialog(this, R.style.dialog, "将要拨打" + phone).setCustomTitle("拨打电话");
            dialog.setListener((dialog1, confirm) -> {
                if (confirm) {
                    CommonUtils.call(this, phone);
                }
                dialog1.dismiss();
            });
            dialog.show();
        });
        mWeichatCustomersList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mWeichatCustomersList.setAdapter(mWeiChatCustomerAdapter);
        loadFromNetwork();
    }

    private void loadFromNetwork() {
        // Read from the default MMKV instance on every request, so each page sends the value
        // stored at that moment. It is passed on as read.
        String weidianId = MMKV.defaultMMKV().decodeString("weidianId");
        WeChatGoodListReq weChatGoodListReq = new WeChatGoodListReq();
        weChatGoodListReq.setPageNo(mPageNum);
        weChatGoodListReq.setPageSize(10);
        weChatGoodListReq.setWeidianId(weidianId);
        // The activity is passed both as the context and as the receiver of the reply callbacks.
        mWeChatMyPresenter.weChatGoodCustomerInfo(this, this, weChatGoodListReq);
    }

    @Override
    public void initPresenter() {
        mWeChatMyPresenter = new WeChatMyPresenter();
    }

    @Override
    public void networkError(Throwable throwable) {
        mStateLayout.showNoNetworkView();
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void error(ApiException exception) {
        // The base class handles the error. Unlike networkError, the no-network view shows only
        // when nothing is loaded.
        super.error(exception);
        if (mWeiChatCustomerAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }
        recoveryStatus(mSmartRefreshLayout);
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public synchronized void weChatGoodCustomerInfo(WeChatCustomer weChatCustomer) {
        recoveryStatus(mSmartRefreshLayout);

        // A null reply returns early and leaves the counters, rows and state view as they were.
        if (weChatCustomer == null) {
            return;
        }
        String total = weChatCustomer.getTotal();
        String yesterdayNew = weChatCustomer.getYesterdayNew();
        // The totals are written from every non-null reply before the list is checked, so a reply
        // without a customer list still updates them.
        mWeichatCustomersTotal.setText(total);
        mWeichatCustomersYestoday.setText(yesterdayNew);
        WeChatCustomer.CustomerListBean customerList = weChatCustomer.getCustomerList();

        // A reply without a customer list keeps the rows already loaded, or shows the empty view.
        if (customerList == null) {
            if (mWeiChatCustomerAdapter.getItemCount() == 0) {
                mStateLayout.showEmptyView();
            } else {
                mStateLayout.showContentView();
            }
            return;
        }
        int pageNum = customerList.getPageNum();
        // Page 1 in the reply means the rows are replaced; any other page number means they are
        // appended.
        boolean isRefresh = pageNum == 1 ? true : false;

        // Example: page 1 reports a next page, so mPageNum becomes 2 and the next load-more asks
        // for page 2. A page that reports none leaves mPageNum as it is and stops further requests
        // from load-more.
        mHasNextPage = customerList.isHasNextPage();
        if (mHasNextPage) {
            mPageNum += 1;
        }
        List<WeChatCustomer.CustomerListBean.ListBean> list = customerList.getList();
        // A null or empty list adds nothing, so even a page-1 reply with no rows keeps the rows
        // already shown.
        if (list != null && !list.isEmpty()) {
            if (isRefresh) {
                mWeiChatCustomerAdapter.setList(list);
            } else {
                mWeiChatCustomerAdapter.addData(list);
            }
        }
        // The state view follows the adapter's total, not the size of this page, so the earlier
        // rows stay visible after an empty page.
        int itemCount = mWeiChatCustomerAdapter.getItemCount();
        if (itemCount == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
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
        // With no next page, load-more only closes its footer and sends nothing until onRefresh
        // sets the flag again.
        if (mHasNextPage) {
            loadFromNetwork();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

}
