/*
 * Retrofit GET for a page of recharge details; all params go in the query string, and the reply is
 * parsed into RechargeListBean.
 */
package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.RechargeListBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface RechargeDetailService {
    //充值明细
    @GET("api/recharge/detail/page")
    Observable<JsonResponse<RechargeListBean>> apiRechargeDetailPage(@QueryMap Map<String, String> params);
}
