/*
 * Declares one POST that raises the watched count and returns an Integer. As with the like call,
 * its parameters travel in the query string.
 */
package com.cyrelix.com.service.live;

import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface LiveWatchService {
    /**
     * 添加已看数量
     * @param params
     * @return
     */
    @POST("live/add/watch")
    Observable<JsonResponse<Integer>> liveAddWatch(@QueryMap Map<String, String> params);
}
