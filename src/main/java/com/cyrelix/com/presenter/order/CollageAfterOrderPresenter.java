/*
 * Fetches after-sale records for orders and passes them to an ICollageAfterOrder view. It can
 * fetch a list built from a CollageOrderReq or the detail of one record from a raw parameter map.
 * Both methods get the service through getWeChatService, wrap the call with convertResponse, and
 * subscribe with a ResponseSubscriber. That subscriber sends success to the matching view method,
 * ApiException to error, and other failures to networkError.
 */
package com.cyrelix.com.presenter.order;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.order.CollageOrderReq;
import com.cyrelix.com.bean.respones.order.CollageAfterOerderDetailBean;
import com.cyrelix.com.bean.respones.order.CollageAfterOrderBean;
import com.cyrelix.com.interfaces.order.ICollageAfterOrder;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.order.CollageAfterOrderService;

import java.util.HashMap;

public class CollageAfterOrderPresenter extends BasePresenter {
    /**
     * 查询订单售后列表
     */
    public void appRefundList(Context context, ICollageAfterOrder iCollageAfterOrder, CollageOrderReq param) {
        CollageAfterOrderService service = getWeChatService(CollageAfterOrderService.class, context);
        // The list request goes through converParams with the context, unlike appRefundDetail,
        // which sends its map directly.
        subscribe(iCollageAfterOrder, convertResponse(service.appRefundList(converParams(param, context))), new ResponseSubscriber<CollageAfterOrderBean>(iCollageAfterOrder) {
            @Override
            public void onNext(CollageAfterOrderBean afterOrderBean) {
                // The CollageAfterOrderBean is forwarded whole, and any paging or emptiness
                // handling is left to the view.
                iCollageAfterOrder.appRefundList(afterOrderBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollageAfterOrder.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iCollageAfterOrder.networkError(error);

            }
        });
    }

    /**
     * 售后详情
     */
    public void appRefundDetail(Context context, ICollageAfterOrder iCollageAfterOrder, HashMap<String, String> parames) {
        CollageAfterOrderService service = getWeChatService(CollageAfterOrderService.class, context);
        // The HashMap goes to the service without converParams, so the caller must put every
        // required key into it. Here context is used only to obtain the service.
        subscribe(iCollageAfterOrder, convertResponse(service.appRefundDetail(parames)), new ResponseSubscriber<CollageAfterOerderDetailBean>(iCollageAfterOrder) {
            @Override
            public void onNext(CollageAfterOerderDetailBean orderBean) {
                // The detail bean is handed to the view unchanged.
                iCollageAfterOrder.appRefundDetail(orderBean);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollageAfterOrder.error(e);


            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iCollageAfterOrder.networkError(error);

            }
        });
    }
}
