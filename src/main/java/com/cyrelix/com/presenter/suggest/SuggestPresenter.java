/*
 * Submits feedback, uploads an image and fetches a hotline number on behalf of an ISuggest view.
 * Each method builds a call on a service obtained from BasePresenter and wraps it in
 * convertResponse. It subscribes with a ResponseSubscriber that sends the result to the matching
 * view method, an ApiException to error and any other Throwable to networkError.
 */
package com.cyrelix.com.presenter.suggest;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.CommontPeq;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.interfaces.suggest.ISuggest;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.CommontService;
import com.cyrelix.com.service.suggest.SuggestService;

import java.util.Map;

import okhttp3.MultipartBody;

public class SuggestPresenter extends BasePresenter {
    public void feedBack(Context context, final ISuggest iSuggest, CommontPeq peq) {
        // The CommontPeq is converted by converParams and sent through CommontService, the same
        // service that handles image uploads.
        subscribe(iSuggest, convertResponse(getService(CommontService.class, context).feedBack(converParams(peq, context))), new ResponseSubscriber<String>(iSuggest) {
            @Override
            public void onNext(String s) {
                iSuggest.feedBack(s);
            }

            // Server-side ApiException failures and other Throwables are reported through separate
            // view methods.
            @Override
            public void onErrorCallBack(ApiException e) {
                iSuggest.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iSuggest.networkError(e);
            }
        });
    }

    public void upLoad(Context context, final ISuggest iSuggest, MultipartBody.Part image, Map<String, String> code) {
        // This is the same upload call as in the settings presenter: code map first, image part
        // second, with the UploadRsp delivered to iSuggest.upLoad.
        subscribe(iSuggest, convertResponse(getService(CommontService.class, context).upLoad(code, image)), new ResponseSubscriber<UploadRsp>(iSuggest) {
            @Override
            public void onNext(UploadRsp s) {
                iSuggest.upLoad(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iSuggest.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iSuggest.networkError(e);
            }
        });
    }

    /**
     * 获取拨打的热线
     * @param context
     * @param iSuggest
     */
    public void getHotPhone(Context context, final ISuggest iSuggest) {
        // The hotline request takes no parameters and goes through SuggestService, and the
        // returned string is passed unchanged to the view.
        subscribe(iSuggest, convertResponse(getService(SuggestService.class, context).getHotPhone()), new ResponseSubscriber<String>(iSuggest) {
            @Override
            public void onNext(String s) {
                iSuggest.getHotPhone(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iSuggest.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iSuggest.networkError(e);
            }
        });
    }
}
