/*
 * Builds a tabbed pager of product lists for one type. fetchData asks DayUpPresenter for that
 * type's classifications. getSevenDayUpdateProductsClassifyByType then makes, for each non-null
 * classification, a custom tab showing its name and count, plus a DayUpdateInFragment for the same
 * type and that classify id. The fragments and titles go to a pager adapter, and two listeners
 * keep the tabs and the pager in step in both directions. Failures and the retry button go through
 * the state layout, and retry repeats the same classification request.
 */
package com.cyrelix.com.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.home.category.CategoryMoreBean;
import com.cyrelix.com.home.common.BasePagerAdapter;
import com.cyrelix.com.home.dayup.DayUpBean;
import com.cyrelix.com.home.dayup.DayUpPresenter;
import com.cyrelix.com.home.dayup.DayUpReq;
import com.cyrelix.com.home.dayup.DayUpTabView;
import com.cyrelix.com.home.dayup.IDayUp;
import com.cyrelix.com.utils.tab.CustomPageChangeListener;
import com.cyrelix.com.utils.tab.CustomTabSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class DayUpdateOutFragment extends BaseFragment implements IDayUp {

    /**
     * Read from the arguments in initView; it stays 0 if there are none.
     */
    private int mType;

    @BindView(R.id.in_tab)
    TabLayout mInTab;
    @BindView(R.id.in_view_pager)
    ViewPager mInViewPager;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    private DayUpPresenter mDayUpPresenter;

    private void loadFromNetwork() {
        DayUpReq mReq = new DayUpReq();
        mReq.setType(mType);
        mDayUpPresenter.getSevenDayUpdateProductsClassifyByType(getContext(), this, mReq);
    }

    @Override
    public void fetchData() {
        // The base behaviour runs before the classification request is sent.
        super.fetchData();
        loadFromNetwork();
    }

    public static BaseFragment getInstance(int type) {

        DayUpdateOutFragment dayUpdateInFragment = new DayUpdateOutFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        dayUpdateInFragment.setArguments(bundle);
        return dayUpdateInFragment;
    }

    @Override
    public void initView() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("type");
        }
        mStateLayout.showLoadingView();
        mDayUpPresenter = new DayUpPresenter();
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

    @Override
    public void networkError(Throwable t) {
        // Any failure replaces the whole screen, because no tabs can be built without the
        // classification list.
        mStateLayout.showNoNetworkView();
    }

    @Override
    public void error(ApiException e) {
        mStateLayout.showNoNetworkView();
    }

    @Override
    public void getSevenDayUpdateProductsClassifyByType(DayUpBean dayUpBean) {
        mStateLayout.showContentView();
        // A null response leaves the content view showing with no tabs at all.
        if (dayUpBean == null) {
            return;
        }
        dayUpBean.getTotalNum();
        List<DayUpBean.ClassifyBean> mBeans = dayUpBean.getClassify();
        if (mBeans != null && !mBeans.isEmpty()) {
            int total = mBeans.size();
            FragmentManager mGetChildFragmentManager = getChildFragmentManager();
            List<BaseFragment> mFragmentList = new ArrayList<>();
            ArrayList<String> titles = new ArrayList<>();
            // Null entries are skipped entirely, so titles, tabs and fragments stay aligned index
            // by index.
            for (int i = 0; i < total; i++) {
                DayUpBean.ClassifyBean mClassifyBean = mBeans.get(i);
                if (mClassifyBean != null) {
                    String mTitle = mClassifyBean.getClassifyName();
                    View mView = View.inflate(getContext(), R.layout.day_up_tab, null);
                    DayUpTabView mDayUpTabView = mView.findViewById(R.id.custom_tab_layout);
                    titles.add(mTitle);
                    mDayUpTabView.setTitle(mTitle);
                    // The count is formatted through the title_num_of string resource with the
                    // classification's number.
                    mDayUpTabView.setNum(getString(R.string.title_num_of, mClassifyBean.getClassifyNum()));
                    TabLayout.Tab mTab = mInTab.newTab();
                    mTab.setCustomView(mView);
                    mInTab.addTab(mTab);
                    // Each child gets the outer type plus its own classify id, so it pages through
                    // that classification only.
                    mFragmentList.add(DayUpdateInFragment.getInstance(mType, mClassifyBean.getClassifyId()));
                }
            }
            // The child fragment manager makes the pages belong to this fragment.
            BasePagerAdapter mBasePagerAdapter = new BasePagerAdapter(mGetChildFragmentManager, mFragmentList, titles);
            // An offscreen limit equal to the page count keeps every page alive once created; for
            // example, five classifications give a limit of 5.
            mInViewPager.setOffscreenPageLimit(mFragmentList.size());
            mInViewPager.setAdapter(mBasePagerAdapter);
            // Tab selection drives the pager, and page changes drive the tab, so either control
            // keeps the other in step.
            mInTab.addOnTabSelectedListener(new CustomTabSelectedListener(mInViewPager));
            mInViewPager.addOnPageChangeListener(new CustomPageChangeListener(mInTab));
        }
    }

    @Override
    public void pageSevenDayUpdateProductsByType(CategoryMoreBean categoryMoreBean) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_day_update_out;
    }

}
