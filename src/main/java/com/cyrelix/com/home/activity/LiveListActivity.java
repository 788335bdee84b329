/*
 * Shows a list of live sessions in a ViewPager under a SegmentTabLayout, with one page per entry
 * in the live_tab_array string array. Two listeners keep the tab strip and the pager in step: a
 * tab selection sets the pager's page, and a page change sets the current tab. Every page is a
 * LiveListFragment built from its index except the one at index 2. The back button only calls
 * onBackPressed.
 */
package com.cyrelix.com.home.activity;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.home.common.BasePagerAdapter;
import com.cyrelix.com.home.fragment.FactoryFragment;
import com.cyrelix.com.home.fragment.LiveListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveListActivity extends BaseActivity {
    @BindView(R.id.top_tab)
    SegmentTabLayout mTopTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    protected int getContentResId() {
        return R.layout.activity_live_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void networkError(Throwable t) {

    }

    @Override
    public void initView() {
        set(false);
        // A tab tap moves the pager to the same index; tapping the tab that is already selected
        // does nothing.
        mTopTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mTopTab.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // The resource array is the single source of the tab count; the tabs, the fragments and
        // the offscreen limit all derive from its length.
        String[] mTitles = getResources().getStringArray(R.array.live_tab_array);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        List fragments = new ArrayList<>();
        // the third tab shows the factory list instead of a live list
        for (int i = 0; i < mTitles.length; i++) {
            if (i == 2) {
                fragments.add(new FactoryFragment());
            } else {
                // LiveListFragment gets its own tab index, so with four titles the pages are built
                // as 0, 1, a FactoryFragment, then 3; index 2 never reaches getInstance.
                fragments.add(LiveListFragment.getInstance(i));
            }
        }
        // Tab data is set from the same array, so the tab at position i names the fragment at
        // position i.
        mTopTab.setTabData(mTitles);
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(supportFragmentManager, fragments, Arrays.asList(mTitles));
        // Using the full tab count as the offscreen limit keeps every page alive while swiping, so
        // a fragment does not lose its state and reload when it leaves the screen.
        mViewPager.setOffscreenPageLimit(mTitles.length);
        mViewPager.setAdapter(basePagerAdapter);

    }


    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        onBackPressed();
    }
}
