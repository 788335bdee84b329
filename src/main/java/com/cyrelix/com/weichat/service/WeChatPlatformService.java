/*
 * Declares Retrofit calls for platforms: a GET that lists them and two PUTs that change their
 * listing state and profit. Each sends its map as query parameters and returns an Observable of
 * JsonResponse.
 */
package com.cyrelix.com.weichat.service;

import com.cyrelix.com.rx.JsonResponse;
import com.cyrelix.com.weichat.response.WeChatPlatform;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface WeChatPlatformService {
    //微信平台列表
    @GET("appforweachat/platform/list")
    Observable<JsonResponse<WeChatPlatform>> weChatPlatformList(@QueryMap Map<String, String> map);

    //微信平台上下架
    @PUT("appforweachat/platform/shelves")
    Observable<JsonResponse<String>> weChatPlatformShelves(@QueryMap Map<String, String> map);

    //微信平台修改利润
    @PUT("appforweachat/platform/profit")
    Observable<JsonResponse<String>> weChatPlatformChangePrice(@QueryMap Map<String, String> map);
}
