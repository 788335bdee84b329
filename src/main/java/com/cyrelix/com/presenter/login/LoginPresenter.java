/*
 * Sends login requests to a LoginService and relays each outcome to an ILogin view. The requests
 * are password login, phone login, SMS sending, phone checking and a user-status query. Every
 * public method follows one path: get a LoginService proxy from a BasePresenter helper, build the
 * call, wrap it with convertResponse, and hand it to subscribe with the view and an anonymous
 * ResponseSubscriber. Results go to the matching ILogin method, ApiException failures go to error,
 * and other network failures go to networkError. The presenter holds no fields, so calls share no
 * state and need no particular order.
 */
package com.cyrelix.com.presenter.login;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.login.LoginReq;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;
import com.cyrelix.com.interfaces.login.ILogin;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.login.LoginService;

public class LoginPresenter extends BasePresenter {
    public void passwordLoginV2(Context context, ILogin iLogin, LoginReq param) {
        // The service comes from getWeChatService, as in every method here except sendSms.
        // converParams combines the LoginReq with the context before the request is issued.
        LoginService service = getWeChatService(LoginService.class, context);
        // The view is passed both to subscribe and to the ResponseSubscriber constructor, so each
        // of them gets the same ILogin for its own handling.
        subscribe(iLogin, convertResponse(service.passwordLoginV2(converParams(param, context))), new ResponseSubscriber<RegisterFirstBean>(iLogin) {
            @Override
            public void onNext(RegisterFirstBean registerFirstBean) {
                // The RegisterFirstBean is handed to the view unchanged, and this class does no
                // checking of it. phoneLoginV2 and userstatus return the same bean type through
                // their own callbacks.
                iLogin.passwordLoginV2(registerFirstBean);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                // Server-side failures arrive as ApiException and go only to error. Nothing here
                // retries or falls back.
                iLogin.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                // Failures that are not ApiException, such as a lost connection, go to
                // networkError. The view must handle them separately from error.
                iLogin.networkError(error);
            }


        });


    }

    public void sendSms(Context context, LoginReq param, ILogin iLogin) {
        // Unlike the other four methods, sendSms gets its LoginService through getService instead
        // of getWeChatService. Its parameter order is also (context, param, view) instead of
        // (context, view, param).
        LoginService service = getService(LoginService.class, context);
        subscribe(iLogin, convertResponse(service.sendSms(converParams(param, context))), new ResponseSubscriber<String>(iLogin) {
            @Override
            public void onNext(String s) {
                // The String result goes to the view without being parsed.
                iLogin.sendSms(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLogin.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iLogin.networkError(error);
            }
        });
    }

    public void phoneCheck(Context context, ILogin iLogin, LoginReq param) {
        LoginService service = getWeChatService(LoginService.class, context);
        subscribe(iLogin, convertResponse(service.phoneCheck(converParams(param, context))), new ResponseSubscriber<Boolean>(iLogin) {
            @Override
            public void onNext(Boolean aBoolean) {
                // The Boolean from the phone check is forwarded as received. The view decides what
                // true or false means for the next step.
                iLogin.phoneCheck(aBoolean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLogin.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iLogin.networkError(error);
            }
        });
    }

    public void userstatus(Context context, ILogin iLogin) {
        LoginService service = getWeChatService(LoginService.class, context);
        // userstatus sends no request parameters. The service call takes no arguments, so nothing
        // passes through converParams, and context is used only to get the service.
        subscribe(iLogin, convertResponse(service.userstatus()), new ResponseSubscriber<RegisterFirstBean>(iLogin) {
            @Override
            public void onNext(RegisterFirstBean registerFirstBean) {
                iLogin.userstatus(registerFirstBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLogin.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iLogin.networkError(error);
            }
        });
    }

    public void phoneLoginV2(Context context, ILogin iLogin, LoginReq param) {
        LoginService service = getWeChatService(LoginService.class, context);
        subscribe(iLogin, convertResponse(service.phoneLoginV2(converParams(param, context))), new ResponseSubscriber<RegisterFirstBean>(iLogin) {
            @Override
            public void onNext(RegisterFirstBean registerFirstBean) {
                iLogin.phoneLoginV2(registerFirstBean);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLogin.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iLogin.networkError(error);
            }
        });
    }


}
