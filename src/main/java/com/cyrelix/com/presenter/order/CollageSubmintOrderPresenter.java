/*
 * Submits a refund request built from a CollageBulkCache through a CollageSubmitService and
 * reports the String reply to an ICollageOrderSubmit view. ApiException goes to error and other
 * failures go to networkError.
 */
package com.cyrelix.com.presenter.order;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.cache.CollageBulkCache;
import com.cyrelix.com.interfaces.order.ICollageOrderSubmit;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.order.CollageSubmitService;

public class CollageSubmintOrderPresenter extends BasePresenter {
    public void appSubmitRefund(Context context, ICollageOrderSubmit iCollageOrderSubmit, CollageBulkCache param) {
        CollageSubmitService service = getWeChatService(CollageSubmitService.class, context);
        // The CollageBulkCache object itself is the request argument. It skips converParams, so
        // whatever fields the caller has filled in are what the service call receives.
        subscribe(iCollageOrderSubmit, convertResponse(service.appSubmitRefund(param)), new ResponseSubscriber<String>(iCollageOrderSubmit) {
            @Override
            public void onNext(String orderBean) {
                iCollageOrderSubmit.appSubmitRefund(orderBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollageOrderSubmit.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iCollageOrderSubmit.networkError(error);

            }
        });
    }


}
