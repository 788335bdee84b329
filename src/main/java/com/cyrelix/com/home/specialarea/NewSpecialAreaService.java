/*
 * Retrofit declarations of the two GET endpoints for a special area's detail and share info; each
 * map entry becomes a query parameter.
 */
package com.cyrelix.com.home.specialarea;

import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface NewSpecialAreaService {

    @GET("app/index/modelDetail")
    Observable<JsonResponse<SpecialAreaBean>> indexModelDetail(@QueryMap Map<String, String> map);

    @GET("app/index/modelShareInfo")
    Observable<JsonResponse<SpecialShareBean>> indexModelShareInfo(@QueryMap Map<String, String> map);
}
