/*
 * Supplies ViewPager pages, one per image URL held in mUrls. Each page inflates an image layout
 * and loads its URL with Glide, applying rounded-corner options built once in the constructor.
 * instantiateItem adds the page to the container and returns the page view as its key; destroyItem
 * removes that same view.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.cyrelix.com.R;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ImagePageAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<String> mUrls = new ArrayList<>();
    private final RequestOptions mRoundedCorners;

    public ImagePageAdapter(Context context) {
        this.mContext = context;
        // Built once and reused for every page; the value 6 is passed to
        // GlideUtil.getRoundedCorners.
        mRoundedCorners = GlideUtil.getRoundedCorners(context, 6);
    }

    /**
     * Appends without calling notifyDataSetChanged; a pager that is already showing pages needs
     * that call after the count changes.
     */
    public void addData(List<String> urls) {
        mUrls.addAll(urls);
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity check, because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), R.layout.item_qrcode_img, null);
        ImageView imageView = view.findViewById(R.id.qr_img);
        GlideApp.with(mContext)
                .load(mUrls.get(position))
                .placeholder(R.drawable.icon_no_photo)
                .apply(mRoundedCorners)
                .into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
