/*
 * Declares one GET that urges shipping for a group-buy order. It takes a HashMap rather than any
 * Map, and each entry becomes a query parameter.
 */
package com.cyrelix.com.service.order;

import com.cyrelix.com.rx.JsonResponse;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface CollageRushService {
    /**
     * 拼购催发货
     * @param params
     * @return
     */
    @GET("capi/collageOrder/urgeSendGoods")
    Observable<JsonResponse<String>> appUrgeSendGoods(@QueryMap HashMap<String, String> params);
}
