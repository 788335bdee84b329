/*
 * Runs the login and account requests of an ILogin view through LoginService, obtained with
 * getService. Each of the eight methods flattens its request object with converParams and passes
 * the call through convertResponse and subscribe. A ResponseSubscriber then sends the result to
 * the ILogin method of the same name, an ApiException to error and a Throwable to networkError.
 * Unlike the other presenters here, these methods take the request object before the view. Results
 * come in three types: checkFlagBean for writeInfo, LoginBean for the two login calls and
 * registration, and a plain String for the password and SMS calls.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.LoginReq;
import com.cyrelix.com.bean.request.SendMessageReq;
import com.cyrelix.com.bean.respones.LoginBean;
import com.cyrelix.com.bean.respones.checkFlagBean;
import com.cyrelix.com.interfaces.ILogin;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.LoginService;

public class LoginPresenter extends BasePresenter {

    /**
     * This is the only method here that takes a SendMessageReq, and its result is a checkFlagBean.
     */
    public void writeInfo(Context context, SendMessageReq req, ILogin iLogin) {
        subscribe(iLogin, convertResponse(getService(LoginService.class, context).writeInfo(converParams(req, context))), new ResponseSubscriber<checkFlagBean>(iLogin) {
            @Override
            public void onNext(checkFlagBean s) {
                iLogin.writeInfo(s);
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
     * loginByPwd, phoneLogin and newUserRegister each send a LoginReq and receive a LoginBean.
     * They differ only in the endpoint and in which view callback gets the bean.
     */
    public void loginByPwd(Context context, LoginReq req, ILogin iLogin) {
        subscribe(iLogin, convertResponse(getService(LoginService.class, context).loginByPwd(converParams(req, context))), new ResponseSubscriber<LoginBean>(iLogin) {
            @Override
            public void onNext(LoginBean s) {
                iLogin.loginByPwd(s);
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
     * Uses the same LoginReq and LoginBean types as loginByPwd, so the fields the caller sets in
     * req decide what this endpoint receives.
     */
    public void phoneLogin(Context context, LoginReq req, ILogin iLogin) {
        subscribe(iLogin, convertResponse(getService(LoginService.class, context).phoneLogin(converParams(req, context))), new ResponseSubscriber<LoginBean>(iLogin) {
            @Override
            public void onNext(LoginBean s) {
                iLogin.phoneLogin(s);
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
     * The registration result is also a LoginBean, but it is delivered to newUserRegister rather
     * than to a login callback.
     */
    public void newUserRegister(Context context, LoginReq req, ILogin iLogin) {
        subscribe(iLogin, convertResponse(getService(LoginService.class, context).newUserRegister(converParams(req, context))), new ResponseSubscriber<LoginBean>(iLogin) {
            @Override
            public void onNext(LoginBean s) {
                iLogin.newUserRegister(s);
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
     * resetPayPwd, fogetLoginPwd, resetLoginPwd and sendSms each send a LoginReq and forward the
     * String result to the view untouched.
     */
    public void resetPayPwd(Context context, LoginReq req, ILogin iLogin) {
        subscribe(iLogin, convertResponse(getService(LoginService.class, context).resetPayPwd(converParams(req, context))), new ResponseSubscriber<String>(iLogin) {
            @Override
            public void onNext(String s) {
                iLogin.resetPayPwd(s);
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
     * The name fogetLoginPwd is shared by this method, the LoginService endpoint and the ILogin
     * callback, so renaming it in one place means renaming it in all three.
     */
    public void fogetLoginPwd(Context context, LoginReq req, ILogin iLogin) {
        subscribe(iLogin, convertResponse(getService(LoginService.class, context).fogetLoginPwd(converParams(req, context))), new ResponseSubscriber<String>(iLogin) {
            @Override
            public void onNext(String s) {
                iLogin.fogetLoginPwd(s);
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
     * Calls a different endpoint from fogetLoginPwd. Its String result reaches
     * iLogin.resetLoginPwd, not the fogetLoginPwd callback.
     */
    public void resetLoginPwd(Context context, LoginReq req, ILogin iLogin) {
        subscribe(iLogin, convertResponse(getService(LoginService.class, context).resetLoginPwd(converParams(req, context))), new ResponseSubscriber<String>(iLogin) {
            @Override
            public void onNext(String s) {
                iLogin.resetLoginPwd(s);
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
     * Each call issues a new request, because this method keeps no record of earlier sends. The
     * String result goes to iLogin.sendSms as is.
     */
    public void sendSms(Context context, LoginReq req, ILogin iLogin) {
        subscribe(iLogin, convertResponse(getService(LoginService.class, context).sendSms(converParams(req, context))), new ResponseSubscriber<String>(iLogin) {
            @Override
            public void onNext(String s) {
                iLogin.sendSms(s);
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
