/*
 * Shows limited-time activity products in a vertical RecyclerView with pull-to-refresh, load-more
 * and a state layout for loading, empty, content and no-network screens. loadFromNetwork clears
 * the list and restarts at page 1. Requests go through GoodsPresenter, which answers via the
 * IGoods callbacks. Each list response appends its items, records whether another page exists,
 * advances currentPage when one does, and picks the empty or content view. The isLoad flag stops
 * onResume and onHiddenChanged from starting a second first-page load while one is pending.
 */
package com.cyrelix.com.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.BengqiAdapter;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.request.GoodsPeq;
import com.cyrelix.com.bean.respones.MiaoShaBEan;
import com.cyrelix.com.bean.respones.MiaoShaBeanList;
import com.cyrelix.com.bean.respones.NewHomeBean;
import com.cyrelix.com.interfaces.IGoods;
import com.cyrelix.com.presenter.GoodsPresenter;

import java.util.ArrayList;
import java.util.List;

public class XiaqiBuyFragment extends BaseFragment implements IGoods {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_xiaqi;
    }

    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    List<NewHomeBean.ProductListBean> data = new ArrayList<>();
    BengqiAdapter bengqiAdapter;
    GoodsPresenter goodsPresenter;
    /**
     * Next page to request; it advances only when a response reports another page, e.g. page 1
     * answered with hasNextPage true sets it to 2 for the next load-more.
     */
    int currentPage = 1;
    /**
     * Whether the last list response reported another page.
     */
    private boolean hasNextPage = true;

    @Override
    public void initView() {
        goodsPresenter = new GoodsPresenter();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadFromNetwork();
                // The header closes after a fixed 500 ms, regardless of when the response actually
                // arrives.
                refreshLayout.finishRefresh(500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests currentPage only while the last response reported another page.
                if (hasNextPage) {
                    getData(currentPage);
                }
                // Finishes after 1000 ms even when no request was sent because the last page was
                // reached.
                refreshLayout.finishLoadMore(1000);
            }
        });

        bengqiAdapter = new BengqiAdapter(getContext(), data, 2);
        rc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(bengqiAdapter);
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showLoadingView();
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });
    }

    private void loadFromNetwork() {
        // Clearing and notifying before the request makes old rows vanish at once, and resetting
        // hasNextPage lets load-more work again after a previous last page.
        data.clear();
        bengqiAdapter.notifyDataSetChanged();
        currentPage = 1;
        hasNextPage = true;
        getData(currentPage);
    }

    /**
     * Set by the load triggers below and cleared by each list response, so it stays true only
     * while a load is pending.
     */
    private boolean isLoad;

    @Override
    public void onResume() {
        super.onResume();
        // Because each response clears isLoad, every later resume after a completed load refetches
        // from page 1.
        if (!isLoad) {
            isLoad = true;
            loadFromNetwork();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Loads only when the fragment becomes visible, never when it is being hidden.
        if (!hidden && !isLoad) {
            isLoad = true;
            loadFromNetwork();
        }
    }

    @Override
    public void queryLimitedTimeActivity(MiaoShaBEan miaoShaBEan) {

    }

    @Override
    public void queryLimitedTimeActivityProdList(MiaoShaBeanList miaoShaBeanList) {
        // Cleared before the null check, so even a null response lets the next resume or show
        // reload.
        isLoad = false;
        if (miaoShaBeanList == null) {
            return;
        }
        hasNextPage = miaoShaBeanList.isHasNextPage();
        if (miaoShaBeanList.isHasNextPage()) {
            currentPage++;
        }
        // Items are appended, so pages accumulate; only loadFromNetwork empties the list.
        data.addAll(miaoShaBeanList.getList());
        bengqiAdapter.notifyDataSetChanged();
        // The empty view appears only when no page so far has returned any item.
        if (data.size() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }

    private void getData(int page) {
        GoodsPeq goodsPeq = new GoodsPeq();
        goodsPeq.setType(2);
        goodsPeq.setPageNo(page);
        // Each page holds 10 items; load-more sends the current currentPage with this size.
        goodsPeq.setPageSize(10);
        goodsPresenter.queryLimitedTimeActivityProdList(getContext(), this, goodsPeq);
    }

    @Override
    public void networkError(Throwable throwable) {
        // From here the state layout's refreshClick shows loading and restarts at page 1.
        mStateLayout.showNoNetworkView();
    }
}
