/*
 * Declares the Retrofit calls for return orders: listing them, listing returnable products,
 * creating a return, filling in and querying logistics, and reading one return's detail. Each
 * returns an Observable wrapping JsonResponse.
 */
package com.cyrelix.com.weichat.service;

import com.cyrelix.com.rx.JsonResponse;
import com.cyrelix.com.weichat.response.WeChatAfterOderBean;
import com.cyrelix.com.weichat.response.WeChatExpressBean;
import com.cyrelix.com.weichat.response.WeChatReturnBean;
import com.cyrelix.com.weichat.response.WeChatReturnOrderDetailBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Every call except the detail call is a POST that puts its map in the query string.
 * weChatGetReturnOrderDetail is form-encoded, so its map goes into the request body instead.
 * Retrofit rejects a null key or value in either kind of map.
 */
public interface WeChatAfterOrderService {
    //退单列表
    @POST("app/pageReturnOrder")
    Observable<JsonResponse<WeChatAfterOderBean>> weChatPageReturnOrder(@QueryMap Map<String, String> map);

    //查询物流
    @POST("app/queryKdInfo")
    Observable<JsonResponse<WeChatExpressBean>> weChatQueryKdInfo(@QueryMap Map<String, String> map);

    //填写物流信息状态
    @POST("app/fullInUserReturnGoodsInfo")
    Observable<JsonResponse<String>> weChatFullInUserReturnGoodsInfo(@QueryMap Map<String, String> map);

    //商品申请退单列表
    @POST("app/listReturnProduct")
    Observable<JsonResponse<List<WeChatReturnBean>>> weChatListReturnProduct(@QueryMap Map<String, String> map);

    //生成退单
    @POST("app/generateReturnOrder")
    Observable<JsonResponse<String>> weChatGenerateReturnOrder(@QueryMap Map<String, String> map);

    //退单详情
    @FormUrlEncoded
    @POST("app/getReturnOrderDetail")
    Observable<JsonResponse<WeChatReturnOrderDetailBean>> weChatGetReturnOrderDetail(@FieldMap Map<String, String> map);
}
