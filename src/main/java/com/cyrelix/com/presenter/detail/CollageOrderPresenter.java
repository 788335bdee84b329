/*
 * Sends collage order requests for a view that implements ICollageOrder. Each method builds a
 * CollageOrderService call from the CollageConfirm it is given, wraps it with convertResponse and
 * subscribe, and routes the outcome back to the same view. Success goes to the view method of the
 * same name, an ApiException goes to error, and any other failure goes to networkError. The two
 * methods share no state, so they can be called in any order. appConfirmOrder yields a
 * CollageConfirmBean and appCreateOrder a CollageCreateBean.
 */
package com.cyrelix.com.presenter.detail;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.order.CollageConfirm;
import com.cyrelix.com.bean.respones.order.CollageConfirmBean;
import com.cyrelix.com.bean.respones.order.CollageCreateBean;
import com.cyrelix.com.interfaces.detail.ICollageOrder;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.detail.CollageOrderService;

public class CollageOrderPresenter extends BasePresenter {
    public void appConfirmOrder(Context context, ICollageOrder iCollageOrder, CollageConfirm collageConfirm) {
        // The view is given to subscribe and also to the ResponseSubscriber. The CollageConfirm
        // body is passed directly to the service, without the converParams step that the detail
        // presenters apply.
        subscribe(iCollageOrder, convertResponse(getWeChatService(CollageOrderService.class, context).appConfirmOrder(collageConfirm)), new ResponseSubscriber<CollageConfirmBean>( iCollageOrder) {
            @Override
            public void onNext(CollageConfirmBean collageConfirmBean) {
                iCollageOrder.appConfirmOrder(collageConfirmBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollageOrder.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iCollageOrder.networkError(e);
            }
        });
    }

    public void appCreateOrder(Context context, ICollageOrder iCollageOrder, CollageConfirm collageConfirm) {
        subscribe(iCollageOrder, convertResponse(getWeChatService(CollageOrderService.class, context).appCreateOrder(collageConfirm)), new ResponseSubscriber<CollageCreateBean>( iCollageOrder) {
            @Override
            public void onNext(CollageCreateBean collageCreateBean) {
                iCollageOrder.appCreateOrder(collageCreateBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollageOrder.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iCollageOrder.networkError(e);
            }
        });
    }
}
