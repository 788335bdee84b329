/*
 * Wraps an untyped content object, with optional extra content, under a string tag. The multi-type
 * list adapter gets a numeric view type and a grid span width from that tag, and hasLoad is
 * carried alongside.
 */
package com.cyrelix.com.bean.bindbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ClassifyMultiBean implements MultiItemEntity {
    public String itemType;
    public Object content;
    public Object extraContent;
    public boolean hasLoad;

    public ClassifyMultiBean(String itemType, Object content,boolean hasLoad) {
        this.itemType = itemType;
        this.content = content;
        this.hasLoad=hasLoad;
    }

    public ClassifyMultiBean(String itemType, Object content,Object extraContent,boolean hasLoad) {
        this.itemType = itemType;
        this.content = content;
        this.extraContent = extraContent;
        this.hasLoad=hasLoad;
    }

    @Override
    public int getItemType() {
        // Exact, case-sensitive matching; an unknown or null tag gives 0. icon, spike_title and
        // imgs use the same codes as the same tags in RecommendBean.
        if ("icon".equals(itemType)){
            return 0xff02;
        }else if ("spike_title".equals(itemType)){
            return 0xff05;
        }else if ("imgs".equals(itemType)){
            return 0xff07;
        }
        return 0;
    }

    public int getSpanSize(){
        // spike_title and imgs take 3 cells; every other tag, including icon and null, takes 1.
        if ("imgs".equals(itemType)||"spike_title".equals(itemType)){
            return 3;
        }
        return 1;
    }
}
