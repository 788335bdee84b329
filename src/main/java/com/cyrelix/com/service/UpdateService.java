/*
 * Retrofit POST with no body or parameters that returns version update data as an UpdateBean.
 */
package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.UpdateBean;
import com.cyrelix.com.rx.JsonResponse;

import retrofit2.http.POST;

import rx.Observable;

public interface UpdateService {
    //版本更新
    @POST("queryVersionUpdate.do")
    Observable<JsonResponse<UpdateBean>> queryVersionUpdate();
}
