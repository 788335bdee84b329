/*
 * Asks LogisticsService for the tracking entries of a return shipment and hands the list to an
 * ILogistics view. The request is passed through converParams with the context, the service call
 * is wrapped by convertResponse, and subscribe pairs it with a ResponseSubscriber that sends
 * success, API errors and network failures to the matching view methods.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.request.ReturnExpressReq;
import com.cyrelix.com.interfaces.ILogistics;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.LogisticsService;

import java.util.List;

public class LogisticsPresenter extends BasePresenter {

    /**
     * The view parameter is final because the anonymous subscriber still calls it when the
     * response arrives, after this method has returned.
     */
    public void queryKdInfoForReturnOrder(Context context, final ILogistics iLogin, ReturnExpressReq req) {
        subscribe(iLogin, convertResponse(getService(LogisticsService.class, context).queryKdInfoForReturnOrder(converParams(req, context))),
                new ResponseSubscriber<List<LogisticsBean>>(iLogin) {
                    @Override
                    public void onNext(List<LogisticsBean> listResult) {
                        iLogin.queryKdInfoForReturnOrder(listResult);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }

}
