package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.coupon.CouponListBean;
import com.cyrelix.com.bean.respones.coupon.CouponNumBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Coupon calls on the WeChat host, parameters in the query string.
 */
public interface MyCouponService {
    //返佣卡劵及数量
    @GET("app/coupon/num")
    Observable<JsonResponse<CouponNumBean>> couponNum(@QueryMap Map<String, String> params);

    //领卡劵
    @GET("app/coupon/page")
    Observable<JsonResponse<CouponListBean>> couponPage(@QueryMap Map<String, String> params);

    //领卡劵历史
    @GET("app/coupon/history")
    Observable<JsonResponse<CouponListBean>> couponHistory(@QueryMap Map<String, String> params);
}
