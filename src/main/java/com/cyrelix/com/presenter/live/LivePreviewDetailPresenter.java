/*
 * Loads a live preview for an ILivePreviewDetail view: livePreviewDetail fetches the preview
 * itself and livePreviewProdList fetches its product list. Each result goes to the matching view
 * callback, while failures from either call go to the shared error and networkError callbacks.
 */
package com.cyrelix.com.presenter.live;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.live.LivePreReq;
import com.cyrelix.com.bean.respones.PreMoreBeanList;
import com.cyrelix.com.bean.respones.PreviewDetailBean;
import com.cyrelix.com.interfaces.live.ILivePreviewDetail;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.live.LivePreviewDetailService;

import java.util.HashMap;

public class LivePreviewDetailPresenter extends BasePresenter {

    public void livePreviewDetail(Context context, ILivePreviewDetail iLivePreviewDetail, HashMap<String, String> hashMap) {
        // The detail call takes a raw HashMap, while the product-list call below takes a
        // LivePreReq passed through converParams, so callers build a different input for each.
        subscribe(iLivePreviewDetail, convertResponse(getWeChatService(LivePreviewDetailService.class, context).livePreviewDetail(hashMap)), new ResponseSubscriber<PreviewDetailBean>(iLivePreviewDetail) {
            @Override
            public void onNext(PreviewDetailBean previewDetailBean) {
                iLivePreviewDetail.livePreviewDetail(previewDetailBean);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLivePreviewDetail.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLivePreviewDetail.networkError(e);

            }
        });
    }


    public void livePreviewProdList(Context context, ILivePreviewDetail iLivePreviewDetail, LivePreReq livePreReq) {
        // PreMoreBeanList goes straight to livePreviewProdList. The error callbacks are the same
        // as for the detail call and carry no sign of which request raised them.
        subscribe(iLivePreviewDetail, convertResponse(getWeChatService(LivePreviewDetailService.class, context).livePreviewProdList(converParams(livePreReq, context))), new ResponseSubscriber<PreMoreBeanList>(iLivePreviewDetail) {
            @Override
            public void onNext(PreMoreBeanList preMoreBeanList) {
                iLivePreviewDetail.livePreviewProdList(preMoreBeanList);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLivePreviewDetail.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLivePreviewDetail.networkError(e);

            }
        });
    }


}
