/*
 * Loads the items that can be refunded for an order through a CollageRefundService and hands the
 * list to an ICollageOrderRefund view. The string map is sent without converParams, and failures
 * are routed to error or networkError.
 */
package com.cyrelix.com.presenter.order;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.respones.order.CollageRefundBean;
import com.cyrelix.com.interfaces.order.ICollageOrderRefund;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.order.CollageRefundService;

import java.util.ArrayList;
import java.util.Map;

public class CollageRefundOrderPresenter extends BasePresenter {
    public void appApplyRefundPage(Context context, ICollageOrderRefund iCollageOrderRefund, Map<String, String> parames) {
        CollageRefundService service = getWeChatService(CollageRefundService.class, context);
        // The subscriber is typed to ArrayList<CollageRefundBean>, so the response body is
        // expected to be a list rather than a wrapper object.
        subscribe(iCollageOrderRefund, convertResponse(service.appApplyRefundPage(parames)), new ResponseSubscriber<ArrayList<CollageRefundBean>>(iCollageOrderRefund) {
            @Override
            public void onNext(ArrayList<CollageRefundBean> orderBean) {
                // The list is forwarded as received, so an empty list reaches the view the same
                // way as a full one.
                iCollageOrderRefund.appApplyRefundPage(orderBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollageOrderRefund.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iCollageOrderRefund.networkError(error);

            }
        });
    }
}
