/*
 * Wraps a rank row with a string kind and maps that kind to the int view type that
 * InviteIncomeAdapter registers.
 */
package com.cyrelix.com.home.invite;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class InviteMuiltyBean implements MultiItemEntity {

    public static final String TYPE_INVITE = "invite";
    public static final String TYPE_INCOME = "income";

    public static final int INVITE = 0xff01;
    public static final int INCOME = 0xff02;

    public String itemType;
    public Object mObject;

    public InviteMuiltyBean(String itemType, Object object) {
        this.itemType = itemType;
        mObject = object;
    }

    @Override
    public int getItemType() {
        // Unknown or null kinds return 0, which matches neither constant.
        if (TYPE_INVITE.equals(itemType))
            return INVITE;
        else if (TYPE_INCOME.equals(itemType))
            return INCOME;
        else
            return 0;
    }
}
