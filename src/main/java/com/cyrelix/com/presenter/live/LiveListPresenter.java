/*
 * Loads live broadcasts for an ILiveList view: liveList fetches the live list and livePlayNos
 * fetches more replays. Both take a LiveListReq converted by converParams, deliver a LiveList or a
 * LivePlayMore respectively, and send failures to error or networkError.
 */
package com.cyrelix.com.presenter.live;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.liveorvideo.LiveList;
import com.cyrelix.com.bean.liveorvideo.LivePlayMore;
import com.cyrelix.com.bean.request.live.LiveListReq;
import com.cyrelix.com.interfaces.live.ILiveList;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.live.LiveListService;

public class LiveListPresenter extends BasePresenter {

    public void liveList(Context context, ILiveList iLiveList, LiveListReq liveListReq) {
        // converParams turns the LiveListReq into the parameters the service call takes; the same
        // request type is reused for the replay call below.
        subscribe(iLiveList, convertResponse(getWeChatService(LiveListService.class, context).liveList(converParams(liveListReq, context))), new ResponseSubscriber<LiveList>(iLiveList) {
            @Override
            public void onNext(LiveList liveList) {
                iLiveList.liveList(liveList);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLiveList.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLiveList.networkError(e);

            }
        });

    }

    //更多回放

    public void livePlayNos(Context context, ILiveList iLiveList, LiveListReq liveListReq) {
        // This uses the same request type as liveList but a different endpoint and result type, so
        // the view handles LivePlayMore through its own livePlayNos callback.
        subscribe(iLiveList, convertResponse(getWeChatService(LiveListService.class, context).livePlayNos(converParams(liveListReq, context))), new ResponseSubscriber<LivePlayMore>(iLiveList) {
            @Override
            public void onNext(LivePlayMore livePlayMore) {
                iLiveList.livePlayNos(livePlayMore);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLiveList.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLiveList.networkError(e);

            }


        });

    }
}
