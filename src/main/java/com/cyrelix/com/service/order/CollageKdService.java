/*
 * Declares the logistics calls: querying tracking info as a POST with query parameters, and
 * submitting after-sales return logistics as a RefundLogistics body.
 */
package com.cyrelix.com.service.order;

import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.bindbean.RefundLogistics;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The two calls send data differently: appQueryKdInfo puts it in the URL, while
 * appSubmitRefundLogistics sends a body serialized by the converter.
 */
public interface CollageKdService {
    /**
     * 查询物流信息
     * @param params
     * @return
     */
    @POST("app/queryKdInfo")
    Observable<JsonResponse<LogisticsBean>> appQueryKdInfo(@QueryMap Map<String, String> params);

    /**
     * 提交拼购售后物流
     * @param refundLogistics
     * @return
     */
    @POST("capi/collageOrderRefund/submitRefundLogistics")
    Observable<JsonResponse<String>> appSubmitRefundLogistics(@Body RefundLogistics refundLogistics);
}
