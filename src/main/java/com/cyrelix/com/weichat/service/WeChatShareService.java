/*
 * Declares one Retrofit GET that fetches product share data as WeChatShareBean, with the map sent
 * as query parameters.
 */
package com.cyrelix.com.weichat.service;

import com.cyrelix.com.rx.JsonResponse;
import com.cyrelix.com.weichat.response.WeChatShareBean;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface WeChatShareService {
    //微信分享
    @GET("appforweachat/prod/share")
    Observable<JsonResponse<WeChatShareBean>> weChatProdShare(@QueryMap Map<String, String> map);
}
