/*
 * Fetches the mini-program user's account, cash-out, income and pending-entry records and submits
 * commission withdrawals, reporting each outcome to an IWeChatWithDraw view. Every method calls a
 * WeChatWithDrawService method wrapped by convertResponse and subscribe; all but the account-info
 * call first convert a request through converParams with the context. The ResponseSubscriber built
 * for each call forwards the parsed body to the view method of the same name, an ApiException to
 * error and any other Throwable to networkError. No state is kept between calls in this class.
 */
package com.cyrelix.com.weichat.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.weichat.interfaces.IWeChatWithDraw;
import com.cyrelix.com.weichat.request.WeChatBaseReq;
import com.cyrelix.com.weichat.request.WeChatCommissionReq;
import com.cyrelix.com.weichat.response.WeChatAccountInfoBean;
import com.cyrelix.com.weichat.response.WeChatAccountOut;
import com.cyrelix.com.weichat.response.WeChatEntryAmount;
import com.cyrelix.com.weichat.service.WeChatWithDrawService;

/**
 * 易购小程序提现接口
 */
public class WeChatWithDrawPresenter extends BasePresenter{

    /**
     * 易购小程序提现详情
     */


    public void weChatGetUserAccountInfo(Context context, final IWeChatWithDraw iWeChatWithDraw){

        // The account-info service method takes no parameters, so no request object is converted;
        // the WeChatAccountInfoBean goes to weChatGetUserAccountInfo.
        subscribe(iWeChatWithDraw,convertResponse(getWeChatService(WeChatWithDrawService.class,context).weChatGetUserAccountInfo()),new ResponseSubscriber<WeChatAccountInfoBean>(iWeChatWithDraw){

            @Override
            public void onNext(WeChatAccountInfoBean weChatBaseBeans) {
                iWeChatWithDraw.weChatGetUserAccountInfo(weChatBaseBeans);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatWithDraw.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatWithDraw.networkError(e);
            }
        });
    }

    /**
     * 易购小程序提现记录
     */


    public void weChatPageUserAccountCashOut(Context context, final IWeChatWithDraw iWeChatWithDraw, WeChatBaseReq req){

        // Cash-out records and the income and expense log share both the WeChatBaseReq input and
        // the WeChatAccountOut result type but call separate service methods and view callbacks,
        // so the view distinguishes them by which callback runs, not by the result type.
        subscribe(iWeChatWithDraw,convertResponse(getWeChatService(WeChatWithDrawService.class,context).weChatPageUserAccountCashOut(converParams(req,context))),new ResponseSubscriber<WeChatAccountOut>(iWeChatWithDraw){

            @Override
            public void onNext(WeChatAccountOut weChatBaseBeans) {
                iWeChatWithDraw.weChatPageUserAccountCashOut(weChatBaseBeans);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatWithDraw.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatWithDraw.networkError(e);
            }
        });
    }

    /**
     * 易购小程序收支明细
     */

    public void weChatPageUserAccountLog(Context context, final IWeChatWithDraw iWeChatWithDraw, WeChatBaseReq req){

        // Same request and result types as the cash-out page; the result goes to
        // weChatPageUserAccountLog.
        subscribe(iWeChatWithDraw,convertResponse(getWeChatService(WeChatWithDrawService.class,context).weChatPageUserAccountLog(converParams(req,context))),new ResponseSubscriber<WeChatAccountOut>(iWeChatWithDraw){

            @Override
            public void onNext(WeChatAccountOut weChatBaseBeans) {
                iWeChatWithDraw.weChatPageUserAccountLog(weChatBaseBeans);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatWithDraw.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatWithDraw.networkError(e);
            }
        });
    }


    /**
     * 易购小程序待入账记录
     */


    public void weChatPageUserPendingEntryAmount(Context context, final IWeChatWithDraw iWeChatWithDraw, WeChatBaseReq req){

        // Pending entries use their own result type, WeChatEntryAmount, delivered to
        // weChatPageUserPendingEntryAmount.
        subscribe(iWeChatWithDraw,convertResponse(getWeChatService(WeChatWithDrawService.class,context).weChatPageUserPendingEntryAmount(converParams(req,context))),new ResponseSubscriber<WeChatEntryAmount>(iWeChatWithDraw){

            @Override
            public void onNext(WeChatEntryAmount weChatBaseBeans) {
                iWeChatWithDraw.weChatPageUserPendingEntryAmount(weChatBaseBeans);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatWithDraw.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatWithDraw.networkError(e);
            }
        });
    }

    /**
     * 佣金提现
     */


    public void weChatWithdrawForCommission(Context context, final IWeChatWithDraw iWeChatWithDraw, WeChatCommissionReq req){

        // Withdrawal takes a WeChatCommissionReq, and the service answer is a String handed to
        // weChatWithdrawForCommission as is; this presenter does not retry on failure.
        subscribe(iWeChatWithDraw,convertResponse(getWeChatService(WeChatWithDrawService.class,context).weChatWithdrawForCommission(converParams(req,context))),new ResponseSubscriber<String>(iWeChatWithDraw){

            @Override
            public void onNext(String weChatBaseBeans) {
                iWeChatWithDraw.weChatWithdrawForCommission(weChatBaseBeans);
            }

            // An ApiException goes to error, kept separate from other Throwables so the view gets
            // two distinct failure paths.
            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatWithDraw.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatWithDraw.networkError(e);
            }
        });
    }


}
