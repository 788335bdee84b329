/*
 * Shows a paged list of after-sale return orders and opens the screens for one return order.
 * initView wires pull-to-refresh, load-more, row clicks and the retry view; fetchData and every
 * refresh path then go through loadFromNetwork, which asks the presenter for one page of ten using
 * the shared mPageNum. The presenter answers through the IWeChatAfterOrder callbacks. Only
 * weChatPageReturnOrder, error and networkError act; the other callbacks are empty. The response
 * decides from the page number the server reports whether rows replace or extend the adapter, and
 * it advances mPageNum for the next load-more.
 */
package com.cyrelix.com.weichat.fragment;

import android.content.Intent;
import android.os.Bundle;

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
import com.cyrelix.com.weichat.activity.WeChatAddWuliuNumberActivity;
import com.cyrelix.com.weichat.activity.WeiChatAfterSaleDetailsActivity;
import com.cyrelix.com.weichat.adapter.WeiChatAfterSaleAdapter;
import com.cyrelix.com.weichat.event.UpdateWeChatOrderAfterSale;
import com.cyrelix.com.weichat.interfaces.IWeChatAfterOrder;
import com.cyrelix.com.weichat.presenter.WeChatAfterOrderPresenter;
import com.cyrelix.com.weichat.request.WeChatOrderReq;
import com.cyrelix.com.weichat.response.WeChatAfterOderBean;
import com.cyrelix.com.weichat.response.WeChatExpressBean;
import com.cyrelix.com.weichat.response.WeChatReturnBean;
import com.cyrelix.com.weichat.response.WeChatReturnOrderDetailBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeiChatAfterSaleFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, IWeChatAfterOrder {

    @BindView(R.id.weichat_order_list)
    RecyclerView mWeiChatOrderList;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Page to request next. It starts at 1, every refresh path resets it to 1, and it moves on
     * only when a response says another page exists.
     */
    private int mPageNum = 1;
    private WeiChatAfterSaleAdapter weiChatAfterSaleAdapter;
    private WeChatAfterOrderPresenter mWeChatAfterOrderPresenter;

    public static WeiChatAfterSaleFragment newInstance(int index) {
        WeiChatAfterSaleFragment fragment = new WeiChatAfterSaleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_weichat_after_sale;
    }

    @Override
    public void initView() {
        // The loading view stays up until the first response or error switches the state layout.
        mStateLayout.showLoadingView();
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // Matched by the unregister call in onDestroy; onUpdate only receives events while the
        // fragment is registered.
        EventBus.getDefault().register(this);
        mWeChatAfterOrderPresenter = new WeChatAfterOrderPresenter();
        weiChatAfterSaleAdapter = new WeiChatAfterSaleAdapter(R.layout.item_weichat_after_sale);
        mWeiChatOrderList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mWeiChatOrderList.setAdapter(weiChatAfterSaleAdapter);
        // Only these three child views raise the listener below. The photo area and the order
        // button both open the details screen, and the express view opens
        // WeChatAddWuliuNumberActivity, each with the row's return order id.
        weiChatAfterSaleAdapter.addChildClickViewIds(R.id.photo_layout, R.id.weichat_order_btn, R.id.weichat_write_express);
        weiChatAfterSaleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WeChatAfterOderBean.ListBean listBean = weiChatAfterSaleAdapter.getItem(position);
            // A row with no item behind it ends the click without opening any screen.
            if(listBean==null){
                return;
            }
            switch (view.getId()) {
                case R.id.photo_layout:
                case R.id.weichat_order_btn:
                    String return_order_id = listBean.getReturnOrderId();
                    Intent intent_detail = new Intent(getContext(), WeiChatAfterSaleDetailsActivity.class);
                    intent_detail.putExtra("return_order_id", return_order_id);
                    openPage(intent_detail);
                    break;
                case R.id.weichat_write_express:
                    Intent intent_sale = new Intent(getContext(), WeChatAddWuliuNumberActivity.class);
                    intent_sale.putExtra("return_order_id", listBean.getReturnOrderId());
                    openPage(intent_sale);
                    break;
            }
        });
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Retry from the error view shows the loading view again and restarts at page 1.
                mStateLayout.showLoadingView();
                mStatus = 1;
                mPageNum = 1;
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });
    }

    @Override
    public void fetchData() {
        super.fetchData();
        loadFromNetwork();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(UpdateWeChatOrderAfterSale event) {
        // mPageNum is reset here, so the request asks for page 1 and the response replaces the
        // list when the server reports page 1.
        showProgress("");
        mStatus = 1;
        mPageNum = 1;
        loadFromNetwork();
    }

    private void loadFromNetwork() {
        WeChatOrderReq weChatOrderReq = new WeChatOrderReq();
        // Each request has page size 10, page mPageNum and a fixed setWechat(0), with this
        // fragment as the callback.
        weChatOrderReq.setPageSize(10);
        weChatOrderReq.setPageNo(mPageNum);
        weChatOrderReq.setWechat(0);
        mWeChatAfterOrderPresenter.weChatPageReturnOrder(getContext(), this, weChatOrderReq);
    }

    @Override
    public void networkError(Throwable throwable) {
        // A network failure shows the no-network view even when rows are already loaded, unlike
        // error(), which keeps loaded rows visible.
        mStateLayout.showNoNetworkView();
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void error(ApiException apiException) {
        super.error(apiException);
        // With no rows yet, an API error shows the no-network view; rows from earlier pages stay
        // on screen otherwise.
        if (weiChatAfterSaleAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh turns load-more back on before it asks for page 1, so a list that had
        // reached its end can page again.
        mHasNextPage = true;
        mPageNum = 1;
        mStatus = 1;
        loadFromNetwork();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After a response reported no next page, load-more only stops its spinner and sends no
        // request, until onRefresh sets mHasNextPage again. mStatus is 2 here and 1 on the refresh
        // paths.
        if (mHasNextPage) {
            mStatus = 2;
            loadFromNetwork();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void weChatGetReturnOrderDetail(WeChatReturnOrderDetailBean bean) {

    }

    @Override
    public synchronized void weChatPageReturnOrder(WeChatAfterOderBean orderBean) {
        hideProgress();
        // The progress and refresh indicators are stopped before the null check, so they also end
        // when the body is null.
        recoveryStatus(mSmartRefreshLayout);
        if (orderBean == null) {
            return;
        }
        mHasNextPage = orderBean.isHasNextPage();
        // Example: a request for page 1 answered with hasNextPage true moves mPageNum to 2, and
        // the next load-more asks for page 2. If hasNextPage is false, mPageNum stays and
        // onLoadMore sends nothing.
        if (mHasNextPage) {
            mPageNum++;
        }
        // Replace or append follows the page number the server reports, not which path sent the
        // request, so any page-1 response replaces the rows.
        boolean isRefresh = orderBean.getPageNum() == 1;


        List<WeChatAfterOderBean.ListBean> list = orderBean.getList();
        // A null or empty list leaves the adapter as it was, and the empty view appears only when
        // the adapter then holds no rows.
        if (list != null && !list.isEmpty()) {
            if (isRefresh) {
                weiChatAfterSaleAdapter.setList(list);
            } else {
                weiChatAfterSaleAdapter.addData(list);
            }
        }
        if (weiChatAfterSaleAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }

    @Override
    public void weChatGenerateReturnOrder(String orderId) {

    }

    @Override
    public void weChatListReturnProduct(List<WeChatReturnBean> bean) {

    }

    @Override
    public void weChatFullInUserReturnGoodsInfo(String orderId) {

    }

    @Override
    public void weChatQueryKdInfo(WeChatExpressBean expressBean) {

    }
}
