/*
 * Retrofit endpoints for the category page. Both are POST requests that send their parameters as
 * URL query values through @QueryMap, and each returns an RxJava Observable of a JsonResponse
 * wrapper.
 */
package com.cyrelix.com.home.category;

import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface CategoryService {
    @POST("app/index/getHtyAppIndexClassify")
    Observable<JsonResponse<CategoryNewBean>> getHtyAppIndexClassify(@QueryMap Map<String, String> params);

    @POST("app/index/pageRecommendProductByClassify")
    Observable<JsonResponse<CategoryMoreBean>> pageRecommendProductByClassify(@QueryMap Map<String, String> params);
}
