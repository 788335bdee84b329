/*
 * Declares the Retrofit endpoints for the WeChat home page's material sources and listing
 * settings. Each method returns an RxJava Observable carrying the server's JsonResponse, and every
 * parameter map is sent as URL query parameters.
 */
package com.cyrelix.com.weichat.service;

import com.cyrelix.com.rx.JsonResponse;
import com.cyrelix.com.weichat.response.DetailExtraMaterial;
import com.cyrelix.com.weichat.response.ShelvesBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The path index/shelves appears twice: the GET reads whether listing is allowed and the POST
 * saves a price, so only the HTTP method tells them apart.
 */
public interface DetailExtraService {
    //获取微信首页的素材素材来源
    @GET("appforweachat/index/source")
    Observable<JsonResponse<List<DetailExtraMaterial>>> weChatIndexSource(
            @QueryMap Map<String, String> map);

    //获取微信首页最后的素材分享
    @GET("appforweachat/index/last/source")
    Observable<JsonResponse<DetailExtraMaterial>> weChatIndexLastSource(
            @QueryMap Map<String, String> map);


    //是否可上架
    @GET("appforweachat/index/shelves")
    Observable<JsonResponse<ShelvesBean>> weChatHomeShelves(
            @QueryMap Map<String, String> map);

    //保存价格
    @POST("appforweachat/index/shelves")
    Observable<JsonResponse<String>> weChatHomePrice(
            @QueryMap Map<String, String> map);

}
