/*
 * Declares the live room calls: room detail, the products listed for a room, chat message history
 * and adding a message. All four are GETs whose map becomes URL query parameters. This includes
 * liveAddImsMessage, so any message content sent through it appears in the query string.
 */
package com.cyrelix.com.service.live;

import com.cyrelix.com.bean.bindbean.ChatBean;
import com.cyrelix.com.bean.respones.InLiveDetail;
import com.cyrelix.com.bean.respones.InLiveProduct;
import com.cyrelix.com.rx.JsonResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * liveExplainProduct returns the nested InLiveProduct.ListBean list directly, not an InLiveProduct
 * wrapper.
 */
public interface InLiveService {
    /**
     * 直播室详情
     * @param params
     * @return
     */
    @GET("live/url/detail")
    Observable<JsonResponse<InLiveDetail>> liveDetail(@QueryMap Map<String, String> params);

    /**
     *直播上架商品列表
     * @param params
     * @return
     */
    @GET("live/explain/products")
    Observable<JsonResponse<List<InLiveProduct.ListBean>>> liveExplainProduct(@QueryMap Map<String, String> params);

    /**
     * 历史消息
     * @param params
     * @return
     */
    @GET("live/getImsMessage")
    Observable<JsonResponse<List<ChatBean>>> liveGetImsMessage(@QueryMap Map<String, String> params);

    /**
     * 添加消息
     * @param params
     * @return
     */
    @GET("live/addImsMessage")
    Observable<JsonResponse<String>> liveAddImsMessage(@QueryMap Map<String, String> params);

}
