/*
 * Shows each int in the array as one ImageView page of a ViewPager, loading it through GlideApp
 * and reporting taps by page index to an optional listener. instantiateItem builds and attaches a
 * fresh view per page and returns that view as the page key. That is why isViewFromObject compares
 * by identity and destroyItem casts the key back to a View to remove it.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.cyrelix.com.utils.GlideApp;

public class MyAdapter extends PagerAdapter {

    /**
     * Stays null until setOnClickListener is called. The tap handler reads it at click time, so a
     * listener set after pages exist still receives taps.
     */
    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void OnClick(int position);
    }

    Context context;
    /**
     * One page per element, and each element goes unchanged to Glide's load.
     */
    int[] data;

    public MyAdapter(int[] data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView image = new ImageView(context);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        image.setLayoutParams(layoutParams);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideApp.with(context).load(data[position]).into(image);
        // The lambda captures this page's position, so tapping page 2 calls OnClick(2).
        image.setOnClickListener((v) -> {
            if (onClickListener != null) {
                onClickListener.OnClick(position);
            }
        });
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
