/*
 * Two GETs for the personal centre. myPoster takes nothing and returns a list of strings, and
 * htyMyProfit sends its HashMap as query parameters and returns income data.
 */
package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.NewMyIncome;
import com.cyrelix.com.rx.JsonResponse;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MyInfoService {
    //推客二维码
    @GET("app/my/poster")
    Observable<JsonResponse<List<String>>> myPoster();

    //个人中心-推客收益，昨日预估收益等信息
    @GET("app/my/center")
    Observable<JsonResponse<NewMyIncome>> htyMyProfit(@QueryMap HashMap<String, String> params);
}
