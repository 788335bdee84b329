/*
 * Sends payment requests to the backend and forwards each result to an IPay view. Every method
 * gets a PayService from getService with the caller's context and converts the PayReq with
 * converParams. It wraps the call in convertResponse and subscribes a ResponseSubscriber. That
 * subscriber routes the decoded body to a same-named IPay method, an ApiException to error, and a
 * network throwable to networkError. The class has no fields of its own.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.PayReq;
import com.cyrelix.com.bean.respones.AliPay;
import com.cyrelix.com.bean.respones.DeposiBean;
import com.cyrelix.com.interfaces.IPay;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.PayService;

/**
 * 支付
 */
public class PayPresenter extends BasePresenter {

    /**
     * The balance payment returns a plain String, which goes to IPay.balancePay unparsed.
     */
    public void balancePay(final Context context, final IPay iLogin, PayReq orderReq) {
        // The chain mirrors the other presenters: converParams turns orderReq into the argument,
        // and PayService.balancePay builds the call. convertResponse unwraps it, and subscribe
        // attaches the subscriber, which is also given the view.
        subscribe(iLogin, convertResponse(getService(PayService.class, context).balancePay(converParams(orderReq, context))), new ResponseSubscriber<String>(iLogin) {
            @Override
            public void onNext(String Json) {
                iLogin.balancePay(Json);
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
     * The result decodes into AliPay, the same type that orderAliPay and depositAmount use, and
     * goes to IPay.orderWxAppPay.
     */
    public void orderWxAppPay(final Context context, final IPay iLogin, PayReq orderReq) {
        subscribe(iLogin, convertResponse(getService(PayService.class, context).orderWxAppPay(converParams(orderReq, context))), new ResponseSubscriber<AliPay>(iLogin) {
            @Override
            public void onNext(AliPay Json) {
                iLogin.orderWxAppPay(Json);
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
     * The AliPay result is passed to the view as received; the presenter reads none of its fields.
     */
    public void orderAliPay(final Context context, final IPay iLogin, PayReq orderReq) {
        subscribe(iLogin, convertResponse(getService(PayService.class, context).orderAliPay(converParams(orderReq, context))), new ResponseSubscriber<AliPay>(iLogin) {
            @Override
            public void onNext(AliPay Json) {
                iLogin.orderAliPay(Json);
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
     * The String result goes to IPay.repurchase unparsed.
     */
    public void repurchase(final Context context, final IPay iLogin, PayReq orderReq) {
        subscribe(iLogin, convertResponse(getService(PayService.class, context).repurchase(converParams(orderReq, context))), new ResponseSubscriber<String>(iLogin) {
            @Override
            public void onNext(String Json) {
                iLogin.repurchase(Json);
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
     * depositAmount decodes an AliPay rather than a String like balancePay, and hands it to
     * IPay.depositAmount.
     */
    public void depositAmount(final Context context, final IPay iLogin, PayReq orderReq) {
        subscribe(iLogin, convertResponse(getService(PayService.class, context).depositAmount(converParams(orderReq, context))), new ResponseSubscriber<AliPay>(iLogin) {
            @Override
            public void onNext(AliPay Json) {
                iLogin.depositAmount(Json);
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
     * queryDepositResult and queryOrderResult both decode a DeposiBean, but each reports through
     * its own IPay method, so the view can tell the two results apart.
     */
    public void queryDepositResult(final Context context, final IPay iLogin, PayReq orderReq) {
        subscribe(iLogin, convertResponse(getService(PayService.class, context).queryDepositResult(converParams(orderReq, context))), new ResponseSubscriber<DeposiBean>(iLogin) {
            @Override
            public void onNext(DeposiBean Json) {
                iLogin.queryDepositResult(Json);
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
     * Same request type and result type as queryDepositResult; only the service method and view
     * callback differ.
     */
    public void queryOrderResult(final Context context, final IPay iLogin, PayReq orderReq) {
        subscribe(iLogin, convertResponse(getService(PayService.class, context).queryOrderResult(converParams(orderReq, context))), new ResponseSubscriber<DeposiBean>(iLogin) {
            @Override
            public void onNext(DeposiBean Json) {
                iLogin.queryOrderResult(Json);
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
