/*
 * Loads limited-time activity data for an IGoods view, which is named iLogin here. Both methods
 * flatten a GoodsPeq with converParams and call the GoodsService endpoint of the same name,
 * obtained through getService. Each call then runs through convertResponse and subscribe. The
 * ResponseSubscriber sends success to the matching iLogin method, an ApiException to error, and a
 * Throwable to networkError.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.GoodsPeq;
import com.cyrelix.com.bean.respones.MiaoShaBEan;
import com.cyrelix.com.bean.respones.MiaoShaBeanList;
import com.cyrelix.com.interfaces.IGoods;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.GoodsService;

public class GoodsPresenter extends BasePresenter {
    /**
     * Returns the activity itself as a MiaoShaBEan. Its product list comes from the separate call
     * below, and the two share no state, so a caller that needs both must issue both requests.
     */
    public void queryLimitedTimeActivity(Context context, IGoods iLogin, GoodsPeq peq) {
        subscribe(iLogin, convertResponse(getService(GoodsService.class, context).queryLimitedTimeActivity(converParams(peq, context))), new ResponseSubscriber<MiaoShaBEan>(iLogin) {
            @Override
            public void onNext(MiaoShaBEan s) {
                iLogin.queryLimitedTimeActivity(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLogin.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLogin.networkError(e);
            }
        });
    }

    /**
     * Takes the same GoodsPeq type as the activity call, but the result is a MiaoShaBeanList
     * passed to queryLimitedTimeActivityProdList.
     */
    public void queryLimitedTimeActivityProdList(Context context, IGoods iLogin, GoodsPeq peq) {
        subscribe(iLogin, convertResponse(getService(GoodsService.class, context).queryLimitedTimeActivityProdList(converParams(peq, context))), new ResponseSubscriber<MiaoShaBeanList>(iLogin) {
            @Override
            public void onNext(MiaoShaBeanList s) {
                iLogin.queryLimitedTimeActivityProdList(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLogin.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLogin.networkError(e);
            }
        });
    }
}
