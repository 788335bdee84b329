/*
 * Declares one POST that submits a group-buy after-sales request, sending the CollageBulkCache
 * object as the body and returning a String.
 */
package com.cyrelix.com.service.order;

import com.cyrelix.com.bean.cache.CollageBulkCache;
import com.cyrelix.com.rx.JsonResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CollageSubmitService {

    /**
     * 拼购提交售后
     * @param collageBulkCache
     * @return
     */
    @POST("capi/collageOrderRefund/submitRefund")
    Observable<JsonResponse<String>> appSubmitRefund(@Body CollageBulkCache collageBulkCache);

}
