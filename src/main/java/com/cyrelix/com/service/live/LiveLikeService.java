/*
 * Declares one POST that adds to the like count and returns an Integer; its parameters travel in
 * the query string, not a body.
 */
package com.cyrelix.com.service.live;

import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface LiveLikeService {
    /**
     * 添加喜欢数量
     * @param params
     * @return
     */
    @POST("live/add/like")
    Observable<JsonResponse<Integer>> liveAddLike(@QueryMap Map<String, String> params);
}
