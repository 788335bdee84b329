/*
 * Retrofit POST endpoint for the ClassifyBean list. Its parameters are sent as URL query values,
 * and the result is wrapped in JsonResponse.
 */
package com.cyrelix.com.home.classify;

import com.cyrelix.com.rx.JsonResponse;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ClassifyService {
    @POST("app/index/listClassifyV4")
    Observable<JsonResponse<ArrayList<ClassifyBean>>> listClassifyV4(@QueryMap Map<String, String> params);
}
