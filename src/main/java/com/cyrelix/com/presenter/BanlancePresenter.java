/*
 * Loads wallet, points, commission and balance-log data, and submits commission withdrawals,
 * through BanlaceService, reporting to an IBanlance view. Every method runs the same chain:
 * getService for the endpoint, converParams on the PointReq when one is taken, convertResponse
 * around the call, then subscribe with a ResponseSubscriber bound to the view. onNext hands the
 * typed result to the view method named like the request. Server errors and network failures go to
 * the shared error and networkError callbacks. Those callbacks carry no request tag, so a view
 * that fires several of these requests cannot tell from them which one failed.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.PointReq;
import com.cyrelix.com.bean.respones.BanlanceBean;
import com.cyrelix.com.bean.respones.BanlanceDetailsList;
import com.cyrelix.com.bean.respones.CommissionBean;
import com.cyrelix.com.bean.respones.PointBeanList;
import com.cyrelix.com.interfaces.IBanlance;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.BanlaceService;

public class BanlancePresenter extends BasePresenter {
    /**
     * No parameters are sent; the reply is parsed as a BanlanceBean and passed to
     * iLogin.getWalletInfo.
     */
    public void getWalletInfo(Context context, final IBanlance iLogin){
        subscribe(iLogin,convertResponse(getService(BanlaceService.class,context).getWalletInfo()), new ResponseSubscriber<BanlanceBean>(iLogin){
            @Override
            public void onNext(BanlanceBean s) {
                iLogin.getWalletInfo(s);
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
     * Also parameterless, but the result arrives as a String instead of a bean and goes to
     * iLogin.getWalletAmount.
     */
    public void getWalletAmount(Context context, final IBanlance iLogin){
        subscribe(iLogin,convertResponse(getService(BanlaceService.class,context).getWalletAmount()), new ResponseSubscriber<String>(iLogin){
            @Override
            public void onNext(String s) {
                iLogin.getWalletAmount(s);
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
     * The PointReq is converted with converParams before sending; the parsed PointBeanList goes to
     * iLogin.myPoint.
     */
    public void myPoint(Context context, final IBanlance iLogin, PointReq pointReq){
        subscribe(iLogin,convertResponse(getService(BanlaceService.class,context).myPoint(converParams(pointReq,context))), new ResponseSubscriber<PointBeanList>(iLogin){
            @Override
            public void onNext(PointBeanList s) {
                iLogin.myPoint(s);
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
     * Uses the same PointReq type as the queries for this withdrawal request; the server's String
     * reply goes to iLogin.withdrawForCommission.
     */
    public void withdrawForCommission(Context context, final IBanlance iLogin, PointReq pointReq){
        subscribe(iLogin,convertResponse(getService(BanlaceService.class,context).withdrawForCommission(converParams(pointReq,context))), new ResponseSubscriber<String>(iLogin){
            @Override
            public void onNext(String s) {
                iLogin.withdrawForCommission(s);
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
     * Converts the PointReq and reports the parsed CommissionBean to iLogin.myCommission.
     */
    public void myCommission(Context context, final IBanlance iLogin, PointReq pointReq){
        subscribe(iLogin,convertResponse(getService(BanlaceService.class,context).myCommission(converParams(pointReq,context))), new ResponseSubscriber<CommissionBean>(iLogin){
            @Override
            public void onNext(CommissionBean s) {
                iLogin.myCommission(s);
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
     * Converts the PointReq and reports a BanlanceDetailsList to iLogin.queryBalanceLogList.
     */
    public void queryBalanceLogList(Context context, final IBanlance iLogin, PointReq pointReq){
        subscribe(iLogin,convertResponse(getService(BanlaceService.class,context).queryBalanceLogList(converParams(pointReq,context))), new ResponseSubscriber<BanlanceDetailsList>(iLogin){
            @Override
            public void onNext(BanlanceDetailsList s) {
                iLogin.queryBalanceLogList(s);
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
