/*
 * Fetches an invite token from ShareService, built through getService, and hands the resulting
 * string to the IShare view. Failures go back to the same view by two paths: ApiException to
 * error, and network-layer throwables to networkError.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.interfaces.IShare;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.ShareService;

/**
 * 分享Presenter
 */
public class SharePresenter extends BasePresenter {
    public void queryInviteToken(String password, Context context, final IShare iShare) {
        // convertResponse turns the service response into the String stream that this
        // ResponseSubscriber expects. subscribe ties that stream to iShare, which is also given to
        // the subscriber's constructor.
        subscribe(iShare, convertResponse(getService(ShareService.class, context).queryInviteToken()), new ResponseSubscriber<String>(iShare) {
            @Override
            public void onNext(String s) {
                iShare.queryInviteToken(s);
            }

            @Override
            public void onErrorCallBack(ApiException exception) {
                // API failures and network failures reach the view through separate methods, so
                // the view can handle them differently.
                iShare.error(exception);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iShare.networkError(throwable);
            }
        });
    }
}
