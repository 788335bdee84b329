package com.cyrelix.com.service;

import com.cyrelix.com.bean.RechargeBean;
import com.cyrelix.com.bean.RechargeResultBean;
import com.cyrelix.com.bean.respones.AliPay;
import com.cyrelix.com.rx.JsonResponse;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Recharge calls on the WeChat host, parameters in the query string.
 */
public interface RechargeService {
    //充值页面
    @GET("api/recharge/view")
    Observable<JsonResponse<RechargeBean>> apiRechargeView(@QueryMap HashMap<String, String> params);

    //充值支付
    @POST("api/recharge/pay")
    Observable<JsonResponse<AliPay>> apiRechargePay(@QueryMap HashMap<String, String> params);

    //充值结果
    @GET("api/recharge/pay/res")
    Observable<JsonResponse<RechargeResultBean>> apiRechargePayRes(@QueryMap HashMap<String, String> params);
}
