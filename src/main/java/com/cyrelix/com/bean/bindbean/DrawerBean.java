/*
 * Tags a content object for a multi-type list adapter. drawer_title maps to view type 0xff01,
 * drawer_live to 0xff02, and any other tag, null included, to 0. position and hasLoad travel with
 * it.
 */
package com.cyrelix.com.bean.bindbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DrawerBean implements MultiItemEntity {
    public String itemType;
    public Object content;
    public int position;
    public boolean hasLoad;

    public DrawerBean(String itemType, Object content, int position,boolean hasLoad) {
        this.itemType = itemType;
        this.content = content;
        this.position = position;
        this.hasLoad=hasLoad;
    }

    @Override
    public int getItemType() {
        if ("drawer_title".equals(itemType)){
            return 0xff01;
        }else if ("drawer_live".equals(itemType)){
            return 0xff02;
        }
        return 0;
    }
}
