/*
 * Retrofit endpoint for home hot products. @QueryMap sends each map entry as a URL query parameter
 * even though this is a POST.
 */
package com.cyrelix.com.home.hottest;

import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface HottestService {

    /**
     * 首页热卖
     */
    @POST("app/index/getTwentyFourHourHotProduct")
    Observable<JsonResponse<HottestResponseBean>> getTwentyFourHourHotProduct(@QueryMap Map<String, String> maps);

}
