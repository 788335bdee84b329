/*
 * Sends two kinds of notice request through NoticeService, liveAddNotice and liveAddLiveNotice,
 * and each passes its HashMap unchanged. The String reply goes to the INotice callback of the same
 * name, and failures go to error or networkError.
 */
package com.cyrelix.com.presenter.live;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.interfaces.live.INotice;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.live.NoticeService;

import java.util.HashMap;

public class NoticePresenter extends BasePresenter {


    public void liveAddNotice(Context context, INotice iNotice, HashMap<String, String> hashMap) {
        // Both methods use the same service, view type and error routing, and differ only in the
        // endpoint called and the callback that receives the reply.
        subscribe(iNotice,
                convertResponse(getWeChatService(NoticeService.class, context).liveAddNotice(hashMap)), new ResponseSubscriber<String>(iNotice) {
            @Override
            public void onNext(String s) {
                iNotice.liveAddNotice(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iNotice.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iNotice.networkError(e);

            }
        });

    }

    public void liveAddLiveNotice(Context context, INotice iNotice, HashMap<String, String> hashMap) {
        // LiveLikePresenter also declares a liveAddLiveNotice with the same body, so this request
        // can come from either presenter.
        subscribe(iNotice, convertResponse(getWeChatService(NoticeService.class,context).liveAddLiveNotice(hashMap)), new ResponseSubscriber<String>(iNotice) {
            @Override
            public void onNext(String s) {
                iNotice.liveAddLiveNotice(s);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iNotice.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iNotice.networkError(e);

            }
        });

    }
}
