/*
 * Fetches a list of IndexNotifyBean items from IndexNotifyService, obtained through
 * getWeChatService, and delivers the list unchanged to an IIndexNotify view. An ApiException goes
 * to error and a Throwable to networkError.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.respones.IndexNotifyBean;
import com.cyrelix.com.interfaces.IIndexNotify;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.IndexNotifyService;

import java.util.List;

public class IndexNotifyPresenter extends BasePresenter {
    /**
     * Sends no parameters. The list is passed on exactly as received, so any handling of an empty
     * list happens in the view.
     */
    public void indexNotify(Context context, IIndexNotify iIndexNotify) {
        subscribe(iIndexNotify, convertResponse(getWeChatService(IndexNotifyService.class, context).indexNotify()), new ResponseSubscriber<List<IndexNotifyBean>>(iIndexNotify) {
            @Override
            public void onNext(List<IndexNotifyBean> s) {
                iIndexNotify.indexNotify(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iIndexNotify.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iIndexNotify.networkError(e);
            }
        });
    }
}
