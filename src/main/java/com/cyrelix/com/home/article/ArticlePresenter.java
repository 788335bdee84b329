/*
 * Fetches a page of articles or one article's details and hands the result to an IArticle view.
 * Each method builds ArticleService through getWeChatService, turns the request object into a
 * parameter map with converParams, passes the observable through convertResponse and subscribes
 * with a ResponseSubscriber. Success goes to the matching IArticle method, server errors go to
 * error, and network failures go to networkError.
 */
package com.cyrelix.com.home.article;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.JsonResponse;
import com.cyrelix.com.rx.ResponseSubscriber;

import rx.Observable;

public class ArticlePresenter extends BasePresenter {

    public void pageArticle(Context context, IArticle iArticle, ArticleReq req) {
        Observable<JsonResponse<ArticleBean>> observable = getWeChatService(ArticleService.class, context).pageArticle(converParams(req, context));
        subscribe(iArticle, convertResponse(observable), new ResponseSubscriber<ArticleBean>(iArticle) {
            @Override
            public void onNext(ArticleBean articleBean) {
                iArticle.pageArticle(articleBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iArticle.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iArticle.networkError(e);
            }
        });
    }

    /**
     * Follows the same flow as pageArticle and differs only in endpoint and result type; req
     * should carry the articleId to look up.
     */
    public void getArticleDetail(Context context, IArticle iArticle, ArticleDetailReq req) {
        Observable<JsonResponse<ArticleDetailBean>> observable = getWeChatService(ArticleService.class, context).getArticleDetail(converParams(req, context));
        subscribe(iArticle, convertResponse(observable), new ResponseSubscriber<ArticleDetailBean>(iArticle) {
            @Override
            public void onNext(ArticleDetailBean articleDetailBean) {
                iArticle.getArticleDetail(articleDetailBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iArticle.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iArticle.networkError(e);
            }
        });
    }

}
