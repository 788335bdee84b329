/*
 * Loads and updates a live room's data: the room detail, the list of products being explained, the
 * chat messages, and posting a new chat message. Each of the four methods passes its HashMap
 * straight to InLiveService, subscribes through convertResponse, and returns its int argument
 * unchanged to the IInLive callback along with the result. Failures go to error or networkError
 * without the int, so the view can't tell from those callbacks which position failed.
 */
package com.cyrelix.com.presenter.live;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.bindbean.ChatBean;
import com.cyrelix.com.bean.respones.InLiveDetail;
import com.cyrelix.com.bean.respones.InLiveProduct;
import com.cyrelix.com.interfaces.live.IInLive;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.live.InLiveService;

import java.util.HashMap;
import java.util.List;

public class InLivePresenter extends BasePresenter {

    //获取直播间的详情

    public void liveDetail(Context context, IInLive iInLive, HashMap<String, String> hashMap, int livePlayPosition) {
        // livePlayPosition is not sent to the server; the subscriber captures it. For example, a
        // call with livePlayPosition 2 ends in liveDetail(detail, 2).
        subscribe(iInLive, convertResponse(getWeChatService(InLiveService.class, context).liveDetail(hashMap)), new ResponseSubscriber<InLiveDetail>(iInLive) {
            @Override
            public void onNext(InLiveDetail inLiveDetail) {
                iInLive.liveDetail(inLiveDetail, livePlayPosition);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iInLive.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iInLive.networkError(e);
            }
        });

    }

    //获取直播详情页的讲解列表
    public void liveExplainProduct(Context context, IInLive iInLive, HashMap<String, String> hashMap, int position) {
        // The service returns the List of InLiveProduct.ListBean itself, not an InLiveProduct
        // wrapper, and position goes back with it untouched.
        subscribe(iInLive, convertResponse(getWeChatService(InLiveService.class, context).liveExplainProduct(hashMap)), new ResponseSubscriber<List<InLiveProduct.ListBean>>(iInLive) {
            @Override
            public void onNext(List<InLiveProduct.ListBean> listBeans) {
                iInLive.liveExplainProduct(listBeans, position);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iInLive.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iInLive.networkError(e);
            }
        });


    }

    public void liveGetImsMessage(Context context, IInLive iInLive, HashMap<String, String> map, int position) {

        // The map decides which chat messages are fetched, and position is echoed back in the same
        // way as in the other calls.
        subscribe(iInLive, convertResponse(getWeChatService(InLiveService.class, context).liveGetImsMessage(map)), new ResponseSubscriber<List<ChatBean>>(iInLive) {
            @Override
            public void onNext(List<ChatBean> chatBean) {
                iInLive.liveGetImsMessage(chatBean, position);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iInLive.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iInLive.networkError(e);

            }
        });

    }


    public void liveAddImsMessage(Context context, IInLive iInLive, HashMap<String, String> map, int position) {
        // Posting a message returns the server's String reply, which reaches liveAddImsMessage
        // together with the same position that was passed in.
        subscribe(iInLive, convertResponse(getWeChatService(InLiveService.class, context).liveAddImsMessage(map)), new ResponseSubscriber<String>(iInLive) {
            @Override
            public void onNext(String s) {
                iInLive.liveAddImsMessage(s, position);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iInLive.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iInLive.networkError(e);
            }
        });

    }


}
