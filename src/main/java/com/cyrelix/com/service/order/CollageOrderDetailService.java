/*
 * Declares one GET that loads a group-buy order's detail as CollageOrderDetailBean, sending each
 * params entry as a URL query parameter.
 */
package com.cyrelix.com.service.order;

import com.cyrelix.com.bean.respones.order.CollageOrderDetailBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface CollageOrderDetailService {

    /**
     * 拼购订单详情
     * @param params
     * @return
     */
    @GET("capi/collageOrder/orderDetail")
    Observable<JsonResponse<CollageOrderDetailBean>> appOrderDetail(@QueryMap Map<String, String> params);
}
