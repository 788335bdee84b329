/*
 * Fetches the live chat user info from ImInfoService with no request parameters and passes the
 * ImUserInfo to the IImInfo view, with server errors going to error and network failures to
 * networkError.
 */
package com.cyrelix.com.presenter.live;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.respones.ImUserInfo;
import com.cyrelix.com.interfaces.live.IImInfo;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.live.ImInfoService;

public class ImInfoPresenter extends BasePresenter{

    public void liveImUserInfo(Context context, IImInfo iImInfo) {
        // As in the other presenters, the view is passed both to subscribe and to the subscriber's
        // constructor.
        subscribe(iImInfo, convertResponse(getWeChatService(ImInfoService.class,context).liveImUserInfo()), new ResponseSubscriber<ImUserInfo>(iImInfo) {
            @Override
            public void onNext(ImUserInfo imUserInfo) {
                iImInfo.liveImUserInfo(imUserInfo);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iImInfo.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iImInfo.networkError(e);

            }
        });

    }

}
