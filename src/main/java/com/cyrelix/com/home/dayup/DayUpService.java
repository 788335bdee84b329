/*
 * Retrofit endpoints for the seven-day update data. Both are POSTs whose parameters travel as
 * query-string entries, and each returns an RxJava Observable of a JsonResponse.
 */
package com.cyrelix.com.home.dayup;

import com.cyrelix.com.home.category.CategoryMoreBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DayUpService {
    @POST("app/index/getSevenDayUpdateProductsClassifyByType")
    Observable<JsonResponse<DayUpBean>> getSevenDayUpdateProductsClassifyByType(@QueryMap Map<String,String> maps);

    /**
     * Paged variant; it shares CategoryMoreBean with the category paging endpoint.
     */
    @POST("app/index/pageSevenDayUpdateProductsByType")
    Observable<JsonResponse<CategoryMoreBean>> pageSevenDayUpdateProductsByType(@QueryMap Map<String,String> maps);
}
