/*
 * Declares one GET that returns the after-sales reasons for a group-buy order as an ArrayList of
 * CollageRefundBean, so callers get a concrete list type.
 */
package com.cyrelix.com.service.order;

import com.cyrelix.com.bean.respones.order.CollageRefundBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface CollageRefundService {

    /**
     * 拼购售后原因
     */
    @GET("capi/collageOrder/applyRefundPage")
    Observable<JsonResponse<ArrayList<CollageRefundBean>>> appApplyRefundPage(@QueryMap Map<String, String> params);

}
