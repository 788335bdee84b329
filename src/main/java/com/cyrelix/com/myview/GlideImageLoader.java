/*
 * A banner adapter that starts with an empty list. For each page the banner binds, onBindView
 * loads that page's string URL into the holder's ImageView through GlideApp, using the image
 * view's context.
 */
package com.cyrelix.com.myview;

import com.cyrelix.com.utils.GlideApp;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

/**
 * Banner (youth banner 2.x) 的图片适配器：每页一张图，经 Glide 加载图片地址。
 * 数据由 Banner.setDatas 传入。
 */
public class GlideImageLoader extends BannerImageAdapter<String> {

    public GlideImageLoader() {
        super(new ArrayList<>());
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        GlideApp.with(holder.imageView.getContext())
                .load(data)
                .into(holder.imageView);
    }
}
