/*
 * Declares the two calls behind a live preview: its detail and a list of further recommended live
 * entries. Both are GETs that put their map entries in the URL query.
 */
package com.cyrelix.com.service.live;

import com.cyrelix.com.bean.respones.PreMoreBeanList;
import com.cyrelix.com.bean.respones.PreviewDetailBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface LivePreviewDetailService {
    /**
     * 直播预告详情
     * @param map
     * @return
     */
    @GET("live/preview/detail")
    Observable<JsonResponse<PreviewDetailBean>> livePreviewDetail(@QueryMap Map<String, String> map);
    /**
     * 直播预告更多直播推荐
     * @param params
     * @return
     */
    @GET("live/preview/prodList")
    Observable<JsonResponse<PreMoreBeanList>> livePreviewProdList(@QueryMap Map<String, String> params );
}
