/*
 * Each method runs one red-rain request. It obtains a RedRainService from the inherited
 * getWeChatService, passes the call's JsonResponse through convertResponse, and subscribes a
 * ResponseSubscriber bound to the view and a caller-chosen type. On success, the matching IRedRain
 * callback receives the unwrapped data. An ApiException goes to view.error and any other throwable
 * goes to view.networkError, both with that same type, so one view can tell apart which request
 * failed.
 */
package com.cyrelix.com.redbag;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.home.home.HomeNewChangeBean;
import com.cyrelix.com.redbag.bean.RedRainNumBean;
import com.cyrelix.com.redbag.bean.RedResultData;
import com.cyrelix.com.redbag.bean.RedShareBean;
import com.cyrelix.com.rx.ResponseSubscriber;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class RedRainPresenter extends BasePresenter {

    /**
     * The params map is sent as query parameters of a GET. The type is only echoed back to the
     * error callbacks.
     */
    public void redRainGetNum(Context context, final IRedRain view, HashMap<String, String> params, int type) {
        RedRainService service = getWeChatService(RedRainService.class,context);
        Observable<RedRainNumBean> observable = convertResponse(service.redRainGetNum(params));
        // The type must not be -1. ResponseSubscriber treats -1 as "no type" and would then call
        // the untyped error callbacks, which are not overridden here, so the view would never hear
        // of the failure.
        subscribe(view, observable, new ResponseSubscriber<RedRainNumBean>(view,type) {

            @Override
            public void onNext(RedRainNumBean result) {
                view.redRainGetNum(result);
            }

            @Override
            public void onErrorCallBack(ApiException e, int type) {
                view.error(e, type);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e, int type) {
                view.networkError(e, type);
            }
        });
    }

    /**
     * The params are sent as query parameters on a POST with no body. The string result is passed
     * through unchanged.
     */
    public void redRainClick(Context context, final IRedRain view, HashMap<String, String> params, int type) {
        RedRainService service = getWeChatService(RedRainService.class,context);
        Observable<String> observable = convertResponse(service.redRainClick(params));
        subscribe(view, observable, new ResponseSubscriber<String>(view,type) {

            @Override
            public void onNext(String result) {
                view.redRainClick(result);
            }

            @Override
            public void onErrorCallBack(ApiException e, int type) {
                view.error(e, type);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e, int type) {
                view.networkError(e, type);
            }
        });
    }



    /**
     * Takes no request parameters; the whole list arrives in one onNext call.
     */
    public void redRainListReward(Context context, final IRedRain view, int type) {
        RedRainService service = getWeChatService(RedRainService.class,context);
        Observable<List<RedResultData>> observable = convertResponse(service.redRainListReward());
        subscribe(view, observable, new ResponseSubscriber<List<RedResultData>>(view,type) {

            @Override
            public void onNext(List<RedResultData> result) {
                view.redRainListReward(result);
            }

            @Override
            public void onErrorCallBack(ApiException e, int type) {
                view.error(e, type);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e, int type) {
                view.networkError(e, type);
            }
        });
    }


    /**
     * The reply is typed as the RedRainChance class nested in HomeNewChangeBean rather than as a
     * red-rain bean.
     */
    public void redRainAddChange(Context context, final IRedRain view, int type) {
        RedRainService service = getWeChatService(RedRainService.class,context);
        Observable<HomeNewChangeBean.RedRainChance> observable = convertResponse(service.redRainAddChange());
        subscribe(view, observable, new ResponseSubscriber<HomeNewChangeBean.RedRainChance>(view,type) {

            @Override
            public void onNext(HomeNewChangeBean.RedRainChance result) {
                view.redRainAddChange(result);
            }

            @Override
            public void onErrorCallBack(ApiException e, int type) {
                view.error(e, type);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e, int type) {
                view.networkError(e, type);
            }
        });
    }


    /**
     * A parameterless GET whose RedShareBean result goes straight to the view.
     */
    public void redRainShare(Context context, final IRedRain view, int type) {
        RedRainService service = getWeChatService(RedRainService.class,context);
        Observable<RedShareBean> observable = convertResponse(service.redRainShare());
        subscribe(view, observable, new ResponseSubscriber<RedShareBean>(view,type) {

            @Override
            public void onNext(RedShareBean result) {
                view.redRainShare(result);
            }

            @Override
            public void onErrorCallBack(ApiException e, int type) {
                view.error(e, type);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e, int type) {
                view.networkError(e, type);
            }
        });
    }
}
