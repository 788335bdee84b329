/*
 * Loads recharge data, starts a recharge payment and fetches the payment result for an IRecharge
 * view. Every method gets a RechargeService from getWeChatService and subscribes a
 * ResponseSubscriber that routes the result, ApiException or network throwable to the view.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.RechargeBean;
import com.cyrelix.com.bean.RechargeResultBean;
import com.cyrelix.com.bean.respones.AliPay;
import com.cyrelix.com.interfaces.IRecharge;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.RechargeService;

import java.util.HashMap;

public class RechargePresenter extends BasePresenter {

    /**
     * The caller's HashMap goes to the service as is, with no converParams step, so the caller
     * must already hold the final request parameters.
     */
    public void apiRechargeView(final Context context, final IRecharge IRecharge, HashMap<String, String> params) {
        subscribe(IRecharge, convertResponse(getWeChatService(RechargeService.class, context).apiRechargeView(params)), new ResponseSubscriber<RechargeBean>(IRecharge) {
            @Override
            public void onNext(RechargeBean details) {
                IRecharge.apiRechargeView(details);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                IRecharge.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                IRecharge.networkError(throwable);
            }
        });
    }

    /**
     * The payment call decodes an AliPay, the type PayPresenter also uses, and forwards it to
     * IRecharge.apiRechargePay.
     */
    public void apiRechargePay(final Context context, final IRecharge IRecharge, HashMap<String, String> params) {
        subscribe(IRecharge, convertResponse(getWeChatService(RechargeService.class, context).apiRechargePay(params)), new ResponseSubscriber<AliPay>(IRecharge) {
            @Override
            public void onNext(AliPay details) {
                IRecharge.apiRechargePay(details);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                IRecharge.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                IRecharge.networkError(throwable);
            }
        });
    }

    /**
     * The payment outcome decodes to a RechargeResultBean and goes to apiRechargePayRes.
     */
    public void apiRechargePayRes(final Context context, final IRecharge IRecharge, HashMap<String, String> params) {
        subscribe(IRecharge, convertResponse(getWeChatService(RechargeService.class, context).apiRechargePayRes(params)), new ResponseSubscriber<RechargeResultBean>(IRecharge) {
            @Override
            public void onNext(RechargeResultBean details) {
                IRecharge.apiRechargePayRes(details);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                IRecharge.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                IRecharge.networkError(throwable);
            }
        });

    }
}
