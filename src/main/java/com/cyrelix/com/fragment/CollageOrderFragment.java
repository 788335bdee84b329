/*
 * Shows one order-status tab of collage orders as a paged, pull-to-refresh list and handles each
 * row's actions: open the detail page, pay, cancel an unpaid order after confirming, or view
 * logistics. The status given to getInstance is stored in the fragment arguments, read back in
 * initView, and sent as the order status of every page request. refresh, onRefresh and onLoadMore
 * all go through loadFromNetwork to CollageOrderPresenter, which answers through
 * collageOrderPageList or the two error callbacks; mPageNum is the cursor they share. initView
 * must run before any load, because it creates both presenters and the adapter.
 */
package com.cyrelix.com.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.CollageOrderDetailActivity;
import com.cyrelix.com.activity.WuliuActivity;
import com.cyrelix.com.adapter.new_adapter.CollageOrderAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.request.order.CollageOrderReq;
import com.cyrelix.com.bean.respones.order.CollageOrderBean;
import com.cyrelix.com.event.CollageOrderMessage;
import com.cyrelix.com.interfaces.order.ICollageOrder;
import com.cyrelix.com.interfaces.order.ICollageOrderCancel;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.presenter.order.CollageCancelOrderPresenter;
import com.cyrelix.com.presenter.order.CollageOrderPresenter;
import com.cyrelix.com.utils.ActivityUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollageOrderFragment extends BaseFragment implements ICollageOrder, OnRefreshLoadMoreListener, ICollageOrderCancel {

    @BindView(R.id.order_list)
    RecyclerView mOrderListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    //订单状态
    private int type;
    /////////参数//////////
    private int mPageNum = 1;
    /**
     * Rows per request; every reload path writes 10 here again before requesting.
     */
    private int mPageSize = 10;

    private CollageOrderAdapter mCollageOrderAdapter;
    ////////订单取消//////////
    private CollageCancelOrderPresenter mCollageCancelOrderPresenter;
    private CollageOrderPresenter mCollageOrderPresenter;
    /**
     * Created on the first cancel tap and reused for later ones.
     */
    private CommomDialog mMCancelDialog;
    /**
     * Adapter position of the row tapped last; each of the three row callbacks writes it.
     */
    private int mCurrentPosition;

    /**
     * Android keeps the arguments Bundle when it recreates the fragment, so the status survives
     * and initView can read it back.
     */
    public static CollageOrderFragment getInstance(int type) {
        CollageOrderFragment collageOrderFragment = new CollageOrderFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        collageOrderFragment.setArguments(args);
        return collageOrderFragment;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // Without arguments, type keeps its default of 0, and 0 is then sent as the order status.
        if (arguments != null) {
            //标记页面类型
            type = arguments.getInt("type");
        }

        // The loading view stays until the first response or error switches to content, empty or
        // no-network.
        mStateLayout.showLoadingView();
        mCollageOrderPresenter = new CollageOrderPresenter();
        mCollageCancelOrderPresenter = new CollageCancelOrderPresenter();
        refreshLayout.setOnRefreshLoadMoreListener(this);

        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Retry from the state layout's error view restarts from page 1 with the default
                // page size.
                mPageSize = 10;
                refresh();
            }

            @Override
            public void btnClick() {

            }
        });

        mOrderListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mCollageOrderAdapter = new CollageOrderAdapter(R.layout.item_collage_order);
        //点击事件
        mCollageOrderAdapter.setCollageOrderListener(new CollageOrderAdapter.CollageOrderListener() {
            @Override
            public void onItemClick(int position, String orderId) {
                mCurrentPosition = position;
                //进入详情
                Intent intent = new Intent(getContext(), CollageOrderDetailActivity.class);
                intent.putExtra("orderid", orderId);
                startActivity(intent);
            }

            @Override
            public void onRedClick(int position, String orderId, String orderNo) {
                mCurrentPosition = position;
                //支付
                ActivityUtil.goCollageSelectPayActivity(mContext, orderId, orderNo);
            }

            @Override
            public void onGreyClick(int position, int status, String orderId) {
                mCurrentPosition = position;
                //status 1为取消订单 2为查看物流
                if (1 == status) {
                    //取消订单
                    if (mMCancelDialog == null) {
                        mMCancelDialog = new CommomDialog(getContext(), R.style.dialog, "你确定取消订单？");
                    }
                    // The listener is replaced on every tap so that confirming cancels the order
                    // of the row tapped last, not the one captured when the dialog was first
                    // built.
                    mMCancelDialog.setListener((dialog, confirm) -> {
                        if (confirm) {
                            dialog.dismiss();
                            // The progress shown here is hidden in appCancelNoPayOrder or in one
                            // of the error callbacks.
                            showProgress("");
                            HashMap<String, String> params = new HashMap<>();
                            params.put("orderId", orderId);
                            mCollageCancelOrderPresenter.appCancelNoPayOrder(mContext, CollageOrderFragment.this, params);
                        }
                    });
                    if (!mMCancelDialog.isShowing()) {
                        mMCancelDialog.show();
                    }

                } else if (2 == status) {
                    //物流
                    Intent intent = new Intent(getContext(), WuliuActivity.class);
                    intent.putExtra("orderid", orderId);
                    intent.putExtra("collage", true);
                    openPage(intent);
                }
            }
        });
        mOrderListView.setAdapter(mCollageOrderAdapter);
    }

    /**
     * Full reload from page 1 with the loading view shown; fetchData, the retry button and a
     * successful cancel all use it.
     */
    public void refresh() {
        mStateLayout.showLoadingView();
        mStatus = 1;
        mPageNum = 1;
        loadFromNetwork();
    }

    /**
     * 从网络加载(首次、刷新、加载更多)
     */
    private void loadFromNetwork() {
        // Builds the request from the current cursor, so the page loaded depends on where the last
        // response left mPageNum.
        CollageOrderReq req = new CollageOrderReq();
        req.setPageNum(mPageNum);
        req.setOrderStatus(type);
        req.setPageSize(mPageSize);
        mCollageOrderPresenter.collageOrderPageList(mContext, this, req);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_collage_order;
    }

    @Override
    public void fetchData() {
        refresh();
    }

    @Override
    public void networkError(Throwable error) {
        // Always switches to the no-network view, even when rows are already loaded, unlike error
        // below.
        hideProgress();
        recoveryStatus(refreshLayout);
        mStateLayout.showNoNetworkView();
    }

    @Override
    public void error(ApiException error) {
        super.error(error);
        // A failure on a later page keeps the rows already shown; only an empty list falls back to
        // the error view.
        if (mCollageOrderAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }
        hideProgress();
        recoveryStatus(refreshLayout);
    }

    @Override
    public void collageOrderPageList(CollageOrderBean response) {
        // Runs before the null check so the refresh or load-more indicator is stopped even when no
        // data comes back.
        recoveryStatus(refreshLayout);
        if (response == null) {
            return;
        }
        // The server's page number is trusted over the requested one; page 1 replaces the list and
        // any other page appends to it.
        mPageNum = response.getPageNum();
        mHasNextPage = response.isHasNextPage();
        List<CollageOrderBean.ListBean> list = response.getList();
        if (mPageNum == 1) {
            mCollageOrderAdapter.setList(list);
        } else {
            mCollageOrderAdapter.addData(list);
        }
        // Leaves mPageNum pointing at the next page to fetch: a reply for page 1 with more pages
        // sets it to 2, while a last page 3 leaves it at 3 and onLoadMore stops.
        if (mHasNextPage) {
            mPageNum++;
        }
        if (mCollageOrderAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }

    @Override
    public void appCancelNoPayOrder(String response) {
        hideProgress();
        //通知形式
        EventBus.getDefault().post(new CollageOrderMessage(1));
        showToast("取消订单成功");
        refresh();
    }

    @Override
    public void appCancelOrder(Boolean response) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When the last response said there were no more pages, no request is made and the footer
        // is switched to its no-more-data state.
        if (mHasNextPage) {
            mStatus = 2;
            loadFromNetwork();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same reset as refresh() but without the loading view, since the pull header already
        // shows progress.
        mStatus = 1;
        mPageNum = 1;
        mPageSize = 10;
        loadFromNetwork();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCollageOrderAdapter != null) {
            // Lets the adapter stop its timers so they do not outlive the fragment.
            mCollageOrderAdapter.cancelRefreshTime();
        }
        // Cancels a dialog still on screen so it is not left attached to a destroyed fragment.
        if (mMCancelDialog != null && mMCancelDialog.isShowing()) {
            mMCancelDialog.cancel();
            mMCancelDialog = null;
        }
    }
}
