/*
 * Uploads one multipart file part plus a map of text fields through UploadService, and passes the
 * resulting UploadRsp to IUpload.updataPic. ApiException failures go to error, and network-layer
 * throwables go to networkError.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.interfaces.IUpload;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.UploadService;

import java.util.Map;

import okhttp3.MultipartBody;

public class UpLoadPresenter extends BasePresenter {
    /**
     * The caller builds the MultipartBody.Part. The service takes the map first and the part
     * second, the reverse of this method's parameter order.
     */
    public void updataPic(Context context, final IUpload iUpload, MultipartBody.Part part, Map<String, String> map) {
        subscribe(iUpload, convertResponse(getService(UploadService.class, context).upLoad(map, part)), new ResponseSubscriber<UploadRsp>(iUpload) {
            @Override
            public void onNext(UploadRsp s) {
                iUpload.updataPic(s);
            }

            @Override
            public void onErrorCallBack(ApiException exception) {
                iUpload.error(exception);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iUpload.networkError(throwable);
            }
        });
    }
}
