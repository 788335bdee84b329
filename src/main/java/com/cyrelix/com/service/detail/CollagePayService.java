/*
 * Declares the group-buy payment calls: reading payment parameters, checking whether an order is
 * paid, and reporting a balance payment. Each call passes its map entries as URL query parameters.
 */
package com.cyrelix.com.service.detail;

import com.cyrelix.com.bean.respones.order.CollageCreateBean;
import com.cyrelix.com.bean.respones.order.PayCheckBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * appGetParam returns the same CollageCreateBean type that order creation returns. The two POST
 * methods carry no body fields, only the query string.
 */
public interface CollagePayService {

    /**
     * 查询订单支付状态
     * @param params
     * @return
     */
    @POST("capi/collageOrder/checkOrderPay")
    Observable<JsonResponse<PayCheckBean>> appCheckOrderPay(@QueryMap Map<String, String> params);

    /**
     * 获取支付参数 拼购
     * @param params
     * @return
     */
    @GET("capi/collage/pay/getPayParam")
    Observable<JsonResponse<CollageCreateBean>> appGetParam(@QueryMap Map<String, String> params);
    /**
     * 余额支付通知
     * @param params
     * @return
     */
    @POST("capi/collage/pay/balance/notify")
    Observable<JsonResponse<String>> appPayBalanceNotify(@QueryMap Map<String, String> params);

}
