/*
 * Serves a screen implementing IWeChatMaterial: listing material, forwarding or sharing an item,
 * and fetching the parent category list. The first two calls go to WeChatMaterialService. The
 * category call goes to the parent-category endpoint of WeChatGoodService, which
 * WeChatGoodPresenter also uses, but sends the reply to this view. Each method takes the
 * BasePresenter path of getWeChatService, optional converParams, convertResponse and subscribe,
 * and sends success, ApiException and other failures to separate view callbacks.
 */
package com.cyrelix.com.weichat.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.weichat.interfaces.IWeChatMaterial;
import com.cyrelix.com.weichat.request.WeChatMaterialReq;
import com.cyrelix.com.weichat.request.WeChatMaterialShareReq;
import com.cyrelix.com.weichat.response.MaterialBean;
import com.cyrelix.com.weichat.response.WeChatClassify;
import com.cyrelix.com.weichat.service.WeChatGoodService;
import com.cyrelix.com.weichat.service.WeChatMaterialService;

import java.util.List;

public class WeChatMaterialPresenter extends BasePresenter {
    /**
     * 素材列表
     *
     * @param iWeChatMaterial
     * @param weChatMaterialReq
     */
    public void weChatSourceList(Context context, IWeChatMaterial iWeChatMaterial,
                                 WeChatMaterialReq weChatMaterialReq) {
        // The converted WeChatMaterialReq yields one MaterialBean, which is passed whole to
        // weChatSourceList.
        subscribe(iWeChatMaterial, convertResponse(getWeChatService(WeChatMaterialService.class, context).weChatSourceList(converParams(weChatMaterialReq, context))), new ResponseSubscriber<MaterialBean>(iWeChatMaterial) {
            @Override
            public void onNext(MaterialBean materialBean) {
                iWeChatMaterial.weChatSourceList(materialBean);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatMaterial.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatMaterial.networkError(e);
            }
        });
    }

    /**
     * 素材转发/分享
     *
     * @param iWeChatMaterial
     * @param weChatMaterialShareReq
     */
    public void weChatSourceForwarding(Context context, IWeChatMaterial iWeChatMaterial,
                                       WeChatMaterialShareReq weChatMaterialShareReq) {
        // Forwarding has its own WeChatMaterialShareReq, and its String reply is passed on
        // unchanged.
        subscribe(iWeChatMaterial, convertResponse(getWeChatService(WeChatMaterialService.class, context).weChatSourceForwarding(converParams(weChatMaterialShareReq, context))), new ResponseSubscriber<String>(iWeChatMaterial) {
            @Override
            public void onNext(String strings) {
                iWeChatMaterial.weChatSourceForwarding(strings);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatMaterial.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatMaterial.networkError(e);
            }
        });
    }

    /**
     * 素材分类
     *
     * @param iWeChatMaterial
     */
    public void weChatGoodParentClassify(Context context, IWeChatMaterial iWeChatMaterial) {
        // Builds WeChatGoodService, not WeChatMaterialService, so a change to that parent-category
        // endpoint also affects this screen; no request object is sent.
        subscribe(iWeChatMaterial, convertResponse(getWeChatService(WeChatGoodService.class, context).weChatGoodParentClassify()), new ResponseSubscriber<List<WeChatClassify>>(iWeChatMaterial) {
            @Override
            public void onNext(List<WeChatClassify> weChatClassifies) {
                iWeChatMaterial.weChatGoodParentClassify(weChatClassifies);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                // Both failure paths report to the material view, even though the endpoint belongs
                // to WeChatGoodService.
                iWeChatMaterial.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatMaterial.networkError(e);
            }
        });
    }
}
