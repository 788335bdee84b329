/*
 * Shows one status tab of the order list. The "index" argument becomes mIndex, which is sent as
 * the order-status filter with every request for a page of ten. fetchData, refresh(),
 * pull-to-refresh and the retry view all call loadFromNetwork, and the presenter answers through
 * the IWeChatOrder callbacks. Of those, only weChatPageOrderList, weChatCancelTradeOrder, error
 * and networkError act. From a row the user can cancel the order after a confirmation dialog, open
 * the detail screen for a result, go to the balance screen or call the customer. A cancel posts a
 * sticky WeiChatOrderMessage, and update() reloads page 1 when its isSureOrder is true.
 */
package com.cyrelix.com.weichat.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.weichat.activity.WeiChatDetailActivity;
import com.cyrelix.com.weichat.adapter.WeiChatOrderAdapter;
import com.cyrelix.com.weichat.event.WeiChatOrderMessage;
import com.cyrelix.com.weichat.interfaces.IWeChatOrder;
import com.cyrelix.com.weichat.presenter.WeChatOrderPresenter;
import com.cyrelix.com.weichat.request.WeChatOrderReq;
import com.cyrelix.com.weichat.request.WeChatOrderDetailCancelReq;
import com.cyrelix.com.weichat.response.WeChatConfirmBean;
import com.cyrelix.com.weichat.response.WeChatGenerateBean;
import com.cyrelix.com.weichat.response.WeChatOrderBean;
import com.cyrelix.com.weichat.response.WeChatOrderDetail;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeiChatOrderFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, IWeChatOrder {


    @BindView(R.id.weichat_order_list)
    RecyclerView mWeiChatOrderList;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Created in initView and used for both the list request and the cancel request.
     */
    WeChatOrderPresenter mWeChatOrderPresenter;
    private int mPageNum = 1;
    private WeiChatOrderAdapter weiChatOrderAdapter;

    /**
     * Both dialogs are built on first use and then reused; onDestroy dismisses them if they are
     * showing.
     */
    private CommomDialog mCallCommonDialog;
    private CommomDialog mMCancelDialog;

    /**
     * Order-status filter for the requests. It stays 0 when the fragment has no arguments bundle.
     */
    private int mIndex;

    public static WeiChatOrderFragment newInstance(int index) {
        WeiChatOrderFragment fragment = new WeiChatOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_weichat_order;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIndex = bundle.getInt("index");
        }
        mStateLayout.showLoadingView();
        mWeChatOrderPresenter = new WeChatOrderPresenter();
        // Because update() is sticky, registering here at once delivers the latest
        // WeiChatOrderMessage posted before, if any. Matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        weiChatOrderAdapter = new WeiChatOrderAdapter(getContext(), R.layout.item_weichat_order);
        mWeiChatOrderList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mWeiChatOrderList.setAdapter(weiChatOrderAdapter);
        // Only these four child views raise the listener below.
        weiChatOrderAdapter.addChildClickViewIds(R.id.photo_layout, R.id.weichat_order_btn, R.id.count_down_layout, R.id.weichat_call);
        weiChatOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WeChatOrderBean.ListBean listBean = weiChatOrderAdapter.getItem(position);
            if (listBean == null) {
                return;
            }
            // The cancel dialog's listener captures this orderId.
            String orderId = listBean.getOrderId();
            switch (view.getId()) {
                case R.id.count_down_layout:
                    // The balance screen opens only when isDoubleClick() returns false.
                    // resetLastClickTime then runs on every click of this view.
                    if (!CommonUtils.isDoubleClick()) {
                        ActivityUtil.goMyBalanceActivity(mContext, listBean.getOrderId(), listBean.getOrderTotalPrice(), true);
                    }
                    CommonUtils.resetLastClickTime();
                    break;
                case R.id.photo_layout:
                    goDetail(orderId);
                    break;
                case R.id.weichat_order_btn:
                    // A getDaojishi value above zero turns the button into a cancel action. Zero
                    // or less opens the details screen, as the photo area does.
                    if (listBean.getDaojishi() > 0) {
                        if (mMCancelDialog == null) {
                            mMCancelDialog = new CommomDialog(mContext, R.style.dialog, "你确定取消订单？");
                        }
                        // The listener is set again on each click, so the reused dialog cancels
                        // the order of the row tapped last.
                        mMCancelDialog.setListener(new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                    // weChatCancelTradeOrder, error or networkError hides this
                                    // progress.
                                    showProgress("");
                                    WeChatOrderDetailCancelReq orderDetailCancelReq = new WeChatOrderDetailCancelReq();
                                    orderDetailCancelReq.setWechat(0);
                                    orderDetailCancelReq.setOrderId(orderId);
                                    mWeChatOrderPresenter.weChatCancelTradeOrder(getContext(), WeiChatOrderFragment.this, orderDetailCancelReq);
                                }
                            }
                        });
                        if (!mMCancelDialog.isShowing()) {
                            mMCancelDialog.show();
                        }
                    } else {
                        goDetail(orderId);
                    }

                    break;
                case R.id.weichat_call:
                    String phone = listBean.getCustomerPhone();
                    // A null or empty phone number shows a toast and opens no dialog.
                    if (TextUtils.isEmpty(phone)) {
                        showToast("没有可拨打的号码！");
                        return;
                    }
                    if (mCallCommonDialog == null) {
                        mCallCommonDialog = new CommomDialog(mContext, R.style.dialog, "将要拨打" + phone).setCustomTitle("拨打电话");
                    }
                    // The dialog is built once with the first phone number, so its text is reset
                    // each time to the current row's number.
                    mCallCommonDialog.setContentTxt("将要拨打" + phone);
                    mCallCommonDialog.setListener(new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // The call is placed only on confirm; the dialog closes either way.
                            if (confirm) {
                                CommonUtils.call(mContext, phone);
                            }
                            dialog.dismiss();
                        }
                    });
                    if (!mCallCommonDialog.isShowing()) {
                        mCallCommonDialog.show();
                    }
                    break;
            }
        });
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showLoadingView();
                refresh();
            }

            @Override
            public void btnClick() {

            }
        });
    }

    private void goDetail(String orderId) {
        Intent intent = new Intent(getContext(), WeiChatDetailActivity.class);
        intent.putExtra("orderid", orderId);
        // Request code 1 pairs with onActivityResult, which reloads page 1 when the detail screen
        // returns result code 1.
        startActivityForResult(intent, 1);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void update(WeiChatOrderMessage msg) {

        // Messages whose isSureOrder is false are ignored.
        if (!msg.isSureOrder) {
            return;
        }
        refresh();
    }

    /**
     * mHasNextPage is left as it is here; the page-1 response sets it again.
     */
    public void refresh() {
        mPageNum = 1;
        mStatus = 1;
        loadFromNetwork();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any progress still showing when the fragment resumes is hidden.
        hideProgress();
    }

    @Override
    public void fetchData() {
        super.fetchData();
        loadFromNetwork();
    }

    private void loadFromNetwork() {
        WeChatOrderReq weChatOrderReq = new WeChatOrderReq();
        weChatOrderReq.setOrderStatus(mIndex);
        weChatOrderReq.setPageNo(mPageNum);
        weChatOrderReq.setPageSize(10);
        weChatOrderReq.setWechat(0);
        mWeChatOrderPresenter.weChatPageOrderList(getContext(), this, weChatOrderReq);
    }

    @Override
    public void networkError(Throwable throwable) {
        // A network failure shows the no-network view even when rows are loaded, unlike error(),
        // which keeps loaded rows visible.
        hideProgress();
        mStateLayout.showNoNetworkView();
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void error(ApiException apiException) {
        super.error(apiException);
        if (weiChatOrderAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }
        hideProgress();
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh turns load-more back on before it asks for page 1.
        mHasNextPage = true;
        mPageNum = 1;
        mStatus = 1;
        loadFromNetwork();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After a response reported no next page, load-more only stops its spinner and sends no
        // request. mStatus is 2 here and 1 on the refresh paths.
        if (mHasNextPage) {
            mStatus = 2;
            loadFromNetwork();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        if (mMCancelDialog != null && mMCancelDialog.isShowing()) {
            mMCancelDialog.dismiss();
        }
        if (mCallCommonDialog != null && mCallCommonDialog.isShowing()) {
            mCallCommonDialog.dismiss();
        }
        // The adapter is created in initView, so it is null if the view was never set up.
        if (weiChatOrderAdapter != null) {
            weiChatOrderAdapter.cancelRefreshTime();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void weChatFinishTradeOrder(String orderId) {

    }

    @Override
    public void weChatGenerateOrder(WeChatGenerateBean bean) {

    }

    @Override
    public synchronized void weChatPageOrderList(WeChatOrderBean orderBean) {
        // The refresh and load-more indicators are stopped first, so they end on every outcome
        // below.
        recoveryStatus(mSmartRefreshLayout);

        if (orderBean == null) {
            // A null response clears all rows, on load-more as well, and shows the empty view.
            weiChatOrderAdapter.setList(null);
            mStateLayout.showEmptyView();
            return;
        }
        mHasNextPage = orderBean.isHasNextPage();
        if (mHasNextPage) {
            // The next page comes from the server's page number. A response for page 3 with a next
            // page sets mPageNum to 4; without a next page mPageNum stays, and onLoadMore then
            // sends nothing.
            mPageNum = orderBean.getPageNum() + 1;
        }
        // Replace or append follows the page the server reports, not which path sent the request.
        boolean isRefresh = orderBean.getPageNum() == 1;

        List<WeChatOrderBean.ListBean> list = orderBean.getList();
        if (list != null && !list.isEmpty()) {
            if (isRefresh) {
                weiChatOrderAdapter.setList(list);
            } else {
                weiChatOrderAdapter.addData(list);
            }
        } else if (isRefresh) {
            // An empty first page clears the list; an empty load-more page keeps the rows
            // already loaded.
            weiChatOrderAdapter.setList(null);
        }
        // The empty view appears only when no rows remain after the update.
        if (weiChatOrderAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }

    @Override
    public void weChatCancelTradeOrder(String status) {
        hideProgress();
        // Every registered subscriber to WeiChatOrderMessage, this fragment's update() included,
        // receives this event, and because it is sticky, subscribers that register later get it
        // too.
        EventBus.getDefault().postSticky(new WeiChatOrderMessage(true));
        showToast("取消订单成功");
        refresh();
    }

    @Override
    public void weChatGetOrderPaySuccess(Boolean isPay) {

    }

    @Override
    public void weChatGetOrderDetails(WeChatOrderDetail order) {

    }

    @Override
    public void weChatConfirmOrder(WeChatConfirmBean confirmBean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for the detail screen opened by goDetail, and only when it returns result
        // code 1.
        if (requestCode == 1 && resultCode == 1) {
            refresh();
        }
    }

    @Override
    public void confirmTradeSplitOrder(String orderId) {

    }
}
