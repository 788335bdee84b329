/*
 * Drives live-room requests for an ILiveRoom view through LiveRoomService, obtained with
 * getWeChatService. Each method sends the caller's string map as is, with no converParams step. It
 * subscribes the converted call with a ResponseSubscriber that sends the result to the view method
 * of the same name, an ApiException to error and a Throwable to networkError. The class declares
 * no fields, so any data that ties a later call to an earlier one must travel in the maps the
 * caller builds.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.RoomBean;
import com.cyrelix.com.interfaces.ILiveRoom;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.LiveRoomService;

import java.util.Map;

public class LiveRoomPresenter extends BasePresenter {
    /**
     * The result is a String handed straight to iLiveRoom.roomImSig.
     */
    public void roomImSig(Context context, ILiveRoom iLiveRoom, Map<String, String> map) {
        subscribe(iLiveRoom, convertResponse(getWeChatService(LiveRoomService.class, context).roomImSig(map)), new ResponseSubscriber<String>(iLiveRoom) {
            @Override
            public void onNext(String s) {
                iLiveRoom.roomImSig(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLiveRoom.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLiveRoom.networkError(e);
            }
        });
    }

    /**
     * Unlike the other two calls, this one yields a RoomBean rather than a String.
     */
    public void roomCreate(Context context, ILiveRoom iLiveRoom, Map<String, String> map) {
        subscribe(iLiveRoom, convertResponse(getWeChatService(LiveRoomService.class, context).roomCreate(map)), new ResponseSubscriber<RoomBean>(iLiveRoom) {
            @Override
            public void onNext(RoomBean s) {
                iLiveRoom.roomCreate(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLiveRoom.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLiveRoom.networkError(e);
            }
        });
    }

    /**
     * The String result goes to iLiveRoom.roomClose. This method keeps no link to an earlier
     * roomCreate beyond what the caller puts in map.
     */
    public void roomClose(Context context, ILiveRoom iLiveRoom, Map<String, String> map) {
        subscribe(iLiveRoom, convertResponse(getWeChatService(LiveRoomService.class, context).roomClose(map)), new ResponseSubscriber<String>(iLiveRoom) {
            @Override
            public void onNext(String s) {
                iLiveRoom.roomClose(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLiveRoom.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLiveRoom.networkError(e);
            }
        });
    }
}
