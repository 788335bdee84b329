package com.cyrelix.com.service;

import com.cyrelix.com.bean.RoomBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Live room calls on the WeChat host, parameters in the query string.
 */
public interface LiveRoomService {
    //直播间用户im登录
    @GET("live/room/im/sig")
    Observable<JsonResponse<String>> roomImSig(@QueryMap Map<String, String> params);

    //创建直播房间
    @POST("live/room/create")
    Observable<JsonResponse<RoomBean>> roomCreate(@QueryMap Map<String, String> params);

    //关闭直播间
    @POST("live/room/close")
    Observable<JsonResponse<String>> roomClose(@QueryMap Map<String, String> params);
}
