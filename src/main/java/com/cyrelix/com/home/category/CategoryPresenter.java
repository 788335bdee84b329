/*
 * Fetches category page data for an ICategory view. Each method turns its request object into a
 * string map with converParams and calls the matching CategoryService endpoint. convertResponse
 * unwraps the JsonResponse, and subscribe runs the call together with the view. The result goes to
 * the view callback of the same name. An ApiException goes to error, and a Throwable from
 * onNetWorkErrorCallBack goes to networkError.
 */
package com.cyrelix.com.home.category;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.ResponseSubscriber;

public class CategoryPresenter extends BasePresenter {

    public void getHtyAppIndexClassify(Context context, final ICategory iCategory, CategoryReq req) {
        subscribe(iCategory, convertResponse(getWeChatService(CategoryService.class, context)
                .getHtyAppIndexClassify(converParams(req, context))), new ResponseSubscriber<CategoryNewBean>(iCategory) {
            @Override
            public void onNext(CategoryNewBean categoryBean) {
                iCategory.getHtyAppIndexClassify(categoryBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCategory.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iCategory.networkError(e);
            }
        });
    }

    /**
     * Follows the same flow as getHtyAppIndexClassify, but takes a CategoryMoreReq and hands a
     * CategoryMoreBean to pageRecommendProductByClassify.
     */
    public void pageRecommendProductByClassify(Context context, final ICategory iCategory, CategoryMoreReq req) {
        subscribe(iCategory, convertResponse(getWeChatService(CategoryService.class, context)
                .pageRecommendProductByClassify(converParams(req, context))), new ResponseSubscriber<CategoryMoreBean>(iCategory) {
            @Override
            public void onNext(CategoryMoreBean categoryBean) {
                iCategory.pageRecommendProductByClassify(categoryBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCategory.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iCategory.networkError(e);
            }
        });
    }
}
