/*
 * Declares the two group-buy order calls. Confirm and create both post the same CollageConfirm
 * object as the request body, so one request object serves both steps.
 */
package com.cyrelix.com.service.detail;

import com.cyrelix.com.bean.request.order.CollageConfirm;
import com.cyrelix.com.bean.respones.order.CollageConfirmBean;
import com.cyrelix.com.bean.respones.order.CollageCreateBean;
import com.cyrelix.com.rx.JsonResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Shares its simple name with the order-list interface in the order package, so code that uses
 * both must qualify one of them.
 */
public interface CollageOrderService {
    /**
     * 拼购确认订单
     * @return JsonResponses
     */
    @POST("capi/collageOrder/confirmOrder")
    Observable<JsonResponse<CollageConfirmBean>> appConfirmOrder(@Body CollageConfirm collageConfirm);

    /**
     *创建拼购订单
     */
    @POST("capi/collageOrder/createOrder")
    Observable<JsonResponse<CollageCreateBean>> appCreateOrder(@Body CollageConfirm collageConfirm);

}
