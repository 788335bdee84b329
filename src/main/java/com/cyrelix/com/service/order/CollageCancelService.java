/*
 * Declares two ways to end a group-buy order. An unpaid order is closed by a GET with query
 * parameters; an order is cancelled by POSTing an OrderFinish body.
 */
package com.cyrelix.com.service.order;

import com.cyrelix.com.bean.request.order.OrderFinish;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * appCancelOrder answers with a Boolean, while appCancelNoPayOrder answers with a String.
 */
public interface CollageCancelService {

    /**
     * 拼购关闭未支付订单
     * @param params
     * @return
     */
    @GET("capi/collageOrder/cancelNoPayOrder")
    Observable<JsonResponse<String>> appCancelNoPayOrder(@QueryMap Map<String, String> params);

    /**
     * 拼购取消订单
     * @param orderFinish
     * @return
     */
    @POST("capi/collageOrder/cancelOrder")
    Observable<JsonResponse<Boolean>> appCancelOrder(@Body OrderFinish orderFinish);
}
