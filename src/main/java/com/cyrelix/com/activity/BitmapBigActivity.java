/*
 * Shows the "urls" pictures full screen in a ViewPager, one zoomable PhotoView per page loaded
 * through Glide. Tapping any picture finishes the activity with the reverse shared-element
 * transition.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;

/**
 * Big, zoomable view of the pictures in extra "urls" (opened with the shared element
 * "sharedView"); a tap closes it.
 */
public class BitmapBigActivity extends BaseActivity {

    @Override
    protected int getContentResId() {
        return R.layout.activity_bitmap_big;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ArrayList<String> urls = getIntent().getStringArrayListExtra("urls");
        // A missing extra becomes an empty list, so the pager shows no pages instead of failing on
        // null.
        final ArrayList<String> list = urls == null ? new ArrayList<>() : urls;
        ViewPager pager = findViewById(R.id.big_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so identity comparison
                // is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                // Loading through this activity's Glide manager ties the request to the activity's
                // lifecycle.
                GlideApp.with(BitmapBigActivity.this).load(list.get(position)).into(photoView);
                // supportFinishAfterTransition plays the shared-element return animation before
                // closing.
                photoView.setOnClickListener(v -> supportFinishAfterTransition());
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The key is the PhotoView added in instantiateItem, so this removes exactly that
                // page.
                container.removeView((View) object);
            }
        });
    }
}
