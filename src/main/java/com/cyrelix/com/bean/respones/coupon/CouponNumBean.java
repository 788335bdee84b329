/*
 * Holds four coupon counts as nullable Integer fields, while every getter returns a primitive int
 * that reads a null field as 0. Callers can add or display the counts without null checks. Because
 * the setters accept Integer, a null can be stored, and it reads back as 0 rather than failing on
 * unboxing.
 */
package com.cyrelix.com.bean.respones.coupon;

public class CouponNumBean {

    /**
     * allNum : 0
     * couponNum : 0
     * freeShippingCouponNum : 0
     * returnInsuranceNum : 0
     */

    private Integer allNum;
    private Integer couponNum;
    private Integer freeShippingCouponNum;
    private Integer returnInsuranceNum;

    /**
     * The null check runs before unboxing; returning the Integer directly would throw
     * NullPointerException when the field was never set.
     */
    public int getAllNum() {
        return allNum == null ? 0 : allNum;
    }

    public void setAllNum(Integer allNum) {
        this.allNum = allNum;
    }

    public int getCouponNum() {
        return couponNum == null ? 0 : couponNum;
    }

    public void setCouponNum(Integer couponNum) {
        this.couponNum = couponNum;
    }

    public int getFreeShippingCouponNum() {
        return freeShippingCouponNum == null ? 0:freeShippingCouponNum;
    }

    public void setFreeShippingCouponNum(Integer freeShippingCouponNum) {
        this.freeShippingCouponNum = freeShippingCouponNum;
    }

    public int getReturnInsuranceNum() {

        return returnInsuranceNum==null?0:returnInsuranceNum;
    }

    public void setReturnInsuranceNum(Integer returnInsuranceNum) {
        this.returnInsuranceNum = returnInsuranceNum;
    }
}
