/*
 * Retrofit declaration of the classified product endpoint; it is a POST, yet @QueryMap still puts
 * each parameter in the URL query.
 */
package com.cyrelix.com.home.specialarea;

import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface SpecialAreaService {

    @POST("app/index/pageClassifyProducts")
    Observable<JsonResponse<SpecialAreaBean>> pageClassifyProducts(@QueryMap Map<String,String> map);
}
