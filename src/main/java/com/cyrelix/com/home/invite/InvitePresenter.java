/*
 * Issues the three invite requests and routes each result to the matching IInvite callback. Each
 * method subscribes a ResponseSubscriber bound to the view. Data goes to the view method of the
 * same name, API errors go to error, and network failures go to networkError.
 */
package com.cyrelix.com.home.invite;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.ResponseSubscriber;

public class InvitePresenter extends BasePresenter {

    /**
     * Sends no parameters and uses getService, as the detail log call does.
     */
    public void queryInviteFriendInfo(Context ctx, final IInvite view) {
        subscribe(view, convertResponse(
                getService(InviteService.class, ctx)
                        .queryInviteFriendInfo()
        ), new ResponseSubscriber<InviteBean>(view) {
            @Override
            public void onNext(InviteBean data) {
                view.queryInviteFriendInfo(data);
            }
            @Override
            public void onErrorCallBack(ApiException e) {
                view.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                view.networkError(e);
            }
        });
    }

    /**
     * params are converted to a string map and sent as query parameters.
     */
    public void queryInviteFriendDetailLog(Context ctx, final IInvite view,InviteDetailReq params){
        subscribe(view, convertResponse(
                getService(InviteService.class, ctx)
                        .queryInviteFriendDetailLog(converParams(params, ctx))
        ), new ResponseSubscriber<InviteDetailBean>(view) {
            @Override
            public void onNext(InviteDetailBean data) {
                view.queryInviteFriendDetailLog(data);
            }
            @Override
            public void onErrorCallBack(ApiException e) {
                view.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                view.networkError(e);
            }
        });
    }
    /**
     * Unlike the other two calls, this goes through getWeChatService, the same path the hottest
     * request uses. The same InviteDetailReq type serves as its parameters.
     */
    public void listInviteRank(Context ctx, final IInvite view,InviteDetailReq params){
        subscribe(view, convertResponse(
                getWeChatService(InviteService.class, ctx)
                        .listInviteRank(converParams(params, ctx))
        ), new ResponseSubscriber<InviteList>(view) {
            @Override
            public void onNext(InviteList data) {
                view.listInviteRank(data);
            }
            @Override
            public void onErrorCallBack(ApiException e) {
                view.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                view.networkError(e);
            }
        });
    }
}
