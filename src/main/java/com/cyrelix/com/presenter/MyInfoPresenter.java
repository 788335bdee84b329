/*
 * Fetches poster data and profit figures from MyInfoService and returns them to an IMyInfo view.
 * Both methods get the service through getWeChatService rather than getService and wrap the call
 * with convertResponse. Each then subscribes a ResponseSubscriber that sends results to the view
 * method of the same name, an ApiException to error and other failures to networkError.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.respones.NewMyIncome;
import com.cyrelix.com.interfaces.IMyInfo;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.MyInfoService;

import java.util.HashMap;
import java.util.List;

public class MyInfoPresenter extends BasePresenter {
    /**
     * Takes no request data. The result is a list of strings that is passed to the view as
     * received.
     */
    public void myPoster(Context context, final IMyInfo iMyInfo) {
        subscribe(iMyInfo, convertResponse(getWeChatService(MyInfoService.class, context).myPoster()),
                new ResponseSubscriber<List<String>>(iMyInfo) {
                    @Override
                    public void onNext(List<String> result) {
                        iMyInfo.myPoster(result);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iMyInfo.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iMyInfo.networkError(error);
                    }
                });
    }


    /**
     * Unlike the request-object methods in the other presenters, this one gives the map to the
     * service as it is, without converParams. The caller must therefore put every needed key into
     * the map itself before calling.
     */
    public void htyMyProfit(Context context, final IMyInfo iMyInfo, HashMap<String, String> map) {
        subscribe(iMyInfo, convertResponse(getWeChatService(MyInfoService.class, context).htyMyProfit(map)),
                new ResponseSubscriber<NewMyIncome>(iMyInfo) {
                    @Override
                    public void onNext(NewMyIncome result) {
                        iMyInfo.htyMyProfit(result);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iMyInfo.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iMyInfo.networkError(error);
                    }
                });
    }


}
