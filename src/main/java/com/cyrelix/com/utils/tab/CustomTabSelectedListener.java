/*
 * Moves the ViewPager to the page whose index matches the selected tab; unselecting or reselecting
 * a tab does nothing.
 */
package com.cyrelix.com.utils.tab;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * 选中 tab 时把 ViewPager 翻到同一页；与 CustomPageChangeListener 配对使用，两边保持同一下标。
 */
public class CustomTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final ViewPager mViewPager;

    public CustomTabSelectedListener(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Skipping when the pager already shows that page means a tab change that the pager itself
        // caused does not call setCurrentItem again.
        if (mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
