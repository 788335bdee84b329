/*
 * Supplies a view pager with fragments and their tab titles, held in two parallel lists that
 * callers fill through the constructors or the add methods. The page count comes only from the
 * title list, so the fragment list must hold at least as many entries for getItem to succeed.
 */
package com.cyrelix.com.weichat.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrelix.com.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class WeiChatFragmentPagerAdapter extends FragmentPagerAdapter {
    List<BaseFragment> mViewList;
    List<String> mTitleList;

    public WeiChatFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        mViewList = new ArrayList<>();
        mTitleList = new ArrayList<>();
    }

    /**
     * Keeps the given lists by reference, so later outside changes to them show up in the pager.
     */
    public WeiChatFragmentPagerAdapter(FragmentManager fm, List<String> titleList, List<BaseFragment> views) {
        super(fm);
        mTitleList = titleList;
        mViewList = views;
    }

    /**
     * Fragments are appended but titles are replaced. For example, starting from 2 fragments and 2
     * titles, adding 2 fragments with 3 titles leaves 4 fragments and 3 titles.
     */
    public void addFragments(List<BaseFragment> fragments, List<String> titles) {
        mViewList.addAll(fragments);
        mTitleList.clear();
        mTitleList.addAll(titles);
        notifyDataSetChanged();
    }

    public void addFragment(BaseFragment fragment, String title) {
        mViewList.add(fragment);
        mTitleList.add(title);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int i) {
        return mViewList.get(i);
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    /**
     * An index outside the title list is ignored, with no refresh.
     */
    public void setPageTitle(int index,String title) {
        if (index>=0 && index<mTitleList.size()) {
            mTitleList.set(index,title);
            notifyDataSetChanged();
        }
    }

}
