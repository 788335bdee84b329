/*
 * Requests a WeidianBean from WeiChatOpenService, built through getWeChatService, and forwards it
 * to IWeChatOpen.weidianOpen. API errors go to the view's error method and network failures go to
 * networkError.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.respones.WeidianBean;
import com.cyrelix.com.interfaces.IWeChatOpen;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.WeiChatOpenService;

public class WeiChatOpenPresenter extends BasePresenter {

    public void weidianOpen(Context context, final IWeChatOpen iWeChatOpen) {

        // No request parameters are sent, because the service method takes none. The view is
        // passed both to subscribe and to the subscriber.
        subscribe(iWeChatOpen, convertResponse(getWeChatService(WeiChatOpenService.class, context).weidianOpen()), new ResponseSubscriber<WeidianBean>(iWeChatOpen) {
            @Override
            public void onNext(WeidianBean weidianBean) {
                iWeChatOpen.weidianOpen(weidianBean);
            }

            @Override
            public void onErrorCallBack(ApiException exception) {
                iWeChatOpen.error(exception);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iWeChatOpen.networkError(throwable);
            }
        });


    }

}
