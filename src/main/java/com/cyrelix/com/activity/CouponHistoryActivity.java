/*
 * Shows coupon usage history as two tabs, each backed by a MyCouponHistoryFragment created with
 * index 0 or 1, inside a ViewPager linked to a SlidingTabLayout. Views are bound through
 * ButterKnife annotations, and the back button returns through onBackPressed.
 */
package com.cyrelix.com.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.fragment.MyCouponHistoryFragment;
import com.cyrelix.com.home.common.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponHistoryActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.history_tab)
    SlidingTabLayout historyTab;
    @BindView(R.id.history_view_pager)
    ViewPager historyViewPager;


    @Override
    public void networkError(Throwable e) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_coupon_history;
    }

    @Override
    public void initView() {

        set(false);
        title.setText("优惠券使用记录");
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are added in the same order, so the title at position i labels
        // fragment i in the adapter.
        ArrayList<String> mTitles = new ArrayList<>();
        mTitles.add("已节约");
        mTitles.add("已浪费");
        fragments.add(MyCouponHistoryFragment.newInstance(0));
        fragments.add(MyCouponHistoryFragment.newInstance(1));
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(fm, fragments, mTitles);
        historyViewPager.setAdapter(basePagerAdapter);
        // With a limit equal to the tab count (2), both pages stay created when switching tabs
        // instead of being rebuilt.
        historyViewPager.setOffscreenPageLimit(mTitles.size());
        // The tab strip reads its pages from the pager's adapter, so the adapter has to be set
        // before this call.
        historyTab.setViewPager(historyViewPager);

    }


    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        onBackPressed();
    }

}
