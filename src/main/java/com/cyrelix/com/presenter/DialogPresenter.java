/*
 * Loads data for an IDialog view from DialogService, AddCarService and CommontService. Each method
 * passes a service call through convertResponse and subscribe, and a ResponseSubscriber sends the
 * result to the IDialog method of the same name and failures to error or networkError. Only
 * queryPopupByUserId uses getWeChatService; the other three use getService. No method here calls
 * converParams: queryPopupByUserId sends its map as given, and the others send no parameters.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.respones.DialogBean;
import com.cyrelix.com.bean.respones.HomePropUp;
import com.cyrelix.com.interfaces.IDialog;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.AddCarService;
import com.cyrelix.com.service.CommontService;
import com.cyrelix.com.service.DialogService;

import java.util.HashMap;
import java.util.List;

public class DialogPresenter extends BasePresenter {

    /**
     * The caller's map goes straight to the endpoint, so it must already hold every key the
     * endpoint expects. The DialogBean list is forwarded as received, whether empty or not.
     */
    public void queryPopupByUserId(Context context, IDialog iDialog, HashMap<String, String> map) {
        subscribe(iDialog, convertResponse(getWeChatService(DialogService.class, context).queryPopupByUserId(map)), new ResponseSubscriber<List<DialogBean>>(iDialog) {
            @Override
            public void onNext(List<DialogBean> s) {
                iDialog.queryPopupByUserId(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iDialog.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iDialog.networkError(e);
            }
        });
    }

    /**
     * Sends no parameters; the HomePropUp result goes to iDialog.getHomePropUp.
     */
    public void getHomePropUp(Context context, IDialog iDialog) {
        subscribe(iDialog, convertResponse(getService(DialogService.class, context).getHomePropUp()), new ResponseSubscriber<HomePropUp>(iDialog) {
            @Override
            public void onNext(HomePropUp s) {
                iDialog.getHomePropUp(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iDialog.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iDialog.networkError(e);
            }
        });
    }

    /**
     * The cart count arrives as an Integer and reaches the view unchanged. Nothing here unboxes it
     * or checks it for null.
     */
    public void queryCartProdNum(Context context, IDialog iDialog) {
        subscribe(iDialog, convertResponse(getService(AddCarService.class, context).queryCartProdNum()), new ResponseSubscriber<Integer>(iDialog) {
            @Override
            public void onNext(Integer s) {
                iDialog.queryCartProdNum(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iDialog.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iDialog.networkError(e);
            }
        });
    }

    /**
     * type is never sent to the server; it only goes into the ResponseSubscriber constructor.
     */
    public void queryRecAdvertisementPic(Context context, IDialog iDialog,int type) {
        // This subscriber is the only one in this class built with an extra int argument.
        subscribe(iDialog, convertResponse(getService(CommontService.class, context).queryRecAdvertisementPic()), new ResponseSubscriber<String>(iDialog,type) {
            @Override
            public void onNext(String s) {
                iDialog.queryRecAdvertisementPic(s);
            }

            // Unlike the other methods, this one overrides the error callbacks that take an int
            // flag, and it passes that flag on to iDialog unchanged along with the exception.
            @Override
            public void onErrorCallBack(ApiException e, int flag) {
                iDialog.error(e, flag);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e, int flag) {
                iDialog.networkError(e, flag);
            }
        });
    }
}
