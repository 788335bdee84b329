/*
 * Runs the 24-hour hot product request and routes its outcome to an IHottest view.
 */
package com.cyrelix.com.home.hottest;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.ResponseSubscriber;

public class HottestPresenter extends BasePresenter {

    /**
     * The params are turned into a string map and the call goes through getWeChatService. Success
     * goes to getTwentyFourHourHotProduct, API errors to error, and network failures to
     * networkError.
     */
    public void getTwentyFourHourHotProduct(Context ctx, final IHottest view,HottestReq params){
        subscribe(view,convertResponse(
                getWeChatService(HottestService.class, ctx)
                        .getTwentyFourHourHotProduct(converParams(params, ctx))
        ), new ResponseSubscriber<HottestResponseBean>(view) {
            @Override
            public void onNext(HottestResponseBean data) {
                view.getTwentyFourHourHotProduct(data);
            }
            @Override
            public void onErrorCallBack(ApiException e) {
                view.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                view.networkError(e);
            }
        });
    }

}
