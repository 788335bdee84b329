/*
 * Records a viewer for a live room by sending the given HashMap to LiveWatchService, then hands
 * the returned Integer to the ILiveWatch view, with server errors going to error and network
 * failures to networkError.
 */
package com.cyrelix.com.presenter.live;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.interfaces.live.ILiveWatch;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.live.LiveWatchService;

import java.util.HashMap;

public class LiveWatchPresenter extends BasePresenter {

    public void liveAddWatch(Context context, ILiveWatch iLiveWatch, HashMap<String, String> hashMap) {

        // The map goes to the service unchanged, and the Integer from onNext reaches liveAddWatch
        // as it came.
        subscribe(iLiveWatch, convertResponse(getWeChatService(LiveWatchService.class, context).liveAddWatch(hashMap)), new ResponseSubscriber<Integer>(iLiveWatch) {
            @Override
            public void onNext(Integer integer) {
                iLiveWatch.liveAddWatch(integer);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLiveWatch.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLiveWatch.networkError(e);

            }
        });


    }


}
