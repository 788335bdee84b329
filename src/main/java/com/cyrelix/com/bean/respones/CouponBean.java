/*
 * Serves two roles: a MultiItemEntity, so a multi-type adapter can choose the row layout per
 * coupon, and Serializable, so a coupon can be passed whole. All fields are read-only through
 * getters.
 */
package com.cyrelix.com.bean.respones;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A coupon of the order confirmation or the coupon lists.
 */
public class CouponBean implements MultiItemEntity, Serializable {
    private String amount;
    private String dateStr;
    private String desc;
    private String giftDetailNo;
    private String giftName;
    private String limitAmount;
    /**
     * Each entry is one rule line for display.
     */
    private List<String> useRule;
    /**
     * beOverdueTF marks an overdue coupon but plays no part in getItemType.
     */
    private boolean beOverdueTF;
    private boolean freeCouponTF;

    public String getAmount() {
        return amount;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getDesc() {
        return desc;
    }

    public String getGiftDetailNo() {
        return giftDetailNo;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public List<String> getUseRule() {
        return useRule;
    }

    public boolean isBeOverdueTF() {
        return beOverdueTF;
    }

    public boolean isFreeCouponTF() {
        return freeCouponTF;
    }

    /**
     * Free-shipping coupons use the item_coupon_free row (0xff0a), the others item_coupon_new (0xff0b).
     */
    @Override
    public int getItemType() {
        // Only freeCouponTF decides the type, so a coupon with freeCouponTF false gets 0xff0b even
        // when beOverdueTF is true.
        return freeCouponTF ? 0xff0a : 0xff0b;
    }
}
