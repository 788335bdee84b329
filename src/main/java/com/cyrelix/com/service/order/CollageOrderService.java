/*
 * Declares one GET that loads the group-buy order page list, sending each params entry as a URL
 * query parameter.
 */
package com.cyrelix.com.service.order;

import com.cyrelix.com.bean.respones.order.CollageOrderBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Has the same simple name as the confirm-and-create interface in the detail package.
 */
public interface CollageOrderService {

    /**
     * 拼购订单列表
     * @param params
     * @return
     */
    @GET("capi/collageOrder/pageList")
    Observable<JsonResponse<CollageOrderBean>> collageOrderPageList(@QueryMap Map<String, String> params);

}
