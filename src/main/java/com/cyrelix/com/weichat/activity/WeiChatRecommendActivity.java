/*
 * Shows the shop's recommended goods as a paged list and reloads from page one after a row is
 * pinned or removed. initView wires the pull-to-refresh and load-more callbacks, the two row
 * buttons and the retry link, then calls reload. Requests go through WeChatGoodPresenter with this
 * activity passed in, and the results are handled in the matching IWeChatGood callbacks below.
 * mPageNum and the inherited mStatus and mHasNextPage are the paging state shared by the loaders
 * and weChatGoodRecommendList.
 */
package com.cyrelix.com.weichat.activity;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.weichat.adapter.WeiChatHomeAdapter;
import com.cyrelix.com.weichat.bean.WeiChatHomeBean;
import com.cyrelix.com.weichat.interfaces.IWeChatGood;
import com.cyrelix.com.weichat.presenter.WeChatGoodPresenter;
import com.cyrelix.com.weichat.request.WeChatGoodListReq;
import com.cyrelix.com.weichat.request.WeChatGoodReq;
import com.cyrelix.com.weichat.response.ListBean;
import com.cyrelix.com.weichat.response.WeChatClassify;
import com.cyrelix.com.weichat.response.WeChatDetail;
import com.cyrelix.com.weichat.response.WeChatGood;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐商品管理: the shop's recommended goods (prod/recommend/list); a row can be pinned to the top
 * (prod/top) or taken out of the recommendation (prod/cancel/recommend). Goods off the shelf show
 * the "down" row. After a change the caller (WeiChatActivity, request 107) gets RESULT_OK and reloads.
 */
public class WeiChatRecommendActivity extends BaseActivity implements IWeChatGood, OnRefreshListener, OnLoadMoreListener {

    /**
     * Rows requested per page. Whether more pages are fetched depends on the response's
     * hasNextPage, not on a comparison with this size.
     */
    private static final int PAGE_SIZE = 10;

    private StateLayout mStateLayout;
    private SmartRefreshLayout mSmartRefreshLayout;
    private WeiChatHomeAdapter mAdapter;
    private WeChatGoodPresenter mWeChatGoodPresenter;
    /**
     * The next page to request. It starts at 1 and advances only when a response reports a further
     * page.
     */
    private int mPageNum = 1;

    @Override
    protected int getContentResId() {
        return R.layout.activity_wei_chat_recommend;
    }

    @Override
    public void initPresenter() {
        mWeChatGoodPresenter = new WeChatGoodPresenter();
    }

