/*
 * Queries shipment tracking and submits return-shipment details through a CollageKdService,
 * reporting to an ICollageOrderKd view. The tracking query takes a string map, and the submission
 * takes a RefundLogistics object. Both are passed to the service directly, without converParams.
 * Each call is wrapped by convertResponse and subscribed with a ResponseSubscriber that sends
 * success, ApiException and other failures to the view's matching method, error and networkError.
 */
package com.cyrelix.com.presenter.order;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.bindbean.RefundLogistics;
import com.cyrelix.com.interfaces.order.ICollageOrderKd;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.order.CollageKdService;

import java.util.Map;

public class CollageKdPresenter extends BasePresenter {
    public void appQueryKdInfo(Context context, ICollageOrderKd iCollageOrderKd, Map<String, String> parames) {
        CollageKdService service = getWeChatService(CollageKdService.class, context);
        // The parameter map is sent as given, and the tracking result arrives as a LogisticsBean.
        subscribe(iCollageOrderKd, convertResponse(service.appQueryKdInfo(parames)), new ResponseSubscriber<LogisticsBean>(iCollageOrderKd) {
            @Override
            public void onNext(LogisticsBean orderBean) {
                iCollageOrderKd.appQueryKdInfo(orderBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollageOrderKd.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iCollageOrderKd.networkError(error);

            }
        });
    }

    public void appSubmitRefundLogistics(Context context, ICollageOrderKd iCollageOrderKd, RefundLogistics logistics) {
        CollageKdService service = getWeChatService(CollageKdService.class, context);
        // The RefundLogistics object is passed straight to the service call, and the String reply
        // goes to appSubmitRefundLogistics.
        subscribe(iCollageOrderKd, convertResponse(service.appSubmitRefundLogistics(logistics)), new ResponseSubscriber<String>(iCollageOrderKd) {
            @Override
            public void onNext(String orderBean) {
                iCollageOrderKd.appSubmitRefundLogistics(orderBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollageOrderKd.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iCollageOrderKd.networkError(error);

            }
        });
    }
}
