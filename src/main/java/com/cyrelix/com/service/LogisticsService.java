/*
 * Single Retrofit call for return-order logistics: a POST whose map goes into the query string,
 * answered with a list of LogisticsBean.
 */
package com.cyrelix.com.service;

import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface LogisticsService {
    //退单物流信息
    @POST("v3/queryKdInfoForReturnOrder.do")
    Observable<JsonResponse<List<LogisticsBean>>> queryKdInfoForReturnOrder(@QueryMap Map<String, String> params);
}
