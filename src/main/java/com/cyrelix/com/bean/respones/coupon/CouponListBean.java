/*
 * Holds one page of the user's coupons and the amount saved, as a read-only tree. The outer bean
 * wraps a CouponsBean page, and that page holds ListBean entries with the paging values. Amounts
 * and dates stay strings as received, so callers format or parse them themselves.
 */
package com.cyrelix.com.bean.respones.coupon;

import java.io.Serializable;
import java.util.List;

/**
 * The user's coupons (one page) and the amount saved with them.
 */
public class CouponListBean {
    private CouponsBean coupons;
    private String saveAmount;

    public CouponsBean getCoupons() {
        return coupons;
    }

    public String getSaveAmount() {
        return saveAmount;
    }

    /**
     * One page of coupons: list holds the entries of this page, pageNum is its number and
     * hasNextPage says whether another page follows. Each one stays null, 0 or false when unset.
     */
    public static class CouponsBean {
        private List<ListBean> list;
        private int pageNum;
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public int getPageNum() {
            return pageNum;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        /**
         * Only ListBean implements Serializable, and all its fields are Strings or ints. So a
         * single coupon can be passed as a Serializable extra, but the page around it cannot.
         */
        public static class ListBean implements Serializable {
            private String couponAmount;
            private String couponDate;
            private String couponName;
            private String giftDetailNo;
            private int type;
            private String useLimit;

            public String getCouponAmount() {
                return couponAmount;
            }

            public String getCouponDate() {
                return couponDate;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getGiftDetailNo() {
                return giftDetailNo;
            }

            public int getType() {
                return type;
            }

            public String getUseLimit() {
                return useLimit;
            }
        }
    }
}
