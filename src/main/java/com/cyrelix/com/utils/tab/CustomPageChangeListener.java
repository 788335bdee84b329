/*
 * Mirrors the ViewPager's selected page onto the TabLayout tab at the same index.
 */
package com.cyrelix.com.utils.tab;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * ViewPager 翻页时选中同一下标的 tab；与 CustomTabSelectedListener 配对使用。
 */
public class CustomPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final TabLayout mTabLayout;

    public CustomPageChangeListener(TabLayout tabLayout) {
        mTabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        // Skipping an already selected tab avoids a reselect callback from select().
        if (mTabLayout.getSelectedTabPosition() == position) {
            return;
        }
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        // getTabAt returns null when there are more pages than tabs.
        if (tab != null) {
            tab.select();
        }
    }
}
