/*
 * Shows a paged list of return orders. Each load asks NewOrderPresenter.queryOrderRefundListV3 for
 * ten rows and fills ThOrderGoodsListAdapter when the presenter calls back the method of the same
 * name. Pull-to-refresh, the state layout's retry button, an UpdateOrderTh event and a new search
 * text all restart from page one. Load-more asks for the current pageIndex, which the callback
 * moves forward only while the response reports a next page. The search text is taken from the
 * host MyOrderActivity when data is first fetched, and the error callbacks switch the StateLayout
 * between no-network, empty and content views.
 */
package com.cyrelix.com.fragment;

import android.app.Activity;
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
import com.cyrelix.com.activity.TuOrderDetailsActivity;
import com.cyrelix.com.adapter.ThOrderGoodsListAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.request.RefundReq;
import com.cyrelix.com.bean.respones.BulkBean;
import com.cyrelix.com.bean.respones.NewOrderItemBean;
import com.cyrelix.com.bean.respones.NewReFundDetailsBean;
import com.cyrelix.com.bean.respones.NewRefundListBean;
import com.cyrelix.com.bean.respones.OrderDetalisBean;
import com.cyrelix.com.bean.respones.OrderItemBean;
import com.cyrelix.com.bean.respones.OrderListBean;
import com.cyrelix.com.bean.respones.PayOrder;
import com.cyrelix.com.bean.respones.ReFundDetailsBean;
import com.cyrelix.com.bean.respones.ReFundListBean;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.event.UpdateOrderTh;
import com.cyrelix.com.interfaces.INewOrder;
import com.cyrelix.com.presenter.NewOrderPresenter;
import com.cyrelix.com.utils.ScreenUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退货列表
 */
public class MyOrderThFragment extends BaseFragment implements INewOrder {
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Switches between the loading, empty, no-network and content views; the loading view stays up
     * until a callback replaces it.
     */
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    /**
     * Next page number to request: reset to 1 by every full reload and raised by one in the list
     * callback only when hasNextPage is true, so after page 1 comes back with a next page the
     * following load-more asks for page 2.
     */
    private int pageIndex = 1;
    ThOrderGoodsListAdapter thOrderGoodsListAdapter;
    /**
     * Sent as searchInfo on every request and passed to the adapter with each page; null when no
     * search has been set.
     */
    private String mSearchText;
    private ClipboardManager mClipboardManager;

