/*
 * Requests share data for a product and gives it to an IWeChatShare view. The WeChatBaseGoodReq is
 * turned into parameters by converParams, sent through WeChatShareService, wrapped by
 * convertResponse and subscribe, and the ResponseSubscriber routes the WeChatShareBean to
 * weChatProdShare, an ApiException to error and other Throwables to networkError.
 */
package com.cyrelix.com.weichat.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.weichat.interfaces.IWeChatShare;
import com.cyrelix.com.weichat.request.WeChatBaseGoodReq;
import com.cyrelix.com.weichat.response.WeChatShareBean;
import com.cyrelix.com.weichat.service.WeChatShareService;

/**
 * 易购小程序分享接口
 */
public class WeChatSharePresenter extends BasePresenter{


    /**
     * 易购小程序分享数据
     */

    public void weChatProdShare(Context context, final IWeChatShare iWeChatShare, WeChatBaseGoodReq req){


        subscribe(iWeChatShare,convertResponse(getWeChatService(WeChatShareService.class,context).weChatProdShare(converParams(req,context))),new ResponseSubscriber<WeChatShareBean>(iWeChatShare){

            @Override
            public void onNext(WeChatShareBean weChatBaseBeans) {
                iWeChatShare.weChatProdShare(weChatBaseBeans);
            }

            // ApiException failures go to error, separate from the Throwable path to networkError
            // below.
            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatShare.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatShare.networkError(e);
            }
        });
    }
}
