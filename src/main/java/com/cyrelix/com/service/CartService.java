package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.CartCheckResultBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Out-of-stock checks on the WeChat host.
 */
public interface CartService {
    //缺货商品
    @GET("app/cart/screenCartStock")
    Observable<JsonResponse<CartCheckResultBean>> screenCartStock(@QueryMap HashMap<String, String> params);

    //清除缺货商品
    @POST("app/cart/cleanCartStock")
    Observable<JsonResponse<String>> cleanCartStock(@QueryMap HashMap<String, String> params);
}
