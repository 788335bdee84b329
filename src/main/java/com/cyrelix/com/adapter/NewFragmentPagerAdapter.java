/*
 * Supplies fragments and tab titles to a pager from two parallel lists, where index i of one goes
 * with index i of the other. The page count comes from the title list while getItem reads the
 * fragment list, so the two must stay the same length. Each change calls notifyDataSetChanged so
 * the pager refreshes.
 */
package com.cyrelix.com.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyrelix.com.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class NewFragmentPagerAdapter extends FragmentStatePagerAdapter {

    List<BaseFragment> mViewList;
    List<String> mTitleList;

    // 创建viewlist存放fragment页面
    // 创建titlelist存放标题
    public NewFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        mViewList = new ArrayList<>();
        mTitleList = new ArrayList<>();
    }

    // 每个数据对应一个页面
    public  NewFragmentPagerAdapter(FragmentManager fm, List<String> title, List<BaseFragment> list){
        super(fm);
        mTitleList = title;
        mViewList = list;
    }

    public void addFragments(List<BaseFragment> fragments, List<String> titles) {
        // Fragments are appended while titles are replaced. Example: 2 fragments and 2 titles,
        // then 1 fragment with 3 titles, gives 3 of each.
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


    // 每个position 对应一个fragment
    @Override
    public Fragment getItem(int position) {
        return mViewList.get(position);
    }

    // 页面总数 等于 title 的总数
    @Override
    public int getCount() {
        return mTitleList.size();
    }

    // position 对应 位置就是 title的内容
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    public void setPageTitle(int index, String text){
        // An out-of-range index is ignored without refreshing.
        if(index < 0 || index >= mTitleList.size()){
            return;
        }
        mTitleList.set(index, text);
        notifyDataSetChanged();
    }

}
