/*
 * Loads a ClassifyBean list for an IClassify view through ClassifyService.listClassifyV4, using
 * the same subscribe and convertResponse chain as the other presenters.
 */
package com.cyrelix.com.home.classify;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.ResponseSubscriber;

import java.util.ArrayList;

public class ClassifyPresenter extends BasePresenter {
    /**
     * requestCode goes to ResponseSubscriber and comes back in both error callbacks, so a view
     * that runs several such loads can tell which one failed. The success callback does not
     * receive it.
     */
    public void listClassifyV4(Context context, final IClassify iClassify, ClassifyReq req, int requestCode) {
        subscribe(iClassify, convertResponse(getWeChatService(ClassifyService.class, context)
                .listClassifyV4(converParams(req, context))), new ResponseSubscriber<ArrayList<ClassifyBean>>(iClassify, requestCode) {
            @Override
            public void onNext(ArrayList<ClassifyBean> classifyBeans) {
                iClassify.listClassifyV4(classifyBeans);
            }

            @Override
            public void onErrorCallBack(ApiException e, int requestCode) {
                iClassify.error(e, requestCode);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e, int requestCode) {
                iClassify.networkError(e, requestCode);
            }
        });
    }
}
