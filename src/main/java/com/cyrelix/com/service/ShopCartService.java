/*
 * Retrofit GET with no parameters that reports, as a Boolean, whether the cart ships free.
 */
package com.cyrelix.com.service;

import com.cyrelix.com.rx.JsonResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface ShopCartService {
    //查询包邮信息
    @GET("app/cart/freeShipping")
    Observable<JsonResponse<Boolean>> freeShipping();
}
