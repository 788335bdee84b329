/*
 * Pairs a string row kind with an untyped payload and a loaded flag, and maps that string to the
 * int view type that HottestAdapter registers layouts under.
 */
package com.cyrelix.com.home.hottest;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HottestBean implements MultiItemEntity {

    public static final String TYPE_LAST_THREE = "hottest_last_3";
    public static final String TYPE_LAST_TEN = "hottest_last_7";
    public static final String TYPE_HOTTEST_IMG = "hottest_img";

    public static final int LAST_THREE = 0xff0d;
    public static final int LAST_TEN = 0xff0e;
    public static final int HOTTEST_IMG = 0xff0f;

    public String itemType;
    public Object content;
    public boolean hasLoad;

    public HottestBean(String itemType, Object content, boolean hasLoad) {
        this.itemType = itemType;
        this.content = content;
        this.hasLoad = hasLoad;
    }

    @Override
    public int getItemType() {
        // Matching is by exact string, and any other value, including null, returns 0, which
        // matches none of the three constants.
        if (TYPE_LAST_THREE.equals(itemType))
            return LAST_THREE;
        else if (TYPE_LAST_TEN.equals(itemType))
            return LAST_TEN;
        else if (TYPE_HOTTEST_IMG.equals(itemType))
            return HOTTEST_IMG;
        else
            return 0;
    }
}
