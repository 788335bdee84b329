/*
 * Submits feedback, fetches an advertisement picture and uploads files through CommontService for
 * an ICommont view. feedBack converts its CommontPeq with converParams, queryRecAdvertisementPic
 * sends nothing, and updataPic passes its map and multipart part to upLoad as given. In all three
 * methods the call is wrapped by convertResponse and subscribed with a ResponseSubscriber bound to
 * the view, which then gets the result or the shared error callbacks.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.CommontPeq;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.interfaces.ICommont;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.CommontService;

import java.util.Map;

import okhttp3.MultipartBody;

public class CommonPresenter extends BasePresenter {

    /**
     * The String reply goes to iLogin.feedBack.
     */
    public void feedBack(Context context, final ICommont iLogin, CommontPeq commontPeq){
        subscribe(iLogin,convertResponse(getService(CommontService.class,context).feedBack(converParams(commontPeq,context))), new ResponseSubscriber<String>(iLogin){
            @Override
            public void onNext(String s) {
                iLogin.feedBack(s);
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
     * Sends no parameters; the String reply is passed to iLogin.queryRecAdvertisementPic.
     */
    public void queryRecAdvertisementPic(Context context, final ICommont iLogin){
        subscribe(iLogin,convertResponse(getService(CommontService.class,context).queryRecAdvertisementPic()), new ResponseSubscriber<String>(iLogin){
            @Override
            public void onNext(String s) {
                iLogin.queryRecAdvertisementPic(s);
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
     * params comes first in the upLoad call and file second, the reverse of this method's argument
     * order. The parsed UploadRsp is delivered to iCommont.imgUpload, not to a method named after
     * updataPic.
     */
    public void updataPic(Context context, final ICommont iCommont, MultipartBody.Part file, Map<String, String> params){
        subscribe(iCommont,convertResponse(getService(CommontService.class,context).upLoad(params,file)), new ResponseSubscriber<UploadRsp>(iCommont){

            @Override
            public void onNext(UploadRsp s) {
                iCommont.imgUpload(s);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                iCommont.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iCommont.networkError(throwable);
            }

        });
    }

}
