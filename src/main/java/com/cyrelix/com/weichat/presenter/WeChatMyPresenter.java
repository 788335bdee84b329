/*
 * Fetches customer information for a screen implementing IWeChatMy through WeChatMyService, taking
 * the same getWeChatService, converParams, convertResponse and subscribe path as the other
 * presenters.
 */
package com.cyrelix.com.weichat.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.weichat.interfaces.IWeChatMy;
import com.cyrelix.com.weichat.request.WeChatGoodListReq;
import com.cyrelix.com.weichat.response.WeChatCustomer;
import com.cyrelix.com.weichat.service.WeChatMyService;

public class WeChatMyPresenter extends BasePresenter {
    public void weChatGoodCustomerInfo(Context context,IWeChatMy iWeChatMy, WeChatGoodListReq weChatGoodListReq){
        // The request type is WeChatGoodListReq, also used by the goods list calls, converted with
        // the Context; the WeChatCustomer reply goes to weChatGoodCustomerInfo, and failures go to
        // error or networkError.
        subscribe(iWeChatMy, convertResponse(getWeChatService(WeChatMyService.class, context).weChatGoodCustomerInfo(converParams(weChatGoodListReq, context))), new ResponseSubscriber<WeChatCustomer>(iWeChatMy) {
            @Override
            public void onNext(WeChatCustomer weChatCustomer) {
                iWeChatMy.weChatGoodCustomerInfo(weChatCustomer);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatMy.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatMy.networkError(e);
            }
        });
    }
}
