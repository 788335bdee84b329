package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.AliPay;
import com.cyrelix.com.bean.respones.DeposiBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Payment calls on the main host, parameters in the query string.
 */
public interface PayService {
    //余额支付
    @POST("balancePay.do")
    Observable<JsonResponse<String>> balancePay(@QueryMap Map<String, String> params);

    //微信支付
    @POST("orderWxAppPay.do")
    Observable<JsonResponse<AliPay>> orderWxAppPay(@QueryMap Map<String, String> params);

    //支付宝支付
    @POST("orderAliPay.do")
    Observable<JsonResponse<AliPay>> orderAliPay(@QueryMap Map<String, String> params);

    //复购
    @POST("repurchase.do")
    Observable<JsonResponse<String>> repurchase(@QueryMap Map<String, String> params);

    //充值
    @POST("depositAmount.do")
    Observable<JsonResponse<AliPay>> depositAmount(@QueryMap Map<String, String> params);

    //充值结果
    @POST("queryDepositResult.do")
    Observable<JsonResponse<DeposiBean>> queryDepositResult(@QueryMap Map<String, String> params);

    //支付结果
    @POST("queryOrderResult.do")
    Observable<JsonResponse<DeposiBean>> queryOrderResult(@QueryMap Map<String, String> params);
}
