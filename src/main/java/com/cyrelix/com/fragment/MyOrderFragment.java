/*
 * Shows one tab of the user's orders, filtered by a status `type` (0 sends a null status) and by
 * search text taken from the hosting `MyOrderActivity`. `refresh` and the load-more listener feed
 * `getData`, which fills the shared `orderReq` and asks `OrderPresenter` for a page.
 * `queryOrderListByStatus`, `error` and `networkError` are the callbacks that update the list and
 * the state layout. Row buttons cancel (after a confirm dialog), pay, re-add to cart, open details
 * or logistics, or copy text. The fragment subscribes to `OrderMessage` events on EventBus and
 * posts one after a successful cancel.
 */
package com.cyrelix.com.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.MyOrderActivity;
import com.cyrelix.com.activity.OrderDetailsActivity;
import com.cyrelix.com.activity.WuliuActivity;
import com.cyrelix.com.adapter.OrderAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.request.PayReq;
import com.cyrelix.com.bean.request.RefundReq;
import com.cyrelix.com.bean.respones.AliPay;
import com.cyrelix.com.bean.respones.DeposiBean;
import com.cyrelix.com.bean.respones.OrderBean;
import com.cyrelix.com.bean.respones.OrderDetalisBean;
import com.cyrelix.com.bean.respones.OrderItemBean;
import com.cyrelix.com.bean.respones.OrderListBean;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.bean.respones.PayOrder;
import com.cyrelix.com.bean.respones.ReFundDetailsBean;
import com.cyrelix.com.bean.respones.ReFundListBean;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.event.OrderMessage;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.interfaces.IOrder;
import com.cyrelix.com.interfaces.IPay;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.presenter.OrderPresenter;
import com.cyrelix.com.presenter.PayPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.ScreenUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderFragment extends BaseFragment
        implements IOrder, IPay {
    private CommomDialog mMCancelDialog;
    /**
     * Next page to request: 1 after `refresh`, and advanced in `queryOrderListByStatus` while more
     * pages exist.
     */
    int mPageNum = 1;
    OrderAdapter orderAdapter;
    OrderPresenter orderPresenter;
    PayPresenter payPresenter;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Reused for every list request. Status is set once in `initView`; page, size and search text
     * are set in `getData`.
     */
    OrderReq orderReq = new OrderReq();
    int type;

    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    private MyOrderActivity mMyOrderActivity;

    private String mSearchText;

    private ClipboardManager mClipboardManager;

    public static MyOrderFragment newInstance(int type) {
        MyOrderFragment f = new MyOrderFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    /**
     * Stores the text and reloads from page 1. Before the views are bound, `refresh` returns early
     * and only the stored text changes.
     */
    public void setSearchText(String txt) {
        mSearchText = txt;
        refresh();
    }

    /**
     * Takes the current search text from the host activity, when attached, so this tab matches it,
     * then loads page 1.
     */
    @Override
    public void fetchData() {
        super.fetchData();
        setForceUpdate(false);
        if (mMyOrderActivity != null) {
            mSearchText = mMyOrderActivity.getSearchText();
        }

        refresh();
    }

    /**
     * As a sticky subscriber it also receives the last posted `OrderMessage` as soon as it
     * registers. Only the sure-order or pay-order flags trigger a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void update(OrderMessage orderMessage) {
        if (orderMessage.isSureOrder || orderMessage.isPayOrder) {
            refresh();
        }
    }

    /**
     * Both `onAttach` overloads cast the host to `MyOrderActivity`, so any other host activity
     * throws `ClassCastException`.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMyOrderActivity = (MyOrderActivity) getActivity();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mMyOrderActivity = (MyOrderActivity) activity;
    }

    @Override
    public void initView() {
        mStateLayout.showLoadingView();
        mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

        orderPresenter = new OrderPresenter();
        payPresenter = new PayPresenter();
        Bundle bundle = getArguments();
        // A missing argument bundle falls back to type 0.
        type = bundle != null ? bundle.getInt("type") : 0;

        if (type == 0) {
            orderReq.setStatus(null);
        } else {
            orderReq.setStatus(type);
        }
        // Registered once the request is set up and unregistered in onDestroy; registering twice
        // throws in EventBus, so initView must run once per instance.
        EventBus.getDefault().register(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout v) {
                // Clearing no-more-data lets load-more work again after the list previously
                // reached its end.
                mStatus = 1;
                v.setNoMoreData(false);
                mPageNum = 1;
                getData(mPageNum);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout v) {
                // Requests `mPageNum`, which the last response already advanced to the following
                // page.
                mStatus = 2;
                if (mHasNextPage) {
                    getData(mPageNum);
                } else {
                    v.finishLoadMore();
                }
            }
        });

        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                refresh();
            }

            @Override
            public void btnClick() {
            }
        });

        orderAdapter = new OrderAdapter(getContext(), ScreenUtil.getWith(getContext()));
        rc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(orderAdapter);
        orderAdapter.setOnClickListener(new OrderAdapter.OnClickListener() {
            @Override
            public void OnCancel(int type, final String orderId) {
                // The dialog is created once and reused. Its listener is replaced on every tap, so
                // confirming cancels the order of the row tapped last.
                if (mMCancelDialog == null) {
                    mMCancelDialog = new CommomDialog(getContext(), R.style.dialog,
                            "你确定取消订单？");
                }
                mMCancelDialog.setListener(new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            showProgress("");
                            RefundReq refundReq = new RefundReq();
                            refundReq.setOrderId(orderId);
                            orderPresenter.cancelTradeOrder(getContext(), MyOrderFragment.this, refundReq);
                        }
                    }
                });
                // Guards against showing the same dialog twice when a cancel button is tapped
                // again.
                if (!mMCancelDialog.isShowing()) {
                    mMCancelDialog.show();
                }
            }

            @Override
            public void OnPay(int type, String orderId, String price) {
                ActivityUtil.goMyBalanceActivity(mContext, orderId, price, false);
            }

            @Override
            public void AddCar(int type, String orderId) {
                showProgress("");
                PayReq payReq = new PayReq();
                payReq.setOrderId(orderId);
                payPresenter.repurchase(getContext(), MyOrderFragment.this, payReq);
            }

            @Override
            public void OnItem(int type, String orderId) {
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                intent.putExtra("orderid", orderId);
                // Request code 1 pairs with `onActivityResult`, which reloads when the details
                // screen returns result 1.
                startActivityForResult(intent, 1);
            }

            @Override
            public void LookWuliu(int type, String orderId) {
                Intent intent = new Intent(getContext(), WuliuActivity.class);
                intent.putExtra("orderid", orderId);
                openPage(intent);
            }

            @Override
            public void OnCopy(String txt) {
                ClipData mClipData = ClipData.newPlainText("Label", txt);
                mClipboardManager.setPrimaryClip(mClipData);
                showToast("复制成功");
            }
        });
    }

    @Override
    public void onDestroy() {
        if (orderAdapter != null) {
            orderAdapter.cancelRefreshTime();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void refresh() {
        // `mStateLayout` is null until views are bound, so a refresh requested earlier (by search
        // text or an event) is dropped.
        if (mStateLayout == null) return;
        mStateLayout.showLoadingView();
        mStatus = 1;
        refreshLayout.setNoMoreData(false);
        mPageNum = 1;
        getData(mPageNum);
    }

    @Override
    public synchronized void queryOrderListByStatus(OrderListBean mData) {
        hideProgress();
        recoveryStatus(refreshLayout);

        if (mData == null) {
            mStateLayout.showEmptyView();
            return;
        }
        mHasNextPage = mData.isHasNextPage();
        // mPageNum is set to the page after the one received here, so the next load-more request
        // asks for the following page; with no next page it stays put.
        if (mHasNextPage) {
            mPageNum = mData.getPageNum() + 1;
        }

        // A response for page 1 tells the adapter to replace its rows; later pages append. The
        // search text goes along with the rows.
        boolean first = mData.getPageNum() == 1;
        List<OrderBean> mOrderBeans = mData.getList();
        if (mOrderBeans != null) {
            orderAdapter.addData(mOrderBeans, first, mSearchText);
            if (orderAdapter.getItemCount() == 0) {
                mStateLayout.showEmptyView();
            } else {
                mStateLayout.showContentView();
            }
        }
    }

    @Override
    public void depositAmount(AliPay aliPay) {

    }

    @Override
    public void queryOrderResult(DeposiBean bean) {

    }

    @Override
    public void writeExpressDeliveryInfo(String str) {

    }

    @Override
    public void queryOrderDetail(OrderDetalisBean detalisBean) {

    }

    @Override
    public void queryOrderDetailv2(OrderItemBean orderItemBean) {

    }

    @Override
    public void orderWxAppPay(AliPay aliPay) {

    }

    @Override
    public void confirmTradeSplitOrder(String str) {

    }

    @Override
    public void balancePay(String str) {
    }

    @Override
    public void confirmReceiveGoods(String str) {
    }

    /**
     * The sticky `OrderMessage` reaches subscribed screens, including ones that register later;
     * this list then reloads from page 1.
     */
    @Override
    public void cancelTradeOrder(String str) {
        EventBus.getDefault().postSticky(
                new OrderMessage(true));
        showToast("取消订单成功");
        refresh();
    }

    @Override
    public void orderAliPay(AliPay aliPay) {
    }

    @Override
    public void orderGenerate(PayOrder payOrder) {

    }

    @Override
    public void orderItemRefund(String str) {
    }

    @Override
    public void queryOrderRefundList(ReFundListBean mRefundListBean) {
    }

    @Override
    public void queryOrderRefundDetail(ReFundDetailsBean mRefundDetailsBean) {
    }

    @Override
    public void queryTradeSplitOrderExpressInfo(List<LogisticsBean> bean) {

    }

    @Override
    public void queryTransportInfo(LogisticsBean bean) {

    }

    @Override
    public void orderConfirm(SendOrderBean sendOrderBean) {
    }

    @Override
    public void fullInUserReturnGoodsInfo(String str) {
    }

    @Override
    public void queryDepositResult(DeposiBean bean) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the details screen opened from `OnItem` with request code 1 triggers a reload, and
        // only when it returns result 1.
        if (requestCode == 1 && resultCode == 1) {
            refresh();
        }
    }

    @Override
    public void networkError(Throwable throwable) {
        mStateLayout.showNoNetworkView();
        hideProgress();
        recoveryStatus(refreshLayout);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_xiaqi;
    }

    /**
     * Each request asks for 10 rows with the current search text, so a changed search applies from
     * the next load on.
     */
    private void getData(int page) {
        orderReq.setPageNo(page);
        orderReq.setPageSize(10);
        orderReq.setSearchInfo(mSearchText);
        orderPresenter.queryOrderListByStatus(getContext(), this, orderReq);
    }

    /**
     * After a successful re-add to cart, opens `MainActivity` with page 3 and closes the host
     * activity; if the fragment is already detached, it only hides progress.
     */
    @Override
    public void repurchase(String str) {
        hideProgress();
        if (getActivity() == null) {
            return;
        }
        showToast("添加购物车成功");
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("page", 3);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void error(ApiException ex) {
        super.error(ex);
        // Loaded rows stay visible on an API error; the no-network view appears only when the list
        // is empty.
        if (orderAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }
        hideProgress();
        recoveryStatus(refreshLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideProgress();
    }
}
