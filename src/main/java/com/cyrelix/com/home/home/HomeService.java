/*
 * Retrofit interface for the home index: params are sent as POST query parameters, and the reply
 * is an rx Observable of JsonResponse.
 */
package com.cyrelix.com.home.home;

import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface HomeService {

    /**
     * 获取首页数据
     */
    @POST("app/index/getHtyAppIndexV2")
    Observable<JsonResponse<HomeNewChangeBean>> getHtyAppIndex(@QueryMap Map<String, String> params);

}
