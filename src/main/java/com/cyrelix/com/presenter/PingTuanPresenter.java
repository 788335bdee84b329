/*
 * Sends requests about PingTuan listings and orders to the backend and forwards each result to an
 * IPingTuan view. Every method gets a PingTuanService from getService, converts the PingTuanPeq
 * with converParams, and wraps the call in convertResponse. It then subscribes a
 * ResponseSubscriber that splits results among the view's data, error and networkError methods.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.PingTuanPeq;
import com.cyrelix.com.bean.respones.GroupOrder;
import com.cyrelix.com.bean.respones.PinTuanBeanList;
import com.cyrelix.com.bean.respones.PingTuanDetails;
import com.cyrelix.com.interfaces.IPingTuan;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.PingTuanService;

public class PingTuanPresenter extends BasePresenter {

    /**
     * The list result decodes to a PinTuanBeanList, note the different spelling from the PingTuan
     * types, and goes to queryGroupBuyList.
     */
    public void queryGroupBuyList(final Context context, final IPingTuan iLogin, PingTuanPeq req) {
        subscribe(iLogin, convertResponse(getService(PingTuanService.class, context).queryGroupBuyList(converParams(req, context))), new ResponseSubscriber<PinTuanBeanList>(iLogin) {
            @Override
            public void onNext(PinTuanBeanList travelCities) {
                iLogin.queryGroupBuyList(travelCities);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                iLogin.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iLogin.networkError(throwable);
            }
        });
    }

    /**
     * The detail result decodes to a PingTuanDetails and goes to queryGroupBuyDetail.
     */
    public void queryGroupBuyDetail(final Context context, final IPingTuan iLogin, PingTuanPeq pingTuanPeq) {
        subscribe(iLogin, convertResponse(getService(PingTuanService.class, context).queryGroupBuyDetail(converParams(pingTuanPeq, context))), new ResponseSubscriber<PingTuanDetails>(iLogin) {
            @Override
            public void onNext(PingTuanDetails pingTuanDetailsBean) {
                iLogin.queryGroupBuyDetail(pingTuanDetailsBean);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                iLogin.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iLogin.networkError(throwable);
            }
        });
    }

    /**
     * The result decodes to a GroupOrder and goes to queryUnpayGroupActivityOrder. As in the other
     * methods, an ApiException goes to error and a network throwable to networkError.
     */
    public void queryUnpayGroupActivityOrder(final Context context, final IPingTuan iLogin, PingTuanPeq pingTuanPeq) {
        subscribe(iLogin, convertResponse(getService(PingTuanService.class, context).queryUnpayGroupActivityOrder(converParams(pingTuanPeq, context))), new ResponseSubscriber<GroupOrder>(iLogin) {
            @Override
            public void onNext(GroupOrder pingTuanDetailsBean) {
                iLogin.queryUnpayGroupActivityOrder(pingTuanDetailsBean);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                iLogin.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iLogin.networkError(throwable);
            }
        });
    }
}
