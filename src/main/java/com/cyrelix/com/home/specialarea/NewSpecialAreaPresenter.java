/*
 * Fetches a special area's detail and its share info through NewSpecialAreaService, and hands each
 * result or error to an INewSpecialArea view. Each method gets the service and wraps the call with
 * convertResponse. It then subscribes a ResponseSubscriber tied to the view, so success reaches
 * the view's matching method and failures reach error or networkError.
 */
package com.cyrelix.com.home.specialarea;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.NewSpecialAreaReq;
import com.cyrelix.com.rx.ResponseSubscriber;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class NewSpecialAreaPresenter extends BasePresenter {

    /**
     * converParams turns the request object into a query map before the call. API errors go to
     * error, and network failures go to networkError.
     */
    public void indexModelDetail(final Context context,final INewSpecialArea iIndex, NewSpecialAreaReq param) {
        final NewSpecialAreaService service = getWeChatService(NewSpecialAreaService.class, context);
        Map<String, String> map = converParams(param, context);
        Observable<SpecialAreaBean> observable = convertResponse(service.indexModelDetail(map));
        subscribe(iIndex, observable, new ResponseSubscriber<SpecialAreaBean>(iIndex) {
            @Override
            public void onNext(SpecialAreaBean result) {
                iIndex.indexModelDetail(result);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iIndex.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iIndex.networkError(e);
            }
        });
    }

    /**
     * The map is sent as given, without going through converParams. The isShare flag goes back
     * with the result, so the view gets the same flag it passed in.
     */
    public void indexModelShareInfo(final Context context,final INewSpecialArea iIndex, HashMap<String, String> map, final boolean isShare) {
        final NewSpecialAreaService service = getWeChatService(NewSpecialAreaService.class, context);
        Observable<SpecialShareBean> observable = convertResponse(service.indexModelShareInfo(map));
        subscribe(iIndex, observable, new ResponseSubscriber<SpecialShareBean>(iIndex, 10) {
            @Override
            public void onNext(SpecialShareBean result) {
                iIndex.indexModelShareInfo(result, isShare);
            }

            @Override
            public void onErrorCallBack(ApiException e, int id) {
                // API errors reach the view only when isShare is true and are otherwise dropped,
                // while network errors below are always reported.
                if (isShare) {
                    iIndex.error(e, id);
                }

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e, int id) {
                iIndex.networkError(e);
            }
        });
    }
}
