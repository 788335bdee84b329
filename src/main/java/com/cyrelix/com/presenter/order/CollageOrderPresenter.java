/*
 * Requests a page of orders through a CollageOrderService and passes the CollageOrderBean to an
 * ICollageOrder view. The CollageOrderReq is converted with converParams and the context before
 * sending. Failures split into error for ApiException and networkError for everything else.
 */
package com.cyrelix.com.presenter.order;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.order.CollageOrderReq;
import com.cyrelix.com.bean.respones.order.CollageOrderBean;
import com.cyrelix.com.interfaces.order.ICollageOrder;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.order.CollageOrderService;

public class CollageOrderPresenter extends BasePresenter {

    public void collageOrderPageList(Context context, ICollageOrder iCollageOrder, CollageOrderReq param) {
        CollageOrderService service = getWeChatService(CollageOrderService.class, context);
        // Paging values live in the CollageOrderReq, so loading the next page means calling again
        // with an updated request. The presenter keeps no page state.
        subscribe(iCollageOrder, convertResponse(service.collageOrderPageList(converParams(param, context))), new ResponseSubscriber<CollageOrderBean>(iCollageOrder) {

            @Override
            public void onNext(CollageOrderBean orderBean) {
                iCollageOrder.collageOrderPageList(orderBean);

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
