/*
 * Connects a screen implementing IWeChatHome to WeChatHomeService for home info, image upload,
 * open, the weidian and qrcode lookups, and settings. Each method builds the service for the given
 * Context, converts a request with converParams where one is given, adapts the stream with
 * convertResponse and subscribes through BasePresenter. A successful reply goes to the view
 * callback with the same name, an ApiException goes to error, and other failures go to
 * networkError. Open and setting share the WeChatHomeOpenReq type, and the class keeps no state
 * between calls.
 */
package com.cyrelix.com.weichat.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.weichat.interfaces.IWeChatHome;
import com.cyrelix.com.weichat.request.WeChatHomeOpenReq;
import com.cyrelix.com.weichat.response.HomeInfo;
import com.cyrelix.com.weichat.response.UploadFileResult;
import com.cyrelix.com.weichat.service.WeChatHomeService;

import okhttp3.MultipartBody;

public class WeChatHomePresenter extends BasePresenter {

    /**
     * Sends no request, so the service method is called with no parameters and the HomeInfo reply
     * is forwarded whole.
     */
    public void weChatHomeInfo(Context context, IWeChatHome iWeChatHome){
        subscribe(iWeChatHome, convertResponse(getWeChatService(WeChatHomeService.class, context).weChatHomeInfo()), new ResponseSubscriber<HomeInfo>(iWeChatHome) {
            @Override
            public void onNext(HomeInfo homeInfo) {
                iWeChatHome.weChatHomeInfo(homeInfo);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatHome.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatHome.networkError(e);
            }
        });
    }

    /**
     * Unlike the other calls it skips converParams: the caller builds the MultipartBody.Part, and
     * the part goes to the service as it is.
     */
    public void weChatHomeFileUpload(Context context, IWeChatHome iWeChatHome, MultipartBody.Part image){
        subscribe(iWeChatHome, convertResponse(getWeChatService(WeChatHomeService.class, context).weChatHomeFileUpload(image)), new ResponseSubscriber<UploadFileResult>(iWeChatHome) {
            @Override
            public void onNext(UploadFileResult uploadFileResult) {
                // The UploadFileResult is handed to the view and the presenter does not keep it,
                // so a later call that needs the upload's result must get it from the view.
                iWeChatHome.weChatHomeFileUpload(uploadFileResult);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatHome.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatHome.networkError(e);
            }
        });
    }

    /**
     * Sends a converted WeChatHomeOpenReq and passes the String reply to weChatHomeOpen;
     * weChatHomeSetting below takes the same request type.
     */
    public void weChatHomeOpen(Context context, IWeChatHome iWeChatHome, WeChatHomeOpenReq weChatHomeOpenReq){
        subscribe(iWeChatHome, convertResponse(getWeChatService(WeChatHomeService.class, context).weChatHomeOpen(converParams(weChatHomeOpenReq, context))), new ResponseSubscriber<String>(iWeChatHome) {
            @Override
            public void onNext(String s) {
                iWeChatHome.weChatHomeOpen(s);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatHome.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatHome.networkError(e);
            }
        });
    }

    /**
     * The weidian and qrcode calls both send no request and return a String; they differ only in
     * the service method and the view callback they use.
     */
    public void weChatHomeWeidian(Context context, IWeChatHome iWeChatHome){
        subscribe(iWeChatHome, convertResponse(getWeChatService(WeChatHomeService.class, context).weChatHomeWeidian()), new ResponseSubscriber<String>(iWeChatHome) {
            @Override
            public void onNext(String s) {
                iWeChatHome.weChatHomeWeidian(s);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatHome.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatHome.networkError(e);
            }
        });
    }

    public void weChatHomeQrcode(Context context, IWeChatHome iWeChatHome){
        subscribe(iWeChatHome, convertResponse(getWeChatService(WeChatHomeService.class, context).weChatHomeQrcode()), new ResponseSubscriber<String>(iWeChatHome) {
            @Override
            public void onNext(String s) {
                iWeChatHome.weChatHomeQrcode(s);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatHome.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatHome.networkError(e);
            }
        });
    }

    /**
     * Reuses WeChatHomeOpenReq for settings, so it has the same fields as the open request; the
     * String reply is passed on unchanged.
     */
    public void weChatHomeSetting(Context context, IWeChatHome iWeChatHome, WeChatHomeOpenReq weChatHomeOpenReq){
        subscribe(iWeChatHome, convertResponse(getWeChatService(WeChatHomeService.class, context).weChatHomeSetting(converParams(weChatHomeOpenReq, context))), new ResponseSubscriber<String>(iWeChatHome) {
            @Override
            public void onNext(String s) {
                iWeChatHome.weChatHomeSetting(s);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatHome.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatHome.networkError(e);
            }
        });
    }
}
