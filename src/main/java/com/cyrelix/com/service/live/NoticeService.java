package com.cyrelix.com.service.live;

import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit interface whose two GETs each either add or cancel a reminder. Which one happens is
 * decided by the params, not by the path.
 */
public interface NoticeService {

    /**
     * 添加 或者 取消 直播提醒
     * @param params
     * @return
     */
    @GET("live/add/live/notice")
    Observable<JsonResponse<String>> liveAddLiveNotice(@QueryMap Map<String, String> params);
    /**
     * 添加 或者 取消 预告提醒 （直播预告）
     * @param params
     * @return
     */
    @GET("live/add/notice")
    Observable<JsonResponse<String>> liveAddNotice(@QueryMap Map<String, String> params);
}
