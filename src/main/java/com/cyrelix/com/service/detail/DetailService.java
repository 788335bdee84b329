/*
 * Declares the product detail and size list calls, both GET requests whose map entries become URL
 * query parameters.
 */
package com.cyrelix.com.service.detail;

import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.respones.GoodsDetaisBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * sizeProduct uses the same path and return type as FightListService.sizeProduct, so either
 * interface reaches the same size list.
 */
public interface DetailService {
                  /**
         * 商品详情
         * @param params
         * @return
         */
        @GET("app/product/detail")
        Observable<JsonResponse<GoodsDetaisBean>> detailProduct(@QueryMap Map<String, String> params);

        /**
         * 尺码列表
         * @param params
         * @return
         */
        @GET("app/product/size")
        Observable<JsonResponse<DetailSizeBean>> sizeProduct(@QueryMap Map<String, String> params);
        
}
