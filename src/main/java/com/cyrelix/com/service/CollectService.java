package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.CollectListBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Favourites on the main host, parameters in the query string.
 */
public interface CollectService {
    //收藏商品
    @POST("mallProdCollection.do")
    Observable<JsonResponse<Integer>> mallProdCollection(@QueryMap Map<String, String> params);

    //收藏列表
    @POST("queryProdCollectionList.do")
    Observable<JsonResponse<CollectListBean>> queryProdCollectionList(@QueryMap Map<String, String> params);

    //取消收藏
    @POST("removeProdCollection.do")
    Observable<JsonResponse<String>> removeProdCollection(@QueryMap Map<String, String> params);
}
