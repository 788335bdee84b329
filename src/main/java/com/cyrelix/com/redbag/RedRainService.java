/*
 * Retrofit declarations of the red-rain endpoints. Their paths resolve against the base URL of
 * whichever Retrofit instance creates the proxy. Every reply is wrapped in JsonResponse, so
 * callers must unwrap it before use.
 */
package com.cyrelix.com.redbag;

import com.cyrelix.com.home.home.HomeNewChangeBean;
import com.cyrelix.com.redbag.bean.RedRainNumBean;
import com.cyrelix.com.redbag.bean.RedResultData;
import com.cyrelix.com.redbag.bean.RedShareBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface RedRainService {

    @GET("red/rain/get/num")
    Observable<JsonResponse<RedRainNumBean>> redRainGetNum(@QueryMap Map<String, String> params);


    @POST("red/rain/click")
    Observable<JsonResponse<String>> redRainClick(@QueryMap Map<String, String> params);


    @GET("red/rain/list/reward")
    Observable<JsonResponse<List<RedResultData>>> redRainListReward();


    @POST("red/rain/add/chance/v2")
    Observable<JsonResponse<HomeNewChangeBean.RedRainChance>> redRainAddChange();


    @GET("red/rain/share/v2")
    Observable<JsonResponse<RedShareBean>> redRainShare();
}
