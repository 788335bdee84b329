/*
 * Tags a content object for a multi-type list adapter. factory_start gives view type 0xff01,
 * factory_no_start gives 0xff02, type_factory_divider gives 0xff03, and any other or null tag
 * gives 0.
 */
package com.cyrelix.com.bean.bindbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FactoryBean implements MultiItemEntity {
    public String itemType;
    public Object content;
    public boolean hasLoad;

    public FactoryBean(String itemType, Object content,boolean hasLoad) {
        this.itemType = itemType;
        this.content = content;
        this.hasLoad=hasLoad;
    }

    @Override
    public int getItemType() {
        if ("factory_start".equals(itemType)){
            return 0xff01;
        }else if ("factory_no_start".equals(itemType)){
            return 0xff02;
        }else if ("type_factory_divider".equals(itemType)){
            return 0xff03;
        }
        return 0;
    }
}
