/*
 * Declares Retrofit calls for shared material: top-level categories, a paged material list and an
 * increment of a material's forward count, all returning Observables of JsonResponse.
 */
package com.cyrelix.com.weichat.service;

import com.cyrelix.com.rx.JsonResponse;
import com.cyrelix.com.weichat.response.MaterialBean;
import com.cyrelix.com.weichat.response.WeChatClassify;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * weChatGoodParentClassify uses the same path as the method of that name in WeChatGoodService, so
 * both return the same category list.
 */
public interface WeChatMaterialService {
    //商品分类
    @GET("appforweachat/prod/first/classify")
    Observable<JsonResponse<List<WeChatClassify>>> weChatGoodParentClassify();

    //获取素材列表
    @GET("appforweachat/source/list")
    Observable<JsonResponse<MaterialBean>> weChatSourceList(@QueryMap Map<String,String> map);

    //增加素材转发
    @PUT("appforweachat/source/forwarding")
    Observable<JsonResponse<String>> weChatSourceForwarding(@QueryMap Map<String,String> map);
}
