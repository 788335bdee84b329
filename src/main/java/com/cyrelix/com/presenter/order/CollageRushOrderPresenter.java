/*
 * Asks the seller to hurry shipment of an order through a CollageRushService and reports the
 * String reply to an ICollageOrderRush view. The caller's HashMap is sent without converParams.
 * ApiException goes to error and other failures go to networkError.
 */
package com.cyrelix.com.presenter.order;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.interfaces.order.ICollageOrderRush;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.order.CollageRushService;

import java.util.HashMap;

public class CollageRushOrderPresenter extends BasePresenter {
    public void appUrgeSendGoods(Context context, ICollageOrderRush iCollageOrderRush, HashMap<String, String> parames) {
        CollageRushService service = getWeChatService(CollageRushService.class, context);
        // The String reply is not interpreted here, only forwarded to appUrgeSendGoods.
        subscribe(iCollageOrderRush, convertResponse(service.appUrgeSendGoods(parames)), new ResponseSubscriber<String>(iCollageOrderRush) {
            @Override
            public void onNext(String orderBean) {
                iCollageOrderRush.appUrgeSendGoods(orderBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollageOrderRush.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iCollageOrderRush.networkError(error);

            }
        });
    }
}
