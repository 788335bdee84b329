/*
 * Checks and clears cart stock through CartService, reporting to an ICart view. Unlike the other
 * presenters here, both methods get the endpoint from getWeChatService. They also pass the
 * caller's HashMap straight to the call, so no parameter conversion happens in this class.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.respones.CartCheckResultBean;
import com.cyrelix.com.interfaces.ICart;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.CartService;

import java.util.HashMap;

public class CartPresenter extends BasePresenter {
    /**
     * The CartCheckResultBean reply goes to iLogin.screenCartStock; failures use the shared error
     * and networkError callbacks.
     */
    public void screenCartStock(Context context, HashMap<String, String> parm, final ICart iLogin){
        subscribe(iLogin,convertResponse(getWeChatService(CartService.class,context).screenCartStock(parm)), new ResponseSubscriber<CartCheckResultBean>(iLogin){
            @Override
            public void onNext(CartCheckResultBean s) {
                iLogin.screenCartStock(s);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                iLogin.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iLogin.networkError(throwable);
            }

        });
    }

    /**
     * Same flow as screenCartStock, with a String reply delivered to iLogin.cleanCartStock.
     */
    public void cleanCartStock(Context context, HashMap<String, String> parm, final ICart iLogin){
        subscribe(iLogin,convertResponse(getWeChatService(CartService.class,context).cleanCartStock(parm)), new ResponseSubscriber<String>(iLogin){
            @Override
            public void onNext(String s) {
                iLogin.cleanCartStock(s);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                iLogin.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iLogin.networkError(throwable);
            }

        });
    }

}
