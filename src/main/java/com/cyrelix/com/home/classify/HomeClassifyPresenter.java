/*
 * Loads home page category lists for an IHomeClassify view through HomeClassifyService. Each of
 * the three methods subscribes to one endpoint through convertResponse and passes the unwrapped
 * list to the view callback of the same name. Each reports an ApiException through error and a
 * network failure through networkError. No method depends on another's result, so they can be
 * called in any order. None of them passes a request code, so the view cannot tell which call
 * failed.
 */
package com.cyrelix.com.home.classify;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.ResponseSubscriber;

import java.util.ArrayList;

public class HomeClassifyPresenter extends BasePresenter {
    /**
     * Takes no request parameters, so there is no converParams call and the context is needed only
     * to build the service.
     */
    public void classifyOne(Context context, final IHomeClassify iHomeClassify) {
        subscribe(iHomeClassify, convertResponse(getWeChatService(HomeClassifyService.class, context)
                .classifyOne()),
                new ResponseSubscriber<ArrayList<HomeClassifyBean>>(iHomeClassify) {
                    @Override
                    public void onNext(ArrayList<HomeClassifyBean> homeClassifies) {
                        iHomeClassify.classifyOne(homeClassifies);
                    }

                    @Override
                    public void onErrorCallBack(ApiException e) {
                        iHomeClassify.error(e);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable e) {
                        iHomeClassify.networkError(e);
                    }
                });
    }

    /**
     * Takes a ClassifyReq, so its parent id reaches the GET endpoint as query parameters. The
     * result is the same HomeClassifyBean list type as classifyOne.
     */
    public void classifyTwo(Context context, final IHomeClassify iHomeClassify, ClassifyReq req) {
        subscribe(iHomeClassify, convertResponse(getWeChatService(HomeClassifyService.class, context)
                .classifyTwo(converParams(req, context))),
                new ResponseSubscriber<ArrayList<HomeClassifyBean>>(iHomeClassify) {
                    @Override
                    public void onNext(ArrayList<HomeClassifyBean> homeClassifies) {
                        iHomeClassify.classifyTwo(homeClassifies);
                    }

                    @Override
                    public void onErrorCallBack(ApiException e) {
                        iHomeClassify.error(e);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable e) {
                        iHomeClassify.networkError(e);
                    }
                });
    }

    /**
     * Parameterless like classifyOne, but returns HomeClassifyNewBean items, which go to
     * classifyV2.
     */
    public void classifyV2(Context context, final IHomeClassify iHomeClassify) {
        subscribe(iHomeClassify, convertResponse(getWeChatService(HomeClassifyService.class, context).classifyV2()),
                new ResponseSubscriber<ArrayList<HomeClassifyNewBean>>(iHomeClassify) {
                    @Override
                    public void onNext(ArrayList<HomeClassifyNewBean> classifyNewBeans) {
                        iHomeClassify.classifyV2(classifyNewBeans);
                    }

                    @Override
                    public void onErrorCallBack(ApiException e) {
                        iHomeClassify.error(e);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable e) {
                        iHomeClassify.networkError(e);
                    }
                });
    }
}
