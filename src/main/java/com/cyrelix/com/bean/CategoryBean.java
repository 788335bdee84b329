/*
 * Wraps one row for a multi-type list adapter; the itemType string alone decides both the view
 * type code and how many grid spans the row occupies.
 */
package com.cyrelix.com.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row of the category page, typed by its itemType string and carrying an untyped payload.
 */
public class CategoryBean implements MultiItemEntity {

    public String itemType;
    /**
     * Plain Object payloads, so readers cast them according to itemType.
     */
    public Object content;
    public Object contentExtra;
    public boolean hasLoad;

    /**
     * Leaves contentExtra null; use the four-argument form for rows that need a second payload.
     */
    public CategoryBean(String itemType, Object content, boolean hasLoad) {
        this.itemType = itemType;
        this.content = content;
        this.hasLoad = hasLoad;
    }

    public CategoryBean(String itemType, Object content, Object contentExtra, boolean hasLoad) {
        this.itemType = itemType;
        this.content = content;
        this.contentExtra = contentExtra;
        this.hasLoad = hasLoad;
    }

    @Override
    public int getItemType() {
        // Type codes must match the ones CategoryAdapter registers; unknown strings give 0.
        if ("classify".equals(itemType)) {
            return 0xff15;
        } else if ("category_img".equals(itemType)) {
            return 0xff1d;
        } else if ("images".equals(itemType)) {
            return 0xff16;
        } else if ("last_day".equals(itemType)) {
            return 0xff12;
        } else if ("last_3".equals(itemType)) {
            return 0xff14;
        } else if ("title".equals(itemType)) {
            return 0xff02;
        } else if ("recommend_product".equals(itemType)) {
            return 0xff11;
        }
        // Also reached when itemType is null, since each comparison calls equals on the literal.
        return 0;
    }

    /**
     * Recommended products take one of the grid's 2 spans, every other row the whole width.
     */
    public int getSpanSize() {
        // For example, a title row returns 2 and fills the width, while two recommend_product rows
        // sit side by side.
        if ("recommend_product".equals(itemType)) {
            return 1;
        }
        return 2;
    }
}
