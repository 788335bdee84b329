/*
 * Sends platform product requests for the mini-program and reports each outcome to an
 * IWeChatPlatform view. Three methods convert a WeChatPlatformReq through converParams and call
 * WeChatPlatformService, while the parent-category lookup calls WeChatGoodService with no request
 * at all. Each call is wrapped by convertResponse and subscribe, and its ResponseSubscriber routes
 * the body to the matching view method, an ApiException to error and any other Throwable to
 * networkError.
 */
package com.cyrelix.com.weichat.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.weichat.interfaces.IWeChatPlatform;
import com.cyrelix.com.weichat.request.WeChatPlatformReq;
import com.cyrelix.com.weichat.response.WeChatClassify;
import com.cyrelix.com.weichat.response.WeChatPlatform;
import com.cyrelix.com.weichat.service.WeChatGoodService;
import com.cyrelix.com.weichat.service.WeChatPlatformService;

import java.util.List;

/**
 * 易购小程序平台接口
 */
public class WeChatPlatformPresenter extends BasePresenter{

    /**
     * 易购小程序平台商品修改价格接口
     */

    public void weChatPlatformChangePrice(Context context, final IWeChatPlatform iWeChatPlatform, WeChatPlatformReq req){

        // Price changes return a String that is handed to weChatPlatformChangePrice without
        // parsing.
        subscribe(iWeChatPlatform,convertResponse(getWeChatService(WeChatPlatformService.class,context).weChatPlatformChangePrice(converParams(req,context))),new ResponseSubscriber<String>(iWeChatPlatform){

            @Override
            public void onNext(String weChatPlatform) {
                iWeChatPlatform.weChatPlatformChangePrice(weChatPlatform);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatPlatform.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatPlatform.networkError(e);
            }
        });
    }

    /**
     * 易购小程序平台列表接口
     */


    public void weChatPlatformList(Context context, final IWeChatPlatform iWeChatPlatform, WeChatPlatformReq req){

        // The list call shares WeChatPlatformReq with price change and shelving, so one request
        // type carries the fields for all three calls.
        subscribe(iWeChatPlatform,convertResponse(getWeChatService(WeChatPlatformService.class,context).weChatPlatformList(converParams(req,context))),new ResponseSubscriber<WeChatPlatform>(iWeChatPlatform){

            @Override
            public void onNext(WeChatPlatform weChatPlatform) {
                // The WeChatPlatform bean is delivered as parsed; no paging or filtering is done
                // in this presenter.
                iWeChatPlatform.weChatPlatformList(weChatPlatform);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatPlatform.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatPlatform.networkError(e);
            }
        });
    }


    /**
     * 易购小程序平台商品上下架
     */


    public void weChatPlatformShelves(Context context, final IWeChatPlatform iWeChatPlatform, WeChatPlatformReq req){

        // Putting items on or off the shelf also returns a plain String, routed to
        // weChatPlatformShelves.
        subscribe(iWeChatPlatform,convertResponse(getWeChatService(WeChatPlatformService.class,context).weChatPlatformShelves(converParams(req,context))),new ResponseSubscriber<String>(iWeChatPlatform){

            @Override
            public void onNext(String weChatPlatform) {
                iWeChatPlatform.weChatPlatformShelves(weChatPlatform);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatPlatform.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatPlatform.networkError(e);
            }
        });
    }


    /**
     * 易购小程序获取平台自定义一级商品分类
     */


    public void weChatGoodParentClassify(Context context, final IWeChatPlatform iWeChatPlatform){

        // There is no converParams step here because the service method takes no arguments; the
        // result arrives as a List of WeChatClassify and is passed whole to
        // weChatGoodParentClassify.
        subscribe(iWeChatPlatform,convertResponse(getWeChatService(WeChatGoodService.class,context).weChatGoodParentClassify()),new ResponseSubscriber<List<WeChatClassify>>(iWeChatPlatform){

            @Override
            public void onNext(List<WeChatClassify> weChatBaseBeans) {
                iWeChatPlatform.weChatGoodParentClassify(weChatBaseBeans);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatPlatform.error(e);
            }

            // Receives a Throwable, not an ApiException, and passes it to networkError, the view's
            // path separate from error.
            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatPlatform.networkError(e);
            }
        });
    }

}
