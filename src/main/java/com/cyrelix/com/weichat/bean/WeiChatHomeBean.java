/*
 * Wraps one home list entry as a string kind, an untyped content payload and a hasLoad flag.
 * getItemType maps the kind to an integer view type for BaseQuickAdapter's multi-item handling,
 * and the adapter uses it to pick a layout for each entry.
 */
package com.cyrelix.com.weichat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WeiChatHomeBean implements MultiItemEntity {

    public String itemType;
    public Object content;
    public boolean hasLoad;

    public WeiChatHomeBean(String itemType, Object content, boolean hasLoad) {
        this.itemType = itemType;
        this.content = content;
        this.hasLoad = hasLoad;
    }

    @Override
    public int getItemType() {
        // The literal is compared first, so a null itemType does not throw and, like any kind not
        // listed here, yields 0.
        if ("home".equals(itemType)) {
            return 0xff01;
        } else if ("title".equals(itemType)) {
            return 0xff02;
        } else if ("batch".equals(itemType)) {
            return 0xff03;
        } else if ("platform".equals(itemType)) {
            return 0xff04;
        } else if ("weichat_recommend".equals(itemType)) {
            return 0xff05;
        } else if ("home_down".equals(itemType)) {
            return 0xff06;
        } else if ("weichat_recommend_top".equals(itemType)) {
            return 0xff07;
        } else if ("weichat_recommend_down".equals(itemType)) {
            return 0xff08;
        } else if ("platform_batch".equals(itemType)) {
            return 0xff09;
        }
        return 0;
    }
}
