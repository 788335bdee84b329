/*
 * Declares the live list call and the playNos call that fetches more entries. Both are GETs that
 * take query parameters and return LiveList and LivePlayMore respectively.
 */
package com.cyrelix.com.service.live;

import com.cyrelix.com.bean.liveorvideo.LiveList;
import com.cyrelix.com.bean.liveorvideo.LivePlayMore;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface LiveListService {
    /**
     * 直播列表
     * @param params
     * @return
     */
    @GET("live/list")
    Observable<JsonResponse<LiveList>> liveList(@QueryMap Map<String, String> params);
    /**
     * 获取更多
     * @param params
     * @return
     */
    @GET("live/playNos")
    Observable<JsonResponse<LivePlayMore>> livePlayNos(@QueryMap Map<String, String> params);
}
