/*
 * Confirms orders, changes cart quantities and asks whether to show the return-insurance popup,
 * all through OrderService, and reports the results to an INewOrder view. The class extends
 * BasePresenter directly but uses the same INewOrder view type as NewOrderPresenter. Each method
 * builds a service call, wraps it with convertResponse and subscribes a ResponseSubscriber. That
 * subscriber sends the result to the view method of the same name, an ApiException to error and
 * other failures to networkError.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.ShoppingCarRsq;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.interfaces.INewOrder;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.OrderService;

public class OrderNewPresenter extends BasePresenter {

    /**
     * converParams converts the OrderReq using the context. The confirmation comes back as a
     * SendOrderBean for the view's orderConfirmV3.
     */
    public void orderConfirmV3(Context context, final INewOrder iLogin, OrderReq req) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).orderConfirmV3(converParams(req, context))),
                new ResponseSubscriber<SendOrderBean>(iLogin) {
                    @Override
                    public void onNext(SendOrderBean sendOrderBean) {
                        iLogin.orderConfirmV3(sendOrderBean);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }

    /**
     * The request is handled like every other one: converParams, then the service call, then a
     * String result for addGoodsNumByNum.
     */
    public void addGoodsNumByNum(Context context, final INewOrder iLogin, ShoppingCarRsq rsq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).addGoodsNumByNum(converParams(rsq, context))),
                new ResponseSubscriber<String>(iLogin) {
                    @Override
                    public void onNext(String result) {
                        iLogin.addGoodsNumByNum(result);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }


    /**
     * The only method here that uses getWeChatService instead of getService, and it sends no
     * parameters. The boxed Boolean answer goes to returnInsurancePopup as received.
     */
    public void returnInsurancePopup(Context context, final INewOrder iLogin) {
        subscribe(iLogin, convertResponse(getWeChatService(OrderService.class, context).returnInsurancePopup()),
                new ResponseSubscriber<Boolean>(iLogin) {
                    @Override
                    public void onNext(Boolean result) {
                        iLogin.returnInsurancePopup(result);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }


}
