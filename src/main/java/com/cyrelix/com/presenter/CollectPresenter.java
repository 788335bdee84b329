/*
 * Adds, lists and removes product favourites through CollectService for an ICollect view. Each
 * method converts the CollectPeq with converParams, builds the endpoint with getService, wraps the
 * call in convertResponse, and subscribes a ResponseSubscriber bound to the view. That subscriber
 * forwards the result to the view method of the same name and sends failures to error or
 * networkError.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.CollectPeq;
import com.cyrelix.com.bean.respones.CollectListBean;
import com.cyrelix.com.interfaces.ICollect;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.CollectService;

public class CollectPresenter extends BasePresenter {

    //商品收藏
    public void mallProdCollection(Context context, final ICollect iLogin,CollectPeq collectPeq){
        // The reply is parsed as an Integer, not a String as in removeProdCollection, and is
        // passed to iLogin.mallProdCollection.
        subscribe(iLogin,convertResponse(getService(CollectService.class,context).mallProdCollection(converParams(collectPeq,context))), new ResponseSubscriber<Integer>(iLogin){
            @Override
            public void onNext(Integer s) {
                iLogin.mallProdCollection(s);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                iLogin.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iLogin.networkError(throwable);
            }

        });
    }

    //商品收藏展示
    public void queryProdCollectionList(Context context, final ICollect iLogin, CollectPeq collectPeq){
        // The whole CollectListBean from onNext reaches iLogin.queryProdCollectionList.
        subscribe(iLogin,convertResponse(getService(CollectService.class,context).queryProdCollectionList(converParams(collectPeq,context))), new ResponseSubscriber<CollectListBean>(iLogin){
            @Override
            public void onNext(CollectListBean s) {
                iLogin.queryProdCollectionList(s);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                iLogin.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iLogin.networkError(throwable);
            }

        });
    }

    //移除收藏
    public void removeProdCollection(Context context, final ICollect iLogin, CollectPeq collectPeq){
        // A String reply goes to iLogin.removeProdCollection. Failures share the error callbacks
        // used by the other two requests, so they are not tagged by request.
        subscribe(iLogin,convertResponse(getService(CollectService.class,context).removeProdCollection(converParams(collectPeq,context))), new ResponseSubscriber<String>(iLogin){
            @Override
            public void onNext(String s) {
                iLogin.removeProdCollection(s);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                iLogin.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iLogin.networkError(throwable);
            }

        });
    }

}
