/*
 * Retrofit interface that POSTs to the activity banner endpoint and emits the wrapped bean.
 */
package com.cyrelix.com.home.home;

import com.cyrelix.com.rx.JsonResponse;

import retrofit2.http.POST;

import rx.Observable;

public interface HomeActivityService {
    @POST("app/index/activity/banner")
    Observable<JsonResponse<HomeActivityBean>> appIndexActivityBanner();
}