    /**
     * The status is stored in the arguments under "type" for later reading.
     */
    public static MyOrderThFragment newInstance(int status) {
        MyOrderThFragment fragment = new MyOrderThFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A new filter makes the old pages stale, so the list restarts at page one behind the loading
     * view.
     */
    public void setSearchText(String searchText) {
        mSearchText = searchText;
        loadFromNetwork();
    }

    /**
     * Pulls the current search text from the host activity when it is attached, then loads the
     * first page.
     */
    @Override
    public void fetchData() {
        super.fetchData();
        setForceUpdate(false);
        if (mMyOrderActivity != null) {
            mSearchText = mMyOrderActivity.getSearchText();
        }
        loadFromNetwork();
    }

    private MyOrderActivity mMyOrderActivity;

    /**
     * Both attach overloads cast the host to MyOrderActivity, so any other host activity throws
     * ClassCastException here.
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

    /**
     * Delivered on the main thread, so the progress dialog and view changes are made there; it
     * only arrives between the register call in initView and the unregister call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(UpdateOrderTh updateOrderTh) {
        showProgress("");
        loadFromNetwork();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_xiaqi;
    }

    /**
     * Creates the presenter and registers for EventBus before any load can start, wiring refresh,
     * load-more, retry and item clicks.
     */
    @Override
    public void initView() {
        mStateLayout.showLoadingView();
        EventBus.getDefault().register(this);
        mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        orderPresenter = new NewOrderPresenter();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh sets mStatus to 1 and a load-more sets it to 2; pageIndex is reset
                // here so the request asks for page 1.
                mStatus = 1;
                pageIndex = 1;
                getData(pageIndex);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With no next page, finishLoadMore just stops the footer spinner and no request
                // is sent.
                if (mHasNextPage) {
                    mStatus = 2;
                    getData(pageIndex);
                } else {
                    refreshlayout.finishLoadMore();
                }
            }
        });
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });
        // The screen width is passed into the adapter when it is built.
        int with = ScreenUtil.getWith(getContext());
        thOrderGoodsListAdapter = new ThOrderGoodsListAdapter(getContext(), with);
        rc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        thOrderGoodsListAdapter.setOnItemClickListener(new ThOrderGoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String orderNumable) {
                goOrderDetail(orderNumable);
            }

            @Override
            public void onCopyClick(String orderNumber) {
                // Puts the order number on the system clipboard as plain text, then confirms with
                // a toast.
                ClipData clipData = ClipData.newPlainText("Label", orderNumber);
                mClipboardManager.setPrimaryClip(clipData);
                showToast("复制成功");
            }

            @Override
            public void onLookDetail(String orderNumber) {
                goOrderDetail(orderNumber);
            }
        });
        rc.setAdapter(thOrderGoodsListAdapter);
    }

    /**
     * Skips the launch when the fragment is detached or has no context, so a late click cannot
     * crash; the id travels under the "return_order_id" extra.
     */
    private void goOrderDetail(String returnOrderId) {
        Context context = getContext();
        if (isAdded() && context != null) {
            Intent intent = new Intent(context, TuOrderDetailsActivity.class);
            intent.putExtra("return_order_id", returnOrderId);
            context.startActivity(intent);
        }
    }

    /**
     * mStateLayout is null-checked because setSearchText can call this before the views are bound.
     */
    private void loadFromNetwork() {
        if (mStateLayout != null) {
            mStateLayout.showLoadingView();
        }
        mStatus = 1;
        pageIndex = 1;
        getData(pageIndex);
    }

    /**
     * Reuses the one refundReq object, overwriting page number, page size 10 and search text
     * before each call, and creates the presenter if initView has not run yet.
     */
    private void getData(int pageIndex) {
        refundReq.setPageNo(pageIndex);
        refundReq.setPageSize(10);
        refundReq.setSearchInfo(mSearchText);
        if (orderPresenter == null) {
            orderPresenter = new NewOrderPresenter();
        }
        orderPresenter.queryOrderRefundListV3(getContext(), this, refundReq);
    }

    private NewOrderPresenter orderPresenter;

    @Override
    public void networkError(Throwable throwable) {
        // Shows the no-network view even when rows are already listed.
        mStateLayout.showNoNetworkView();
        recoveryStatus(refreshLayout);
        hideProgress();
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        // On an API error, rows already in the adapter stay visible; only an empty list falls back
        // to the no-network view.
        if (thOrderGoodsListAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }
        recoveryStatus(refreshLayout);
        hideProgress();
    }

    /**
     * The response's own pageNum decides whether addData gets the refresh flag: pageNum 1 means
     * true, and pageNum 2 or more means false. If hasNextPage is true, pageIndex advances for the
     * next load-more. The empty or content view is chosen from the adapter's total count after the
     * rows are added.
     */
    @Override
    public synchronized void queryOrderRefundListV3(NewRefundListBean listBean) {
        hideProgress();
        if (listBean == null) {
            mStateLayout.showEmptyView();
            return;
        }
        recoveryStatus(refreshLayout);
        mHasNextPage = listBean.isHasNextPage();
        if (mHasNextPage) {
            pageIndex += 1;
        }
        boolean isRefresh = listBean.getPageNum() == 1;

        List<NewRefundListBean.ListBean> list = listBean.getList();
        if (list != null) {
            thOrderGoodsListAdapter.addData(list, isRefresh, mSearchText);
        }

        if (thOrderGoodsListAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView so the bus drops its reference to this
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The remaining INewOrder callbacks are not used by this screen and are left empty.
     */
    @Override
    public void cancelTradeOrder(String info) {
    }

    @Override
    public void orderGenerate(PayOrder orderRspBean) {
    }

    @Override
    public void orderGenerateV3(PayOrder payOrder) {
    }

    @Override
    public void addGoodsNumByNum(String info) {
    }

    @Override
    public void queryOrderListByStatus(OrderListBean listBean) {
    }

    @Override
    public void queryOrderDetail(OrderDetalisBean listBean) {
    }

    @Override
    public void queryOrderDetailV3(NewOrderItemBean newOrderItemBean) {
    }

    @Override
    public void queryOrderDetailv2(OrderItemBean listBean) {
    }

    @Override
    public void confirmReceiveGoods(String info) {
    }

    @Override
    public void queryTransportInfo(LogisticsBean listBean) {
    }

    @Override
    public void queryOrderRefundDetail(ReFundDetailsBean listBean) {
    }

    @Override
    public void queryOrderRefundDetailV3(NewReFundDetailsBean listBean) {
    }

    @Override
    public void orderItemRefund(String info) {
    }

    @Override
    public void orderItemRefundV3(String o) {
    }

    @Override
    public void queryOrderRefundList(ReFundListBean listBean) {
    }

    @Override
    public void returnInsurancePopup(Boolean b) {
    }

    @Override
    public void orderConfirm(SendOrderBean info) {
    }

    @Override
    public void orderConfirmV3(SendOrderBean sendOrderBean) {

    }

    @Override
    public void confirmTradeSplitOrder(String s) {
    }

    @Override
    public void queryTradeSplitOrderExpressInfo(List<LogisticsBean> listBean) {
    }

    @Override
    public void queryReturnOrderIdList(List<BulkBean> bulkBeans) {
    }

    @Override
    public void fullInUserReturnGoodsInfo(String s) {

    }

    @Override
    public void writeExpressDeliveryInfo(String s) {

    }

    /**
     * Shared request object that getData mutates before each call.
     */
    RefundReq refundReq = new RefundReq();
}
