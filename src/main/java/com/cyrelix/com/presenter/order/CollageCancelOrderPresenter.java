/*
 * Cancels orders through a CollageCancelService and reports results to an ICollageOrderCancel
 * view. Two cancel calls exist, one taking a string map and one taking an OrderFinish bean, and
 * neither request passes through converParams. Each call goes through convertResponse and
 * subscribe. Its subscriber forwards success to the matching view method, ApiException to error,
 * and other failures to networkError.
 */
package com.cyrelix.com.presenter.order;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.order.OrderFinish;
import com.cyrelix.com.interfaces.order.ICollageOrderCancel;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.order.CollageCancelService;

import java.util.Map;

public class CollageCancelOrderPresenter extends BasePresenter {
    public void appCancelNoPayOrder(Context context, ICollageOrderCancel iCollageOrderCancel, Map<String, String> parames) {
        CollageCancelService service = getWeChatService(CollageCancelService.class, context);
        // The Map is sent as given, so the caller is responsible for its keys, and context only
        // selects the service.
        subscribe(iCollageOrderCancel, convertResponse(service.appCancelNoPayOrder(parames)), new ResponseSubscriber<String>(iCollageOrderCancel) {
            @Override
            public void onNext(String orderBean) {
                // appCancelNoPayOrder yields a String, while appCancelOrder yields a Boolean, so
                // the view receives different result types for the two cancel paths.
                iCollageOrderCancel.appCancelNoPayOrder(orderBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollageOrderCancel.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iCollageOrderCancel.networkError(error);
            }
        });
    }

    public void appCancelOrder(Context context, ICollageOrderCancel iCollageOrderCancel, OrderFinish param) {
        CollageCancelService service = getWeChatService(CollageCancelService.class, context);
        // The OrderFinish bean is passed straight to the service call, which is the same request
        // type that CollageFinishOrderPresenter.appFinishOrder sends.
        subscribe(iCollageOrderCancel, convertResponse(service.appCancelOrder(param)), new ResponseSubscriber<Boolean>(iCollageOrderCancel) {
            @Override
            public void onNext(Boolean orderBean) {
                iCollageOrderCancel.appCancelOrder(orderBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollageOrderCancel.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iCollageOrderCancel.networkError(error);
            }
        });
    }
}
