/*
 * Completes orders and queries refund amounts through a CollageFinishService, reporting to an
 * ICollageOrderFinish view. appFinishOrder sends an OrderFinish bean, and appRefundPriceWhere
 * sends a HashMap. Neither is run through converParams. Both wrap the call with convertResponse
 * and subscribe with a ResponseSubscriber, which routes success to the matching view method,
 * ApiException to error, and other failures to networkError.
 */
package com.cyrelix.com.presenter.order;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.order.OrderFinish;
import com.cyrelix.com.bean.respones.order.RefundPriceBean;
import com.cyrelix.com.interfaces.order.ICollageOrderFinish;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.order.CollageFinishService;

import java.util.HashMap;

public class CollageFinishOrderPresenter extends BasePresenter {
    public void appFinishOrder(Context context, ICollageOrderFinish iCollageOrderFinish, OrderFinish finish) {
        CollageFinishService service = getWeChatService(CollageFinishService.class, context);
        // The OrderFinish is sent as given, and context is used only to build the service.
        subscribe(iCollageOrderFinish, convertResponse(service.appFinishOrder(finish)), new ResponseSubscriber<String>(iCollageOrderFinish) {
            @Override
            public void onNext(String orderBean) {
                // The String result is forwarded without being parsed.
                iCollageOrderFinish.appFinishOrder(orderBean);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollageOrderFinish.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iCollageOrderFinish.networkError(error);

            }
        });
    }

    public void appRefundPriceWhere(Context context, ICollageOrderFinish iCollageOrderFinish, HashMap<String, String> params) {
        CollageFinishService service = getWeChatService(CollageFinishService.class, context);
        // The caller builds the HashMap, so the keys the refund-amount query needs must already be
        // present when this is called.
        subscribe(iCollageOrderFinish, convertResponse(service.appRefundPriceWhere(params)), new ResponseSubscriber<RefundPriceBean>(iCollageOrderFinish) {
            @Override
            public void onNext(RefundPriceBean orderBean) {
                // The RefundPriceBean is passed to the view unchanged, and any amount formatting
                // happens there.
                iCollageOrderFinish.appRefundPriceWhere(orderBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollageOrderFinish.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iCollageOrderFinish.networkError(error);

            }
        });
    }
}
