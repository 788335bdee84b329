/*
 * Retrofit endpoints for article data. Each sends its parameter map as a query string on a POST
 * and emits the JsonResponse-wrapped result through an rx Observable.
 */
package com.cyrelix.com.home.article;

import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ArticleService {

    @POST("app/index/pageArticle")
    Observable<JsonResponse<ArticleBean>> pageArticle(@QueryMap Map<String, String> map);

    @POST("app/index/getArticleDetail")
    Observable<JsonResponse<ArticleDetailBean>> getArticleDetail(@QueryMap Map<String, String> map);
}
