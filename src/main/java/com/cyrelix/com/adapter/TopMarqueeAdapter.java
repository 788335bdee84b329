/*
 * Feeds a marquee view one image per URL string, loading each through Glide into a new image view
 * that fills its parent. setList swaps the list without telling the marquee, and a null list
 * counts as empty.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.qfxl.marqueeview.BaseMarqueeAdapter;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;

public class TopMarqueeAdapter extends BaseMarqueeAdapter {

    private List<String> mList;

    public TopMarqueeAdapter(List<String> list) {
        mList = list;
    }

    public void setList(List<String> list) {
        this.mList = list;
    }

    @Override
    public View getView(int position, Context context, ViewGroup parent) {
        // A new view is built on each call. This assumes a non-null list and a position below
        // getCount.
        String s = mList.get(position);
        AppCompatImageView imageView = new AppCompatImageView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        // FIT_START scales the image to fit while keeping its aspect ratio, aligned to the
        // top-left.
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        GlideApp.with(context).load(s).into(imageView);
        return imageView;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

}
