/*
 * Sends the personal-centre requests of MyMessageService and returns each answer to an IMessage
 * view. Every public method follows the same chain: build the service with getService and the
 * context, convert the request object with converParams where there is one, wrap the call with
 * convertResponse, and hand it to subscribe with an anonymous ResponseSubscriber. A success goes
 * to the view method of the same name, an ApiException to error, and any other throwable to
 * networkError. The class declares no fields, so each call stands on its own.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.MessageReq;
import com.cyrelix.com.bean.respones.MyCenterBean;
import com.cyrelix.com.bean.respones.MyMessageBean;
import com.cyrelix.com.interfaces.IMessage;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.MyMessageService;

public class MessagePresenter extends BasePresenter {


    /**
     * Takes no request object, so the service call carries no parameters from the caller and only
     * the context is needed to build the service.
     */
    public void queryAppCenterInfo(Context context, final IMessage iLogin) {
        subscribe(iLogin, convertResponse(getService(MyMessageService.class, context).queryAppCenterInfo()),
                new ResponseSubscriber<MyMessageBean>(iLogin) {
                    @Override
                    public void onNext(MyMessageBean result) {
                        iLogin.queryAppCenterInfo(result);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }


    /**
     * orderId is never sent to the server. The subscriber captures it and returns it to the view
     * next to the MyCenterBean, which lets the caller carry a value across the asynchronous round
     * trip. It must be final so that the anonymous class can read it.
     */
    public void queryMyInfo(Context context, final IMessage iLogin, final String orderId) {
        subscribe(iLogin, convertResponse(getService(MyMessageService.class, context).queryMyInfo()),
                new ResponseSubscriber<MyCenterBean>(iLogin) {
                    @Override
                    public void onNext(MyCenterBean result) {
                        iLogin.queryMyInfo(result, orderId);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }

    /**
     * Same flow as queryMyInfo, but it calls queryMyInfoV3 on both the service and the view.
     * orderId is again only echoed back, not sent.
     */
    public void queryMyInfoV3(Context context, final IMessage iLogin, final String orderId) {
        subscribe(iLogin, convertResponse(getService(MyMessageService.class, context).queryMyInfoV3()),
                new ResponseSubscriber<MyCenterBean>(iLogin) {
                    @Override
                    public void onNext(MyCenterBean result) {
                        iLogin.queryMyInfoV3(result, orderId);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }


    /**
     * converParams turns the MessageReq into service parameters, using the context, before the
     * call. The server answer arrives as a plain String and is forwarded unchanged to the view.
     */
    public void addbankcard(Context context, final IMessage iLogin, MessageReq req) {
        subscribe(iLogin, convertResponse(getService(MyMessageService.class, context).addbankcard(converParams(req, context))),
                new ResponseSubscriber<String>(iLogin) {
                    @Override
                    public void onNext(String result) {
                        iLogin.addbankcard(result);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }


    /**
     * Shares the MessageReq request type with addbankcard and ApplicationForPartner. Nothing here
     * checks which fields are set before converParams runs, and the String result goes straight to
     * updateHeadImgUrl on the view.
     */
    public void updateHeadImgUrl(Context context, final IMessage iLogin, MessageReq req) {
        subscribe(iLogin, convertResponse(getService(MyMessageService.class, context).updateHeadImgUrl(converParams(req, context))),
                new ResponseSubscriber<String>(iLogin) {
                    @Override
                    public void onNext(String result) {
                        iLogin.updateHeadImgUrl(result);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }


    /**
     * Last of the three MessageReq calls. As with the others, the view's ApplicationForPartner
     * receives only successful results, while failures are routed to error or networkError.
     */
    public void ApplicationForPartner(Context context, final IMessage iLogin, MessageReq req) {
        subscribe(iLogin, convertResponse(getService(MyMessageService.class, context).ApplicationForPartner(converParams(req, context))),
                new ResponseSubscriber<String>(iLogin) {
                    @Override
                    public void onNext(String result) {
                        iLogin.ApplicationForPartner(result);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }
}
