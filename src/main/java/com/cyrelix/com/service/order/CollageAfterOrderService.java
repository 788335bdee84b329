/*
 * Declares the group-buy after-sales reads: the refund list and the detail of one refund. Both are
 * GETs that pass the map as query parameters.
 */
package com.cyrelix.com.service.order;

import com.cyrelix.com.bean.respones.order.CollageAfterOerderDetailBean;
import com.cyrelix.com.bean.respones.order.CollageAfterOrderBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The detail call returns CollageAfterOerderDetailBean and the list call returns
 * CollageAfterOrderBean, so each result is parsed into its own bean.
 */
public interface CollageAfterOrderService {

    /**
     * 拼购售后详情
     * @param params
     * @return
     */
    @GET("capi/collageOrderRefund/refundDetail")
    Observable<JsonResponse<CollageAfterOerderDetailBean>> appRefundDetail(@QueryMap Map<String, String> params);

    /**
     * 拼购售后列表
     * @param params
     * @return
     */
    @GET("capi/collageOrderRefund/refundList")
    Observable<JsonResponse<CollageAfterOrderBean>> appRefundList(@QueryMap Map<String, String> params);
}
