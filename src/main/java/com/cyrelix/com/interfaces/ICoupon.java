/*
 * Coupon callbacks: couponPage and couponHistory share the CouponListBean type, while couponNum
 * receives a CouponNumBean.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.coupon.CouponListBean;
import com.cyrelix.com.bean.respones.coupon.CouponNumBean;

public interface ICoupon extends IBaseView {

    //拆红包
    void couponPage(CouponListBean response);

    //优惠券数量
    void couponNum(CouponNumBean response);

    //已使用优惠券
    void couponHistory(CouponListBean response);

}
