/*
 * Fetches share data for a product from ShareService using a map built by the caller. The
 * WebShareBean is handed to IWebShare.appShareProduct together with isToShare.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.respones.WebShareBean;
import com.cyrelix.com.interfaces.IWebShare;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.ShareService;

import java.util.HashMap;

public class WebSharePresenter extends BasePresenter {
    /**
     * isToShare changes how failures surface: an ApiException reaches the view only when it is
     * true, while network errors are always forwarded.
     */
    public void appShareProduct(Context context, final IWebShare iWebShare, HashMap<String, String> map, final boolean isToShare) {
        subscribe(iWebShare,
                convertResponse(getService(ShareService.class, context).appShareProduct(map)),
                new ResponseSubscriber<WebShareBean>(iWebShare, 11) {
                    @Override
                    public void onNext(WebShareBean s) {
                        iWebShare.appShareProduct(s, isToShare);
                    }

                    @Override
                    public void onErrorCallBack(ApiException exception, int position) {
                        // When isToShare is false, an API failure produces no callback, so the
                        // view gets neither a result nor an error for that request.
                        if (isToShare) {
                            iWebShare.error(exception, position);
                        }
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable throwable) {
                        iWebShare.networkError(throwable);
                    }
                });
    }
}