    @Override
    public void initView() {
        set(false);
        ((TextView) findViewById(R.id.title)).setText("推荐商品");
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        mStateLayout = findViewById(R.id.state_layout);
        mSmartRefreshLayout = findViewById(R.id.refreshLayout);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mAdapter = new WeiChatHomeAdapter(this);
        // Only these two buttons produce child clicks, so the else branch below always handles the
        // cancel-recommend button.
        mAdapter.addChildClickViewIds(R.id.weichat_top, R.id.weichat_cancel_recommend);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Every row is built in weChatGoodRecommendList with a ListBean as its content, so
            // this cast holds for any position.
            ListBean bean = (ListBean) mAdapter.getItem(position).content;
            WeChatGoodReq req = new WeChatGoodReq();
            req.setProdId(bean.getProdId());
            // The progress dialog stays up until changed, error or networkError hides it.
            showProgress("");
            if (view.getId() == R.id.weichat_top) {
                mWeChatGoodPresenter.weChatGoodProdTop(this, this, req);
            } else {
                mWeChatGoodPresenter.weChatGoodCancelRecommend(this, this, req);
            }
        });
        RecyclerView list = findViewById(R.id.recommend_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        // The retry link on the empty or error state reruns the full reload; the button callback
        // is left empty.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                reload();
            }

            @Override
            public void btnClick() {
            }
        });
        reload();
    }

    /**
     * Unlike onRefresh, this also puts the screen into its loading state before page 1 is fetched.
     * Retry and the post-change reload both use it.
     */
    private void reload() {
        mStateLayout.showLoadingView();
        mPageNum = 1;
        mStatus = STATUS_REFRESH;
        loadFromNetwork();
    }

    private void loadFromNetwork() {
        WeChatGoodListReq req = new WeChatGoodListReq();
        // The shop id is read from the default MMKV store under "weidianId" and sent as stored.
        req.setWeidianId(MMKV.defaultMMKV().decodeString("weidianId"));
        req.setPageNo(mPageNum);
        req.setPageSize(PAGE_SIZE);
        mWeChatGoodPresenter.weChatGoodRecommendList(this, this, req);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPageNum = 1;
        mStatus = STATUS_REFRESH;
        loadFromNetwork();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mStatus = STATUS_LOAD_MORE;
        // When there is no further page, no request is sent and only the load-more spinner is
        // stopped.
        if (mHasNextPage) {
            loadFromNetwork();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void weChatGoodRecommendList(WeChatGood data) {
        // The result of recoveryStatus decides whether the new rows replace the list or are
        // appended. Trace: the first load gets page 1 with hasNextPage true, so mPageNum becomes
        // 2, and a load-more then requests page 2 and appends its rows. A response with
        // hasNextPage false leaves mPageNum unchanged and blocks further load-more requests.
        boolean refresh = recoveryStatus(mSmartRefreshLayout);
        List<WeiChatHomeBean> rows = new ArrayList<>();
        // A null response yields no rows and leaves mHasNextPage as it was; on a refresh that
        // clears the list.
        if (data != null) {
            mHasNextPage = data.isHasNextPage();
            if (mHasNextPage) {
                mPageNum++;
            }
            if (data.getList() != null) {
                for (ListBean bean : data.getList()) {
                    // Any shelf type other than 1, including 0, gets the down row layout.
                    rows.add(new WeiChatHomeBean(bean.getOnShelvesType() == 1 ? "weichat_recommend" : "weichat_recommend_down", bean, false));
                }
            }
        }
        if (refresh) {
            mAdapter.setList(rows);
        } else {
            mAdapter.addData(rows);
        }
        // Empty versus content is judged on the whole adapter, so an empty extra page after
        // earlier rows still shows content.
        if (mAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }

    // 置顶或取消推荐后重新加载，并让商品列表也刷新
    private void changed(String msg) {
        hideProgress();
        showToast(msg);
        setResult(RESULT_OK);
        reload();
    }

    @Override
    public void weChatGoodProdTop(String data) {
        changed("置顶成功");
    }

    @Override
    public void weChatGoodCancelRecommend(String data) {
        changed("取消推荐成功");
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        hideProgress();
        recoveryStatus(mSmartRefreshLayout);
        // An API error keeps rows already shown and switches to the no-network view only when the
        // list is empty.
        if (mAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        }
    }

    @Override
    public void networkError(Throwable e) {
        hideProgress();
        recoveryStatus(mSmartRefreshLayout);
        // A network failure shows the no-network view even when rows are already loaded.
        mStateLayout.showNoNetworkView();
    }

    /**
     * Left empty: this screen calls only the recommend-list, top and cancel-recommend presenter
     * methods.
     */
    @Override
    public void weChatGoodList(WeChatGood data) {
    }

    @Override
    public void weChatGoodProdMove(String data) {
    }

    @Override
    public void weChatGoodClassify(List<WeChatClassify> data) {
    }

    @Override
    public void weChatGoodChangePrice(String data) {
    }

    @Override
    public void weChatGoodRecommend(String data) {
    }

    @Override
    public void weChatGoodChangePriceByClassify(String data) {
    }

    @Override
    public void weChatGoodSecondClassify(List<WeChatClassify> data) {
    }

    @Override
    public void weChatGoodSoldOut(String data) {
    }

    @Override
    public void weChatGoodParentClassify(List<WeChatClassify> data) {
    }

    @Override
    public void weChatGoodShelvesClassify(String data) {
    }

    @Override
    public void weChatGoodProdDetail(WeChatDetail data) {
    }
}
