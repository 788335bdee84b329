/*
 * Issues the home-screen network requests and forwards each result to a view callback. Each method
 * builds a Retrofit service with getWeChatService, wraps the call with convertResponse, and passes
 * it to subscribe with a ResponseSubscriber. That subscriber's onNext sends the data to the view,
 * API failures go to error, and network failures go to networkError. Request beans go through
 * converParams first, liveAddWatch sends its map as given, and appIndexActivityBanner sends no
 * parameters.
 */
package com.cyrelix.com.home.home;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.home.category.CategoryMoreBean;
import com.cyrelix.com.home.category.CategoryMoreReq;
import com.cyrelix.com.home.category.CategoryService;
import com.cyrelix.com.home.category.ICategory;
import com.cyrelix.com.interfaces.live.ILiveWatch;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.live.LiveWatchService;

import java.util.HashMap;

public class HomePresenter extends BasePresenter {

    /**
     * Fetches the home index through HomeService and delivers the HomeNewChangeBean to
     * IHome.getHtyAppIndex.
     */
    public void getHtyAppIndex(Context context,
                             final IHome iHome, HomeReq homeReq) {
        subscribe(iHome, convertResponse(getWeChatService(HomeService.class,
                context).getHtyAppIndex(converParams(homeReq, context))), new ResponseSubscriber<HomeNewChangeBean>(iHome) {
            @Override
            public void onNext(HomeNewChangeBean data) {
                iHome.getHtyAppIndex(data);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iHome.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iHome.networkError(e);
            }
        });
    }


    /**
     * Sends a CategoryMoreReq to CategoryService and delivers the CategoryMoreBean to an ICategory
     * view, which does not have to be an IHome.
     */
    public void pageRecommendProductByClassify(Context context,
                                               final ICategory iCategory, CategoryMoreReq categoryMoreReq) {
        subscribe(iCategory, convertResponse(getWeChatService(CategoryService.class,
                context).pageRecommendProductByClassify(converParams(categoryMoreReq, context))), new ResponseSubscriber<CategoryMoreBean>(iCategory) {
            @Override
            public void onNext(CategoryMoreBean data) {
                iCategory.pageRecommendProductByClassify(data);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCategory.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iCategory.networkError(e);
            }
        });
    }


    /**
     * Passes the params map to LiveWatchService directly, without converParams, and forwards the
     * Integer result to ILiveWatch.liveAddWatch.
     */
    public void liveAddWatch(Context context,
                                       final ILiveWatch iLiveWatch,HashMap<String,String> params) {
        subscribe(iLiveWatch, convertResponse(getWeChatService(LiveWatchService.class,
                context).liveAddWatch(params)), new ResponseSubscriber<Integer>(iLiveWatch) {
            @Override
            public void onNext(Integer data) {
                iLiveWatch.liveAddWatch(data);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLiveWatch.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLiveWatch.networkError(e);
            }
        });
    }
    /**
     * The code is given to the ResponseSubscriber constructor. The overridden error callbacks are
     * the two-argument forms, which pass an errorCode on to the view's error and networkError.
     */
    public void appIndexActivityBanner(Context context,
                               final IHomeActivity iHome, int code) {
        subscribe(iHome, convertResponse(getWeChatService(HomeActivityService.class,
                context).appIndexActivityBanner()), new ResponseSubscriber<HomeActivityBean>(iHome,code) {
            @Override
            public void onNext(HomeActivityBean data) {
                iHome.appIndexActivityBanner(data);
            }

            @Override
            public void onErrorCallBack(ApiException e, int errorCode) {
                iHome.error(e,errorCode);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e, int errorCode) {
                iHome.networkError(e,errorCode);
            }
        });
    }
}
