/*
 * Shows one category page in a two-column grid. The first response builds the header rows and the
 * first recommended products; later recommended pages are appended as the user scrolls. The first
 * load, onResume, pull-to-refresh, the retry button and Login events all call loadFromNetwork, and
 * its result lands in getHtyAppIndexClassify. Load-more pages land in
 * pageRecommendProductByClassify. mPageNum and the inherited mHasNextPage carry paging state
 * between the two. The error callbacks pick either a full-screen no-network view or a toast,
 * depending on whether the adapter already holds items.
 */
package com.cyrelix.com.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.CategoryBean;
import com.cyrelix.com.bean.bindbean.CategoryImgBean;
import com.cyrelix.com.bean.bindbean.LastDayBean;
import com.cyrelix.com.event.Login;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.home.activity.SpecialAreaActivity;
import com.cyrelix.com.home.category.CategoryAdapter;
import com.cyrelix.com.home.category.CategoryMoreBean;
import com.cyrelix.com.home.category.CategoryMoreReq;
import com.cyrelix.com.home.category.CategoryNewBean;
import com.cyrelix.com.home.category.CategoryPresenter;
import com.cyrelix.com.home.category.CategoryReq;
import com.cyrelix.com.home.category.ICategory;
import com.cyrelix.com.home.classify.ClassifyBean;
import com.cyrelix.com.home.common.ProductsBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryNewFragment extends BaseFragment implements ICategory, OnRefreshListener {
    @BindView(R.id.all_recycler)
    RecyclerView mCategoryRecycler;
    @BindView(R.id.category_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.move_to_top)
    ImageView mMoveToTop;

    /**
     * Full classify list from the arguments, forwarded unchanged to SpecialAreaActivity.
     */
    private ArrayList<ClassifyBean> mClassifyBeans;
    /**
     * Copy of the last non-empty second-level classify list, also forwarded to
     * SpecialAreaActivity; it stays null until a response carries one.
     */
    private ArrayList<ClassifyBean> mSecondTitleCache;
    /**
     * Page number the next load-more asks for. The first page of recommendations comes inside the
     * classify response, so paging starts at 2 and is reset to 2 on every full reload.
     */
    private int mPageNum = 2;
    private int mClassId;
    private int mTypeId;
    /**
     * First visible position at which the move-to-top button appears. At -1 or 0 every
     * scroll-state change shows it. After a load with recommendations it is the row count, for
     * example 2 header rows + 1 title + 20 products = 23.
     */
    private int mStartShowMovePosition = -1;

    private CategoryPresenter mCategoryPresenter;
    private CategoryAdapter mCategoryAdapter;

    /**
     * The list must be an ArrayList because it is stored as a Serializable argument; initView
     * reads all three values back under the same keys.
     */
    public static CategoryNewFragment getInstance(int classId, int typeId, ArrayList<ClassifyBean> data) {
        CategoryNewFragment fragment = new CategoryNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        bundle.putInt("typeId", typeId);
        bundle.putSerializable("classifyCache", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Reloads only when the event reports a login and this page is the one the user sees.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void relogin(Login event) {
        if (event.login && isVisibleToUser) {
            loadFromNetwork();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser) {
            if (mStateLayout.getCurrentState() != 0) {
                loadFromNetwork();
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_category;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mClassId = bundle.getInt("classId");
            mTypeId = bundle.getInt("typeId");
            mClassifyBeans = (ArrayList<ClassifyBean>) bundle.getSerializable("classifyCache");
        }
        mStateLayout.showLoadingView();
        setSmartRefreshLayout(mSmartRefreshLayout);
        EventBus.getDefault().register(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        // The refresh layout's own load-more is turned off; paging goes through the adapter's
        // load-more module instead.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mCategoryPresenter = new CategoryPresenter();
        mCategoryAdapter = new CategoryAdapter(getContext(), mClassId, mTypeId);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false);
        mCategoryRecycler.setLayoutManager(manager);
        // Load-more fires when the list is within 4 items of its end. A tap on the end footer can
        // trigger it again.
        mCategoryAdapter.getLoadMoreModule().setPreLoadNumber(4);
        mCategoryAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
        // With no next page the request is skipped and the footer is moved to its end state.
        mCategoryAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (mHasNextPage) {
                loadMoreFromNetwork();
            } else {
                mCategoryAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        // Opens the special area with this page's classify as the parent and the tapped item as
        // the child.
        mCategoryAdapter.setOnItemClickCallback(id -> openSpecialActivity(mClassId, id));
        mCategoryRecycler.setAdapter(mCategoryAdapter);
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStatus = 1;
                mStateLayout.showLoadingView();
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });

        // Runs on each scroll-state change. The cast is valid because GridLayoutManager extends
        // LinearLayoutManager.
        mCategoryRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager == null) return;
                LinearLayoutManager linearLayout = (LinearLayoutManager) manager;
                int firstItem = linearLayout.findFirstVisibleItemPosition();
                if (firstItem >= mStartShowMovePosition) {
                    if (mMoveToTop.getVisibility() == View.GONE) {
                        mMoveToTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mMoveToTop.getVisibility() == View.VISIBLE) {
                        mMoveToTop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Starts the first load when the base fragment asks for data.
     */
    @Override
    public void fetchData() {
        super.fetchData();
        loadFromNetwork();
    }

    @OnClick(value = R.id.move_to_top)
    public void onClickView(View view) {
        if (view.getId() == R.id.move_to_top) {
            if (mCategoryRecycler == null) return;
            if (mCategoryAdapter.getLoadMoreModule().isLoading()) {
                mCategoryAdapter.getLoadMoreModule().loadMoreComplete();
            }
            mMoveToTop.setVisibility(View.GONE);
            mCategoryRecycler.scrollToPosition(0);
        }
    }

    /**
     * Always requests the whole page, header and first recommendations. The result arrives in
     * getHtyAppIndexClassify, or in error or networkError.
     */
    private void loadFromNetwork() {
        CategoryReq mReq = new CategoryReq();
        mReq.setClassifyId(mClassId);
        mReq.setTypeId(mTypeId);
        mCategoryPresenter.getHtyAppIndexClassify(mContext, this, mReq);
    }

    /**
     * Requests recommendation page mPageNum for this classify. mPageNum only moves forward when a
     * reply says more pages exist.
     */
    private void loadMoreFromNetwork() {
        CategoryMoreReq mReq = new CategoryMoreReq();
        mReq.setClassifyId(mClassId);
        mReq.setPageNo(mPageNum);
        mCategoryPresenter.pageRecommendProductByClassify(mContext, this, mReq);
    }

    @Override
    public void networkError(Throwable e) {
        if (mCategoryAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            showToast("网络异常");
        }
        if (mSmartRefreshLayout.getState() != RefreshState.LoadFinish) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mCategoryAdapter.getLoadMoreModule().isLoading()) {
            mCategoryAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void error(ApiException e) {
        if (mCategoryAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            super.error(e);
        }
        if (mSmartRefreshLayout.getState() != RefreshState.LoadFinish) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mCategoryAdapter.getLoadMoreModule().isLoading()) {
            mCategoryAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void getHtyAppIndexClassify(CategoryNewBean bean) {
        if (!getUserVisibleHint()) {
            setForceUpdate(true);
            return;
        }
        setForceUpdate(false);
        mSmartRefreshLayout.finishRefresh(500, true, false);
        // Back to 0 so the button shows on any scroll until recommendations set a real threshold.
        mStartShowMovePosition = 0;
        if (bean == null) {
            return;
        }
        // Rows are added in a fixed order, and each section only when its data is present:
        // classify, banner, multi-image row, seven-day card, top three, then the title and
        // recommended products.
        ArrayList<CategoryBean> items = new ArrayList<>();

        List<ClassifyBean> classifies = bean.getSecondClassify(); // 二级
        if (classifies != null && !classifies.isEmpty()) {
            mSecondTitleCache = new ArrayList<>();
            mSecondTitleCache.addAll(classifies);
            CategoryBean classifyBean = new CategoryBean("classify", classifies, false);
            items.add(classifyBean);
        }

        String imageUrl = bean.getClassifyBanner(); // 图片
        if (!TextUtils.isEmpty(imageUrl)) {
            CategoryBean imgBean = new CategoryBean("category_img",
                    new CategoryImgBean(imageUrl, bean.getClassifyJumpUrl(), bean.getClassifyJumpType(), bean.getHeight()), false);
            items.add(imgBean);
        }

        List<CategoryNewBean.RecommendClassifyBean> images = bean.getRecommendClassify(); // 多图
        // The multi-image row needs at least two images; a single one is left out.
        if (images != null && images.size() > 1) {
            CategoryBean imagesBean = new CategoryBean("images", images, false);
            items.add(imagesBean);
        }

        CategoryNewBean.SevenDayUpdateBean dayUpBean = bean.getSevenDayUpdate(); // 最近7天日更
        // The card needs a positive count. Title and icon are chosen by mTypeId: 1 to 4 each have
        // their own, and any other value gets the default. For example, type 3 gives the
        // accessories title with the fitting icon.
        if (dayUpBean != null && dayUpBean.getNum() > 0) {
            String title;
            int icon;
            switch (mTypeId) {
                case 1:
                    title = getString(R.string.last_day_shoes_title);
                    icon = R.mipmap.home_icon_shoes;
                    break;
                case 2:
                    title = getString(R.string.last_day_clothes_title);
                    icon = R.mipmap.home_icon_clothes;
                    break;
                case 3:
                    title = getString(R.string.last_day_accessories_title);
                    icon = R.mipmap.home_icon_fitting;
                    break;
                case 4:
                    title = getString(R.string.last_day_products_title);
                    icon = R.mipmap.home_icon_appliance;
                    break;
                default:
                    title = getString(R.string.last_day_default_title);
                    icon = R.mipmap.home_icon_hot;
                    break;
            }
            CategoryBean lastDayBean = new CategoryBean("last_day", dayUpBean,
                    new LastDayBean(title, icon, String.valueOf(mTypeId)), false);
            items.add(lastDayBean);
        }

        List<ProductsBean> dayUps = bean.getTopThreeProducts(); // 日更数据
        if (dayUps != null && !dayUps.isEmpty()) {
            CategoryBean lastDay3Bean = new CategoryBean("last_3", dayUps, false);
            items.add(lastDay3Bean);
        }

        // pos is the number of header rows, which is also the index of the title row, so products
        // start at pos + 1. For example, classify, banner and top three give pos 3, with the title
        // at 3 and the first product at 4.
        int pos = items.size();
        List<ProductsBean> recommendList = bean.getRecommendProducts(); // 推荐数据
        if (recommendList != null && !recommendList.isEmpty()) {
            int size = recommendList.size();
            mCategoryAdapter.setRecommendStartPosition(pos + 1);
            // A full reload restarts paging whatever state the earlier pages left.
            mHasNextPage = true;
            mPageNum = 2;
            CategoryBean mRecommendTitleBean = new CategoryBean("title", "", false);
            items.add(mRecommendTitleBean);
            for (int i = 0; i < size; i++) {
                CategoryBean mRecommendBean = new CategoryBean("recommend_product", recommendList.get(i), false);
                items.add(mRecommendBean);
            }
            // The threshold is set past the last product of this first batch, so the button
            // appears only once the first visible row reaches rows added by load-more.
            mStartShowMovePosition = items.size();
            mStateLayout.showContentView();
        } else {
            // Without recommendations the empty view is shown even when header rows exist; the
            // list is still filled below.
            mStateLayout.showEmptyView();
        }
        // The list is filled 10 ms later through the state layout's handler. The host is cast to
        // MainActivity, and it is only told the item count if it still exists and is not
        // destroyed.
        mStateLayout.postDelayed(() -> {
            mCategoryAdapter.setList(items);
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null && !mainActivity.isDestroyed()) {
                mainActivity.onLoadComplete(mCategoryAdapter.getItemCount());
            }
        }, 10);
    }

    /**
     * The two ids, the full classify list and the cached second-level list all go to
     * SpecialAreaActivity as intent extras.
     */
    private void openSpecialActivity(int parentId, int childId) {
        Intent intent = new Intent(mContext, SpecialAreaActivity.class);
        intent.putExtra("parentId", parentId);
        intent.putExtra("childId", childId);
        intent.putExtra("all_classify", mClassifyBeans);
        intent.putExtra("second_title", mSecondTitleCache);
        mContext.startActivity(intent);
    }

    @Override
    public void pageRecommendProductByClassify(CategoryMoreBean bean) {
        if (bean == null) {
            mCategoryAdapter.getLoadMoreModule().loadMoreComplete();
            return;
        }
        mHasNextPage = bean.isHasNextPage();
        if (mHasNextPage) {
            mPageNum++;
        }
        List<ProductsBean> list = bean.getList();
        if (list != null) {
            mCategoryAdapter.getLoadMoreModule().loadMoreComplete();
            int size = list.size();
            List<CategoryBean> data = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                CategoryBean mRecommendBean = new CategoryBean("recommend_product", list.get(i), false);
                data.add(mRecommendBean);
            }
            if (!data.isEmpty()) {
                mCategoryAdapter.addData(data);
            }
        } else {
            mCategoryAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mStatus = 1;
        loadFromNetwork();
    }
}
