/*
 * Lists products in a two-column grid page by page, either for one class or, without a class id,
 * for a product-name search. reload starts from page 1 with the loading view, load-more fetches
 * the next page, and queryProductList passes each result to showPage. showPage keeps mHasNextPage
 * and mPageNum for the next request. The sort buttons change mSort and mPriceOrder, redraw through
 * showSort and reload.
 */
package com.cyrelix.com.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.GoodsListAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.ClassicReq;
import com.cyrelix.com.bean.respones.ClassicBean;
import com.cyrelix.com.bean.respones.GoodsBean;
import com.cyrelix.com.bean.respones.GoodsListBean;
import com.cyrelix.com.bean.respones.ProItemListBean;
import com.cyrelix.com.interfaces.IClassic;
import com.cyrelix.com.presenter.ClassicPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.PagedList;

import java.util.List;

/**
 * Paged goods of one class (extra id, title extra name); with no class id (0) the name is searched
 * as a product name. Sortable by 综合 / 销量 / 新品 / 价格.
 */
public class ClassicGoodsActivity extends BaseActivity implements IClassic {
    protected StateLayout mStateLayout;
    protected SmartRefreshLayout mRefreshLayout;
    protected TextView mTitleView;
    protected GoodsListAdapter mAdapter;
    /**
     * The page the next request asks for; showPage increases it only after a page that reports a
     * following page.
     */
    protected int mPageNum = 1;
    private TextView[] mSortViews;
    private ClassicPresenter mPresenter;
    private int mId;
    private String mName;
    /**
     * Index into mSortViews of the chosen sort; price sorts ascending (1) or descending (2).
     */
    private int mSort;
    /**
     * Starts at 2, so the first tap on price sorts descending.
     */
    private int mPriceOrder = 2;

    @Override
    protected int getContentResId() {
        return R.layout.activity_classic_goods;
    }

    @Override
    public void initPresenter() {
        mPresenter = new ClassicPresenter();
    }

    @Override
    public void initView() {
        set(false);
        // A missing id gives 0, which loadFromNetwork treats as a search by name.
        mId = getIntent().getIntExtra("id", 0);
        mName = getIntent().getStringExtra("name");
        mTitleView = findViewById(R.id.title);
        mTitleView.setText(mName);
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        mStateLayout = findViewById(R.id.state_layout);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        // Paging comes from the adapter's load-more module; the refresh layout only handles
        // pull-to-refresh.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(layout -> {
            // Pull-to-refresh restarts at page 1 without the loading view, since the list is
            // already visible.
            mPageNum = 1;
            loadFromNetwork();
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new GoodsListAdapter(this);
        mAdapter.setOnItemClickListener((prodCode, thumbnailBannerList, bannerList, video) ->
                ActivityUtil.goDetailActivity(this, prodCode, thumbnailBannerList, bannerList, video, mId, true));
        // Starts loading the next page while four items are still left to scroll.
        mAdapter.getLoadMoreModule().setPreLoadNumber(4);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Without a next page no request is sent and the footer switches to its end state.
            if (mHasNextPage) {
                loadFromNetwork();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        recycler.setAdapter(mAdapter);
        mSortViews = new TextView[]{findViewById(R.id.sort_comprehensive), findViewById(R.id.sort_sales),
                findViewById(R.id.sort_new), findViewById(R.id.sort_price)};
        for (int i = 0; i < mSortViews.length; i++) {
            final int index = i;
            mSortViews[i].setOnClickListener(v -> {
                // Tapping price again flips its order; any other tap only changes the sort.
                if (index == 3 && mSort == 3) {
                    // Example: on first price tap mSort is still 0, so no flip, and the order
                    // stays 2 (↓); a second tap flips to 1 (↑).
                    mPriceOrder = mPriceOrder == 1 ? 2 : 1;
                }
                // Every tap, even on the sort already chosen, refreshes the labels and reloads
                // from page 1.
                mSort = index;
                showSort();
                reload();
            });
        }
        // Colors and labels are drawn once before the first load so sort 0 appears selected.
        showSort();
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // The state layout's retry reloads with the current sort and search.
                reload();
            }

            @Override
            public void btnClick() {
            }
        });
        reload();
    }

    private void showSort() {
        for (int i = 0; i < mSortViews.length; i++) {
            // The chosen sort gets the first color and all others the second.
            mSortViews[i].setTextColor(i == mSort ? 0xFFF72A4E : 0xFF333333);
        }
        // Only the price label shows a direction, and only while price is the chosen sort.
        mSortViews[3].setText(mSort != 3 ? "价格" : mPriceOrder == 1 ? "价格↑" : "价格↓");
    }

    protected void reload() {
        // Resetting the page makes showPage replace the list instead of appending to it.
        mPageNum = 1;
        mStateLayout.showLoadingView();
        loadFromNetwork();
    }

    protected void loadFromNetwork() {
        ClassicReq req = new ClassicReq();
        // Class id and product name never go together; the name is sent only when mId is 0 or
        // below.
        if (mId > 0) {
            req.setClassId(mId);
        } else {
            req.setProductName(mName);
        }
        // Ten items per page: page 3 asks for items 21 to 30.
        req.setPageNo(mPageNum);
        req.setPageSize(10);
        // Each sort sets exactly one order field and leaves the others null; sort 0 sends none.
        // Example: mSort 1 sends salesOrder 2.
        req.setSalesOrder(mSort == 1 ? 2 : null);
        req.setNewGoodsOrder(mSort == 2 ? 1 : null);
        req.setPriceOrder(mSort == 3 ? mPriceOrder : null);
        mPresenter.queryProductList(this, this, req);
    }

    @Override
    public void queryProductList(GoodsListBean goodsListBean) {
        // A null response counts as an empty page with no next page.
        showPage(goodsListBean == null ? null : goodsListBean.getList(),
                goodsListBean != null && goodsListBean.isHasNextPage());
    }

    /**
     * Page 1 replaces the list, later pages are appended.
     */
    protected void showPage(List<GoodsBean> list, boolean hasNextPage) {
        // The flag has to be stored before paging on, since the load-more listener reads it for
        // its next decision.
        mHasNextPage = hasNextPage;
        // mPageNum still holds the requested page here, so the first-page test checks that
        // request.
        PagedList.showPage(mAdapter, mRefreshLayout, mStateLayout, list, mPageNum == 1);
        // When there is no next page mPageNum stays put, and the load-more listener reports the
        // end instead of asking again.
        if (mHasNextPage) mPageNum++;
    }

    @Override
    public void networkError(Throwable e) {
        // The same failure display serves both error paths; only error lets the base class handle
        // the exception first.
        PagedList.showFail(mAdapter, mRefreshLayout, mStateLayout);
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        PagedList.showFail(mAdapter, mRefreshLayout, mStateLayout);
    }

    /**
     * These IClassic callbacks belong to other screens' requests and stay empty here.
     */
    @Override
    public void queryClassifyByParentV3(List<ClassicBean> beans, int type) {
    }

    @Override
    public void queryProdSpecList(List<ProItemListBean> response) {
    }

    @Override
    public void queryMallClassify(List<ClassicBean> beans, int type) {
    }
}
