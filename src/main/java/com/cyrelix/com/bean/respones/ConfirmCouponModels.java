/*
 * Splits coupons into two lists of CouponBean, one under validGiftList and one under
 * invalidGiftList, and implements Serializable; either list may be null.
 */
package com.cyrelix.com.bean.respones;

import java.io.Serializable;
import java.util.List;

public class ConfirmCouponModels implements Serializable {

    private List<CouponBean> validGiftList;
    private List<CouponBean> invalidGiftList;

    public List<CouponBean> getInvalidGiftList() {
        return invalidGiftList;
    }

    public void setInvalidGiftList(List<CouponBean> invalidGiftList) {
        this.invalidGiftList = invalidGiftList;
    }

    public List<CouponBean> getValidGiftList() {
        return validGiftList;
    }

    public void setValidGiftList(List<CouponBean> validGiftList) {
        this.validGiftList = validGiftList;
    }
}
