/*
 * Carousel entry for a multi-type adapter; the tag alone picks the view type.
 */
package com.cyrelix.com.bean.cache;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Item of the goods detail carousel: tag "1" is a video, any other tag an image.
 */
public class Lunbo implements MultiItemEntity {

    private String url;
    private String tag;

    public Lunbo(String url, String tag) {
        this.url = url;
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public int getItemType() {
        // Must match the types GoodsDetailBannerAdapter registers.
        return "1".equals(tag) ? 0xff01 : 0xff02;
    }
}
