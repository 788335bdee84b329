/*
 * Shows a segmented tab strip over a ViewPager of DayUpdateOutFragment pages and keeps the two in
 * sync in both directions. initView reads the starting page from the "type" extra, builds the
 * pages and adapter, then selects the requested tab. The back button only calls onBackPressed.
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
import com.cyrelix.com.home.fragment.DayUpdateOutFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DayUpdateActivity extends BaseActivity {
    @BindView(R.id.top_tab)
    SegmentTabLayout mTopTab;
    @BindView(R.id.out_view_pager)
    ViewPager mOutViewPager;
    private int mType;

    @Override
    public void initView() {
        set(false);
        // type is 1-based; when the extra is absent it defaults to 1, the first tab.
        mType = getIntent().getIntExtra("type", 1);
        // Tab taps move the pager and page changes move the tab strip, so either control drives
        // the other.
        mTopTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mOutViewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mOutViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTopTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        String [] strArray = getResources().getStringArray(R.array.day_tab_array);
        FragmentManager fm = getSupportFragmentManager();
        List fragmentList = new ArrayList<>();
        // The page count is fixed at two, passed as indexes 1 and 2, while the tab titles come
        // separately from day_tab_array.
        int length = 2;
        for(int idx = 1;idx <= length;idx ++){
            fragmentList.add(DayUpdateOutFragment.getInstance(idx));
        }
        mTopTab.setTabData(strArray);

        BasePagerAdapter pagerAdapter = new BasePagerAdapter(fm, fragmentList, Arrays.asList(strArray));
        // Keeps as many pages alive off screen as there are tab titles, so switching tabs does not
        // recreate fragments.
        mOutViewPager.setOffscreenPageLimit(strArray.length);
        mOutViewPager.setAdapter(pagerAdapter);
        // An out-of-range type is ignored and the first page stays shown; for example type 2
        // selects index 1 in both the tab strip and the pager.
        if(mType > 0 && mType <= strArray.length){
            mTopTab.setCurrentTab(mType - 1);
            mOutViewPager.setCurrentItem(mType - 1);
        }


    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_day_update;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void networkError(Throwable throwable) {

    }
}
