/*
 * Uploads an image for an ILogUpdate view through LogService, obtained with getService, and
 * delivers the UploadRsp to imgUploadForAndroid. An ApiException goes to error and a Throwable to
 * networkError.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.interfaces.ILogUpdate;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.LogService;

import java.util.Map;

import okhttp3.MultipartBody;

public class LogPresenter extends BasePresenter {

    /**
     * The endpoint takes the map first and the multipart body second, the reverse of this method's
     * parameter order. The map is sent without converParams.
     */
    public void imgUploadForAndroid(Context context, ILogUpdate iLogUpdate, MultipartBody.Part body, Map<String, String> map) {
        subscribe(iLogUpdate, convertResponse(getService(LogService.class, context).imgUploadForAndroid(map,body)), new ResponseSubscriber<UploadRsp>(iLogUpdate) {
            @Override
            public void onNext(UploadRsp s) {
                iLogUpdate.imgUploadForAndroid(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLogUpdate.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLogUpdate.networkError(e);
            }
        });
    }
}
