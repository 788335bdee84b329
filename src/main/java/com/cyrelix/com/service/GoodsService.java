package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.MiaoShaBEan;
import com.cyrelix.com.bean.respones.MiaoShaBeanList;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Flash-sale calls on the main host, parameters in the query string.
 */
public interface GoodsService {
    //限时活动
    @POST("queryLimitedTimeActivity.do")
    Observable<JsonResponse<MiaoShaBEan>> queryLimitedTimeActivity(@QueryMap Map<String, String> params);

    //限时活动商品列表
    @POST("queryLimitedTimeActivityProdList.do")
    Observable<JsonResponse<MiaoShaBeanList>> queryLimitedTimeActivityProdList(@QueryMap Map<String, String> params);

    //根据限时商品编码查询原商品
    @POST("v3/queryParentProductByLimitProductCode.do")
    Observable<JsonResponse<String>> queryParentProductByLimitProductCode(@QueryMap Map<String, String> params);
}
