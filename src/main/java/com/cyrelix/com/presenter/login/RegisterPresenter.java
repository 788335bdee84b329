/*
 * Sends registration requests to a RegisterService and relays each result to an IRegister view.
 * The requests cover SMS sending, registration, phone checking and submitting profile details.
 * Each method gets a service proxy from a BasePresenter helper, converts its request bean with
 * converParams, and wraps the call with convertResponse. It then subscribes with a
 * ResponseSubscriber that forwards success to the matching IRegister method, ApiException to
 * error, and other failures to networkError. No fields are kept, so the methods are independent of
 * each other.
 */
package com.cyrelix.com.presenter.login;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.login.RegisterReq;
import com.cyrelix.com.bean.request.login.RegisterWriteReq;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;
import com.cyrelix.com.interfaces.login.IRegister;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.login.RegisterService;

public class RegisterPresenter extends BasePresenter {


    //注册手机号
    public void sendSms(Context context, RegisterReq param, IRegister iRegister) {
        // Only sendSms uses getService. The other three methods use getWeChatService, so a change
        // to one helper affects them differently.
        RegisterService service = getService(RegisterService.class, context);
        subscribe(iRegister, convertResponse(service.sendSms(converParams(param, context))), new ResponseSubscriber<String>(iRegister) {
            @Override
            public void onNext(String s) {
                // The String response is passed to the view without inspection.
                iRegister.sendSms(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iRegister.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iRegister.networkError(error);
            }
        });
    }

    //注册
    public void register(Context context, IRegister iRegister, RegisterReq param) {
        // converParams receives the context along with the RegisterReq, so the request that is
        // sent can include values derived from the context as well as the bean's fields.
        RegisterService service = getWeChatService(RegisterService.class, context);
        subscribe(iRegister, convertResponse(service.register(converParams(param, context))), new ResponseSubscriber<RegisterFirstBean>(iRegister) {
            @Override
            public void onNext(RegisterFirstBean registerFirstBean) {
                // Registration yields a RegisterFirstBean, the same type that registerWrite later
                // returns through its own callback.
                iRegister.register(registerFirstBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iRegister.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iRegister.networkError(error);
            }
        });
    }

    //手机号判断

    public void phoneCheck(Context context, IRegister iRegister, RegisterReq param) {
        RegisterService service = getWeChatService(RegisterService.class, context);
        subscribe(iRegister, convertResponse(service.phoneCheck(converParams(param, context))), new ResponseSubscriber<Boolean>(iRegister) {
            @Override
            public void onNext(Boolean aBoolean) {
                // The Boolean is forwarded as received, and no default is substituted here.
                iRegister.phoneCheck(aBoolean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iRegister.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iRegister.networkError(error);
            }
        });
    }

    //完善资料接口
    public void registerWrite(Context context, RegisterWriteReq param, IRegister iRegister) {
        RegisterService service = getWeChatService(RegisterService.class, context);
        // This method takes a RegisterWriteReq instead of RegisterReq, but it still goes through
        // converParams with the context before reaching the service.
        subscribe(iRegister, convertResponse(service.registerWrite(converParams(param, context))), new ResponseSubscriber<RegisterFirstBean>(iRegister) {
            @Override
            public void onNext(RegisterFirstBean registerFirstBean) {
                // The RegisterFirstBean returned after profile submission goes to registerWrite,
                // not register, so the view can tell the two results apart.
                iRegister.registerWrite(registerFirstBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iRegister.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable error) {
                iRegister.networkError(error);
            }
        });
    }


}
