/*
 * Checks for a newer app version through UpdateService and passes the UpdateBean to
 * IUpdateApp.queryVersionUpdate.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.respones.UpdateBean;
import com.cyrelix.com.interfaces.IUpdateApp;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.UpdateService;

/**
 * 升级
 */
public class UpdatePresenter extends BasePresenter {
    /**
     * position is given to the ResponseSubscriber. The int-receiving error callbacks pass their
     * int back to the view with the failure, while the success callback does not carry it.
     */
    public void queryVersionUpdate(Context context, final IUpdateApp iUpdateApp, final int position) {
        // Unlike ShoppingPresenter.addReminder, this passes the view to subscribe as well as
        // giving the subscriber a position.
        subscribe(iUpdateApp, convertResponse(getService(UpdateService.class, context).queryVersionUpdate()), new ResponseSubscriber<UpdateBean>(iUpdateApp, position) {
            @Override
            public void onNext(UpdateBean s) {
                iUpdateApp.queryVersionUpdate(s);
            }

            @Override
            public void onErrorCallBack(ApiException exception, int position) {
                iUpdateApp.error(exception, position);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable, int position) {
                iUpdateApp.networkError(throwable, position);
            }
        });
    }
}
