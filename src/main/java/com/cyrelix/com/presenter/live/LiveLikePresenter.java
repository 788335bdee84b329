/*
 * Sends a like for a live room through LiveLikeService and returns the resulting Integer to an
 * ILiveLike view. It also issues a live-notice request through NoticeService, which reports to an
 * INotice view. The two methods use different services and view interfaces, and each sends its
 * errors to the error or networkError callback of the view that was passed in.
 */
package com.cyrelix.com.presenter.live;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.interfaces.live.ILiveLike;
import com.cyrelix.com.interfaces.live.INotice;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.live.LiveLikeService;
import com.cyrelix.com.service.live.NoticeService;

import java.util.HashMap;

public class LiveLikePresenter extends BasePresenter{

    //点赞数

    public void liveAddLike(Context context, ILiveLike iLiveLike, HashMap<String, String> hashMap) {

        // The response type is Integer, so onNext receives a boxed value, which liveAddLike gets
        // unchanged.
        subscribe(iLiveLike, convertResponse(getWeChatService(LiveLikeService.class,context).liveAddLike(hashMap)), new ResponseSubscriber<Integer>(iLiveLike) {
            @Override
            public void onNext(Integer integer) {
                iLiveLike.liveAddLike(integer);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLiveLike.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLiveLike.networkError(e);
            }
        });

    }

    public void liveAddLiveNotice(Context context, INotice iNotice, HashMap<String, String> hashMap) {
        // This sends the same request to the same callbacks as NoticePresenter.liveAddLiveNotice,
        // so a change made to one is not carried over to the other.
        subscribe(iNotice, convertResponse(getWeChatService(NoticeService.class,context).liveAddLiveNotice(hashMap)), new ResponseSubscriber<String>(iNotice) {
            @Override
            public void onNext(String s) {
                iNotice.liveAddLiveNotice(s);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iNotice.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iNotice.networkError(e);

            }
        });

    }

}
