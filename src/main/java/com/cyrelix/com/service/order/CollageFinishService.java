/*
 * Declares finishing a group-buy order by POSTing an OrderFinish body, and reading refund price
 * conditions by a GET with query parameters.
 */
package com.cyrelix.com.service.order;

import com.cyrelix.com.bean.request.order.OrderFinish;
import com.cyrelix.com.bean.respones.order.RefundPriceBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * appRefundPriceWhere takes a HashMap rather than a Map, so callers must pass a HashMap. Retrofit
 * still turns each entry into a query parameter.
 */
public interface CollageFinishService {

    /**
     * 拼购完成订单
     * @param orderFinish
     * @return
     */
    @POST("capi/collageOrder/finishOrder")
    Observable<JsonResponse<String>> appFinishOrder(@Body OrderFinish orderFinish);

    /**
     * 拼购退款
     * @param params
     * @return
     */
    @GET("capi/collageOrderRefund/refundPriceWhere")
    Observable<JsonResponse<RefundPriceBean>> appRefundPriceWhere(@QueryMap HashMap<String, String> params);
}
