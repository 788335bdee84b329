/*
 * Declares the Retrofit calls for the shop's products: three category lookups, paged product
 * lists, product detail, and changes to price, profit, listing, pinning, moving and
 * recommendation. Reads use GET and every change uses PUT. Each call sends its map as query
 * parameters and returns an Observable of JsonResponse, and the change calls carry only a String
 * payload.
 */
package com.cyrelix.com.weichat.service;

import com.cyrelix.com.rx.JsonResponse;
import com.cyrelix.com.weichat.response.WeChatClassify;
import com.cyrelix.com.weichat.response.WeChatDetail;
import com.cyrelix.com.weichat.response.WeChatGood;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Only the second-level category call takes a map; the other two category calls send no
 * parameters. weChatGoodList and weChatGoodRecommendList both decode into WeChatGood, so one model
 * serves both lists. Category-wide changes and single-product changes use the same query-map form,
 * so what each request touches depends only on the keys the caller puts in the map.
 */
public interface WeChatGoodService {
    //商品分类
    @GET("appforweachat/prod/classify")
    Observable<JsonResponse<List<WeChatClassify>>> weChatGoodClassify();

    //首页分类
    @GET("appforweachat/prod/first/classify")
    Observable<JsonResponse<List<WeChatClassify>>> weChatGoodParentClassify();

    //二级分类
    @GET("appforweachat/prod/second/classify")
    Observable<JsonResponse<List<WeChatClassify>>> weChatGoodSecondClassify(@QueryMap Map<String, String> map);

    //商品列表
    @GET("appforweachat/prod/list")
    Observable<JsonResponse<WeChatGood>> weChatGoodList(@QueryMap Map<String, String> map);

    //商品详情
    @GET("appforweachat/prod/detail")
    Observable<JsonResponse<WeChatDetail>> weChatGoodProdDetail(@QueryMap Map<String, String> map);

    //更改商品利润
    @PUT("appforweachat/prod/change/price")
    Observable<JsonResponse<String>> weChatGoodChangePrice(@QueryMap Map<String, String> map);

    //批量修改利润
    @PUT("appforweachat/prod/profit/by/classify")
    Observable<JsonResponse<String>> weChatGoodChangePriceByClassify(@QueryMap Map<String, String> map);

    //商品上下架
    @PUT("appforweachat/prod/shelves/by/classify")
    Observable<JsonResponse<String>> weChatGoodShelvesClassify(@QueryMap Map<String, String> map);

    //商品置顶
    @PUT("appforweachat/prod/top")
    Observable<JsonResponse<String>> weChatGoodProdTop(@QueryMap Map<String, String> map);

    //商品移动
    @PUT("appforweachat/prod/move")
    Observable<JsonResponse<String>> weChatGoodProdMove(@QueryMap Map<String, String> map);

    //商品下架
    @PUT("appforweachat/prod/sold/out")
    Observable<JsonResponse<String>> weChatGoodSoldOut(@QueryMap Map<String, String> map);

    //精选商品
    @PUT("appforweachat/prod/recommend")
    Observable<JsonResponse<String>> weChatGoodRecommend(@QueryMap Map<String, String> map);

    //精选商品取消
    @PUT("appforweachat/prod/cancel/recommend")
    Observable<JsonResponse<String>> weChatGoodCancelRecommend(@QueryMap Map<String, String> map);

    //精选商品管理
    @GET("appforweachat/prod/recommend/list")
    Observable<JsonResponse<WeChatGood>> weChatGoodRecommendList(@QueryMap Map<String, String> map);
}
