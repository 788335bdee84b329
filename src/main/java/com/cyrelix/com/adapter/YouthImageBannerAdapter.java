/*
 * Abstract base for banner adapters whose pages are single images. It only creates full-size image
 * holders, leaving subclasses to bind each item into them.
 */
package com.cyrelix.com.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public abstract class YouthImageBannerAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    public YouthImageBannerAdapter(List<T> mData) {
        super(mData);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        // FIT_XY stretches the image to the holder's full width and height, so its aspect ratio
        // may not be kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(imageView);
    }
}
