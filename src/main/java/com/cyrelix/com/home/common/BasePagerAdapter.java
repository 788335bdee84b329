/*
 * Adapter for a ViewPager that holds fragments and tab titles as two parallel lists indexed by
 * position. Both lists are kept by reference, so later changes to them show up in the pages and
 * titles.
 */
package com.cyrelix.com.home.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments, with the tab titles matched by position. The page count is
 * the number of fragments; a page without a title gets none.
 */
public class BasePagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;
    private final List<String> mTitles;

    public BasePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // No null check here: the pager only asks for positions below getCount, which is 0 when
        // the list is null.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the fragment list leaves the extra tabs blank; with 3
        // fragments and 2 titles, position 2 returns null.
        if (mTitles == null || position >= mTitles.size()) {
            return null;
        }
        return mTitles.get(position);
    }
}
