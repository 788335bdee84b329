/*
 * Parameterless Retrofit POST to the weidian-open path; the reply is parsed into a WeidianBean.
 */
package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.WeidianBean;
import com.cyrelix.com.rx.JsonResponse;

import retrofit2.http.POST;

import rx.Observable;

public interface WeiChatOpenService {
    //开通微店
    @POST("app/v2/weidianOpen")
    Observable<JsonResponse<WeidianBean>> weidianOpen();
}
