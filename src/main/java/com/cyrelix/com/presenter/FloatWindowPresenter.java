/*
 * Fetches a FloatWindowBean from FloatWindowService, obtained with getWeChatService, and delivers
 * it to an IFloatWindow view; an ApiException goes to error and a Throwable to networkError.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.respones.FloatWindowBean;
import com.cyrelix.com.interfaces.IFloatWindow;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.FloatWindowService;

public class FloatWindowPresenter extends BasePresenter {
    /**
     * Sends no parameters. The view passed in is both the subscribe owner and the target of every
     * callback, so it must not be null.
     */
    public void floatwindow(Context context, IFloatWindow iFloatWindow) {
        subscribe(iFloatWindow, convertResponse(getWeChatService(FloatWindowService.class, context).floatwindow()), new ResponseSubscriber<FloatWindowBean>(iFloatWindow) {
            @Override
            public void onNext(FloatWindowBean s) {
                iFloatWindow.floatwindow(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iFloatWindow.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iFloatWindow.networkError(e);
            }
        });
    }
}
