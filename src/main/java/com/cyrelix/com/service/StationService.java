package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.ProdBean;
import com.cyrelix.com.bean.respones.WordBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

/**
 * Hot words and hot products on the WeChat host.
 */
public interface StationService {
    //热搜词
    @GET("api/hot/wordList")
    Observable<JsonResponse<List<WordBean>>> apiHotWordList();

    //热门商品
    @GET("api/hot/prodList")
    Observable<JsonResponse<ProdBean>> apiHotProdList();
}
