/*
 * Retrofit GET endpoints for home categories, each returning a list wrapped in JsonResponse. Only
 * classifyTwo takes parameters, sent as query values; the other two are plain requests.
 */
package com.cyrelix.com.home.classify;

import com.cyrelix.com.rx.JsonResponse;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface HomeClassifyService {
    @GET("app/classify/one")
    Observable<JsonResponse<ArrayList<HomeClassifyBean>>> classifyOne();
    @GET("app/classify/two")
    Observable<JsonResponse<ArrayList<HomeClassifyBean>>> classifyTwo(@QueryMap Map<String, String> params);
    @GET("app/classify/listClassifyV2")
    Observable<JsonResponse<ArrayList<HomeClassifyNewBean>>> classifyV2();
}
