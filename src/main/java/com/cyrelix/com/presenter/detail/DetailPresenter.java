/*
 * Loads a product's detail and its size data for a view implementing IDetail. Both requests go to
 * DetailService after converParams turns the GoodsPeq into request parameters using the context.
 * Results come back through the view's method of the same name, and failures through error or
 * networkError.
 */
package com.cyrelix.com.presenter.detail;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.request.GoodsPeq;
import com.cyrelix.com.bean.respones.GoodsDetaisBean;
import com.cyrelix.com.interfaces.detail.IDetail;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.detail.DetailService;

public class DetailPresenter extends BasePresenter {
    public void detailProduct(Context activity, IDetail iDetail, GoodsPeq goodsPeq, int requestLabel) {
        // The subscriber is built with requestLabel and overrides the two-argument error
        // callbacks, so a failure carries the caller's label back to the view. For example, a
        // detail request made with label 3 fails into error(e, 3) or networkError(e, 3).
        subscribe(iDetail, convertResponse(getWeChatService(DetailService.class, activity).detailProduct(converParams(goodsPeq,activity))), new ResponseSubscriber<GoodsDetaisBean>( iDetail, requestLabel) {
            @Override
            public void onNext(GoodsDetaisBean goodsDetaisBean) {
                iDetail.detailProduct(goodsDetaisBean);

            }

            @Override
            public void onErrorCallBack(ApiException e, int requestLabel) {
                iDetail.error(e, requestLabel);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e, int requestLabel) {
                iDetail.networkError(e, requestLabel);
            }
        });
    }

    /**
     * isAddCar is not sent to the server. The subscriber holds it and returns it with the
     * DetailSizeBean, so the view can tell which path asked for the sizes.
     */
    public void sizeProduct(Context activity, IDetail iDetail, GoodsPeq goodsPeq,boolean isAddCar) {
        subscribe(iDetail, convertResponse(getWeChatService(DetailService.class, activity).sizeProduct(converParams(goodsPeq,activity))), new ResponseSubscriber<DetailSizeBean>( iDetail) {
            @Override
            public void onNext(DetailSizeBean s) {
                iDetail.sizeProduct(s,isAddCar);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iDetail.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iDetail.networkError(e);
            }
        });
    }
}
