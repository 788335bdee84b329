/*
 * Drives collage payment through ICollagePay. Three methods post a string map to
 * CollagePayService, and one reads the user profile from MyMessageService. Each call is wrapped
 * with convertResponse and subscribe on the same view. Success is reported to the view method of
 * the same name, ApiException failures to error, and other throwables to networkError. No fields
 * are kept, so each call stands alone.
 */
package com.cyrelix.com.presenter.detail;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.respones.MyCenterBean;
import com.cyrelix.com.bean.respones.order.CollageCreateBean;
import com.cyrelix.com.bean.respones.order.PayCheckBean;
import com.cyrelix.com.interfaces.detail.ICollagePay;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.MyMessageService;
import com.cyrelix.com.service.detail.CollagePayService;

import java.util.Map;

public class CollagePayPresenter extends BasePresenter {
    /**
     * The map is forwarded as is, so its keys must be whatever CollagePayService expects. The
     * reply is parsed as a CollageCreateBean, the same type that appCreateOrder in
     * CollageOrderPresenter returns.
     */
    public void appGetParam(Context mActivity, ICollagePay iCollagePay, Map<String, String> map) {
        subscribe(iCollagePay, convertResponse(getWeChatService(CollagePayService.class, mActivity).appGetParam(map)), new ResponseSubscriber<CollageCreateBean>( iCollagePay) {
            @Override
            public void onNext(CollageCreateBean collageCreateBean) {
                iCollagePay.appGetParam(collageCreateBean);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollagePay.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iCollagePay.networkError(e);
            }
        });
    }

    public void appPayBalanceNotify(Context mActivity, ICollagePay iCollagePay, Map<String, String> params) {
        // The reply to the balance payment notice reaches the view as a String, with no parsing in
        // this method.
        subscribe(iCollagePay, convertResponse(getWeChatService(CollagePayService.class, mActivity).appPayBalanceNotify(params)), new ResponseSubscriber<String>( iCollagePay) {
            @Override
            public void onNext(String s) {
                iCollagePay.appPayBalanceNotify(s);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollagePay.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iCollagePay.networkError(e);
            }
        });
    }

    /**
     * Checks a payment using the given params and hands back a PayCheckBean. Its ApiException and
     * network failures go to the same error and networkError callbacks as the other calls.
     */
    public void appCheckOrderPay(Context mActivity, ICollagePay iCollagePay, Map<String, String> params) {
        subscribe(iCollagePay, convertResponse(getWeChatService(CollagePayService.class, mActivity).appCheckOrderPay(params)), new ResponseSubscriber<PayCheckBean>( iCollagePay) {
            @Override
            public void onNext(PayCheckBean payCheckBean) {
                iCollagePay.appCheckOrderPay(payCheckBean);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollagePay.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iCollagePay.networkError(e);
            }
        });
    }

    public void queryMyInfo(Context mActivity, ICollagePay iCollagePay, String orderId) {
        // Uses getService rather than getWeChatService, and queryMyInfo is called with no
        // arguments. orderId never reaches the server: the subscriber captures it and returns it
        // with the MyCenterBean, so the view receives the profile paired with the order it asked
        // about.
        subscribe(iCollagePay, convertResponse(getService(MyMessageService.class, mActivity).queryMyInfo()), new ResponseSubscriber<MyCenterBean>( iCollagePay) {
            @Override
            public void onNext(MyCenterBean myCenterBean) {
                iCollagePay.queryMyInfo(myCenterBean, orderId);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCollagePay.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iCollagePay.networkError(e);
            }
        });
    }
}
