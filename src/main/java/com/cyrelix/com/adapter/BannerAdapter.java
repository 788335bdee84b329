/*
 * Wraps a fixed list of prebuilt views as ViewPager pages, adding a view to the container when its
 * page is instantiated and removing it when the page is destroyed.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * ViewPager pages made of ready views (e.g. the coupon lists of the order dialogs, one per tab);
 * the views are kept and only attached while their page is in use.
 */
public class BannerAdapter extends PagerAdapter {

    private final List<View> mViewList;

    public BannerAdapter(List<View> views) {
        mViewList = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object of each page is the view itself, so an identity comparison matches them.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same view instance is reused each time, so it must have no parent when added again;
        // destroyItem removing it keeps that true.
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
