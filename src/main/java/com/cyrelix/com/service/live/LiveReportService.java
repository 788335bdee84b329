/*
 * Declares one GET that files a live room report. The report fields go in the query string and a
 * String result comes back.
 */
package com.cyrelix.com.service.live;

import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface LiveReportService {
    /**
     * 直播间举报
     * @param params
     * @return
     */
    @GET("live/report")
    Observable<JsonResponse<String>> liveReport(@QueryMap Map<String, String> params);
}
