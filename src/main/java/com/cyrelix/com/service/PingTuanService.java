package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.GroupOrder;
import com.cyrelix.com.bean.respones.PinTuanBeanList;
import com.cyrelix.com.bean.respones.PingTuanDetails;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Group-buy calls on the main host, parameters in the query string.
 */
public interface PingTuanService {
    //拼团列表
    @POST("queryGroupBuyList.do")
    Observable<JsonResponse<PinTuanBeanList>> queryGroupBuyList(@QueryMap Map<String, String> params);

    //拼团详情
    @POST("queryGroupBuyDetail.do")
    Observable<JsonResponse<PingTuanDetails>> queryGroupBuyDetail(@QueryMap Map<String, String> params);

    //未支付拼团订单
    @POST("queryUnpayGroupActivityOrder.do")
    Observable<JsonResponse<GroupOrder>> queryUnpayGroupActivityOrder(@QueryMap Map<String, String> params);
}
