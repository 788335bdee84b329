/*
 * Tags a content object for a multi-type list adapter, mapping four tags to view types 0xff01 to
 * 0xff04 and any other or null tag to 0; hasLoad travels alongside.
 */
package com.cyrelix.com.bean.bindbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReserveBean implements MultiItemEntity {
    public String itemType;
    public Object content;
    public boolean hasLoad;

    public ReserveBean(String itemType, Object content,boolean hasLoad) {
        this.itemType = itemType;
        this.content = content;
        this.hasLoad=hasLoad;
    }

    @Override
    public int getItemType() {
        if ("reserve".equals(itemType)){
            return 0xff01;
        }else if ("reserve_bottom".equals(itemType)){
            return 0xff02;
        }else if ("type_reserve_divider".equals(itemType)){
            return 0xff03;
        }else if ("reserve_bottom_title".equals(itemType)){
            return 0xff04;
        }
        return 0;
    }

    /**
     * Only reserve_bottom takes 1 span; every other tag takes 2, so on a two-column grid only
     * those items sit side by side.
     */
    public int getSpanSize(){
        if ("reserve_bottom".equals(itemType)){
            return 1;
        }
        return 2;
    }
}
