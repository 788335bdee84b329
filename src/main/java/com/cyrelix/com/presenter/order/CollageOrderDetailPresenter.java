/*
 * Loads one order's detail through a CollageOrderDetailService and passes the
 * CollageOrderDetailBean to an ICollageOrderDetail view. The caller-built HashMap is sent without
 * converParams. As in the other presenters, ApiException goes to error and other failures go to
 * networkError.
 */
package com.cyrelix.com.presenter.order;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.respones.order.CollageOrderDetailBean;
import com.cyrelix.com.interfaces.order.ICollageOrderDetail;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.order.CollageOrderDetailService;

import java.util.HashMap;

public class CollageOrderDetailPresenter extends BasePresenter {
    public void appOrderDetail(Context context, ICollageOrderDetail iCollageOrder, HashMap<String, String> params) {
        CollageOrderDetailService service = getWeChatService(CollageOrderDetailService.class, context);
        // The view is registered with subscribe and with the subscriber. Context only selects the
        // service, because params bypass converParams.
        subscribe(iCollageOrder, convertResponse(service.appOrderDetail(params)), new ResponseSubscriber<CollageOrderDetailBean>(iCollageOrder) {


            @Override
            public void onNext(CollageOrderDetailBean orderBean) {
                iCollageOrder.appOrderDetail(orderBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollageOrder.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iCollageOrder.networkError(error);
            }
        });
    }
}
