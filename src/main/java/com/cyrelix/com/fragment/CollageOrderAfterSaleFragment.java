/*
 * Shows a paged list of after-sale refund orders with pull-to-refresh and load-more.
 * Pull-to-refresh and onRefresh restart at page 1 directly. The retry button, fetchData and a
 * CollageAftersale event on EventBus go through refresh, which also shows the loading view.
 * onLoadMore requests the next page while mHasNextPage holds. appRefundList takes the page number
 * back from the response, replaces the list for page 1 and appends otherwise, then advances
 * mPageNum. Tapping an order or its detail button opens the detail page with the refund number,
 * and the copy button puts the order code on the clipboard.
 */
package com.cyrelix.com.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.CollageAfterSafeOrderDetailsActivity;
import com.cyrelix.com.adapter.new_adapter.CollageAfterOrderAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.request.order.CollageOrderReq;
import com.cyrelix.com.bean.respones.order.CollageAfterOerderDetailBean;
import com.cyrelix.com.bean.respones.order.CollageAfterOrderBean;
import com.cyrelix.com.event.CollageAftersale;
import com.cyrelix.com.interfaces.order.ICollageAfterOrder;
import com.cyrelix.com.presenter.order.CollageAfterOrderPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollageOrderAfterSaleFragment extends BaseFragment implements OnRefreshLoadMoreListener, ICollageAfterOrder {

    @BindView(R.id.order_list)
    RecyclerView mOrderListView;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CollageAfterOrderAdapter mCollageAfterSafeOrderAdapter;
    private CollageAfterOrderPresenter mCollageAfterOrderPresenter;
    private int mPageNum = 1, mPageSize = 10;
    private int mCurrentPosition;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_collage_order;
    }

    public static CollageOrderAfterSaleFragment getInstance() {
        return new CollageOrderAfterSaleFragment();
    }

    @Override
    public void initView() {
        mStateLayout.showLoadingView();
        // Registered here and unregistered in onDestroy, so events reach the fragment only between
        // those two calls.
        EventBus.getDefault().register(this);
        mCollageAfterOrderPresenter = new CollageAfterOrderPresenter();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                refresh();
            }

            @Override
            public void btnClick() {

            }
        });
        mCollageAfterSafeOrderAdapter = new CollageAfterOrderAdapter();
        mCollageAfterSafeOrderAdapter.setOnItemClickListener(new CollageAfterOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, String code) {
                mCurrentPosition = pos;
                itemClick(code);
            }

            @Override
            public void onCopyClick(int pos, String orderCode) {
                mCurrentPosition = pos;
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", orderCode);
                cmb.setPrimaryClip(clipData);
                showToast("复制成功");
            }

            @Override
            public void onLookDetail(int pos, String code) {
                mCurrentPosition = pos;
                itemClick(code);
            }
        });
        mOrderListView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mOrderListView.setAdapter(mCollageAfterSafeOrderAdapter);
    }

    private void itemClick(String code) {
        Intent intent = new Intent(mContext, CollageAfterSafeOrderDetailsActivity.class);
        intent.putExtra("type", "0");
        intent.putExtra("refundNo", code);
        startActivity(intent);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where refresh can touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(CollageAftersale event) {
        refresh();
    }

    /**
     * Starts over at page 1 behind the loading view. mStatus is set to 1 here and in onRefresh,
     * and to 2 in onLoadMore.
     */
    public void refresh() {
        mStateLayout.showLoadingView();
        mPageNum = 1;
        mStatus = 1;
        loadFromNetwork();
    }

    /**
     * Only the page number is set on the request.
     */
    private void loadFromNetwork() {
        CollageOrderReq collageOrderReq = new CollageOrderReq();
        collageOrderReq.setPageNum(mPageNum);
        mCollageAfterOrderPresenter.appRefundList(mContext, this, collageOrderReq);
    }

    @Override
    public void fetchData() {
        refresh();
    }

    @Override
    public void networkError(Throwable e) {
        recoveryStatus(refreshLayout);
        mStateLayout.showNoNetworkView();
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        // A failure keeps orders already shown visible; only an empty list falls back to the
        // no-network view.
        if (mCollageAfterSafeOrderAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }
        recoveryStatus(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once there is no further page, the footer shows no-more-data and no request is sent.
        if (mHasNextPage) {
            mStatus = 2;
            loadFromNetwork();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mStatus = 1;
        mPageNum = 1;
        loadFromNetwork();
    }

    @Override
    public void appRefundList(CollageAfterOrderBean bean) {
        // The refresh and load-more indicators are stopped first, even when the body is null.
        recoveryStatus(refreshLayout);
        if (bean == null) {
            return;
        }
        // The page number comes from the response, not the request. Example: page 1 with
        // hasNextPage true fills the list and leaves mPageNum at 2 for the next onLoadMore. Page 3
        // with no next page is appended, and mPageNum stays 3.
        mPageNum = bean.getPageNum();
        mHasNextPage = bean.isHasNextPage();
        List<CollageAfterOrderBean.ListBean> orderBeans = bean.getList();
        if (mPageNum == 1) {
            mCollageAfterSafeOrderAdapter.setList(orderBeans);
        } else {
            mCollageAfterSafeOrderAdapter.addData(orderBeans);
        }
        if (mHasNextPage) {
            mPageNum += 1;
        }
        // The empty view appears only when no orders are loaded at all.
        if (mCollageAfterSafeOrderAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }

    @Override
    public void appRefundDetail(CollageAfterOerderDetailBean bean) {

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
