/*
 * Loads one page of a special area's classified products and passes it to an ISpecialArea view.
 * converParams flattens the request, SpecialAreaService sends it and convertResponse unwraps the
 * reply. The subscriber then routes the result to pageClassifyProducts, API errors to error and
 * network failures to networkError.
 */
package com.cyrelix.com.home.specialarea;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.ResponseSubscriber;

import java.util.Map;

import rx.Observable;

public class SpecialAreaPresenter extends BasePresenter {

    /**
     * Paging and sort values come from the SpecialAreaReq that the caller fills in.
     */
    public void pageClassifyProducts(final Context context,final ISpecialArea iIndex, SpecialAreaReq param) {
        final SpecialAreaService service = getWeChatService(SpecialAreaService.class, context);
        Map<String, String> map = converParams(param, context);
        Observable<SpecialAreaBean> observable = convertResponse(service.pageClassifyProducts(map));
        subscribe(iIndex, observable, new ResponseSubscriber<SpecialAreaBean>(iIndex) {
            @Override
            public void onNext(SpecialAreaBean result) {
                iIndex.pageClassifyProducts(result);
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
}
