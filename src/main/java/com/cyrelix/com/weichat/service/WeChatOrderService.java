/*
 * Declares the Retrofit calls for an order's life cycle: generating and confirming an order,
 * paging the order list, reading an order's detail, cancelling, finishing, and checking whether
 * payment succeeded. All of them are POST requests and return Observables of JsonResponse.
 */
package com.cyrelix.com.weichat.service;

import com.cyrelix.com.rx.JsonResponse;
import com.cyrelix.com.weichat.response.WeChatConfirmBean;
import com.cyrelix.com.weichat.response.WeChatGenerateBean;
import com.cyrelix.com.weichat.response.WeChatOrderBean;
import com.cyrelix.com.weichat.response.WeChatOrderDetail;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Generating and confirming are form-encoded, so their maps travel in the request body, while the
 * other calls send theirs in the query string. weChatGetOrderPaySuccess decodes a Boolean payload
 * rather than a bean.
 */
public interface WeChatOrderService {
    //生成订单
    @FormUrlEncoded
    @POST("app/generateOrder")
    Observable<JsonResponse<WeChatGenerateBean>> weChatGenerateOrder(@FieldMap Map<String, String> map);

    //确认订单
    @FormUrlEncoded
    @POST("app/confirmOrder")
    Observable<JsonResponse<WeChatConfirmBean>> weChatConfirmOrder(@FieldMap Map<String, String> map);

    //全部订单
    @POST("app/pageOrderLitBtStatus")
    Observable<JsonResponse<WeChatOrderBean>> weChatPageOrderList(@QueryMap Map<String, String> map);

    //获取订单详情
    @POST("app/getOrderDetail")
    Observable<JsonResponse<WeChatOrderDetail>> weChatGetOrderDetails(@QueryMap Map<String, String> map);

    //取消订单
    @POST("app/cancelTradeOrder")
    Observable<JsonResponse<String>> weChatCancelTradeOrder(@QueryMap Map<String, String> map);

    //完成订单
    @POST("app/finishTradeOrder")
    Observable<JsonResponse<String>> weChatFinishTradeOrder(@QueryMap Map<String, String> map);

    //订单是否支付成功
    @POST("app/getOrderPaySuccess")
    Observable<JsonResponse<Boolean>> weChatGetOrderPaySuccess(@QueryMap Map<String, String> map);
}
