/*
 * Sends the two seven-day-update requests and hands each result to an IDayUp view. Each method
 * turns its request object into a parameter map with converParams, calls the matching DayUpService
 * endpoint, and unwraps the JsonResponse through convertResponse. The subscription goes through
 * subscribe with the view attached. Parsed data goes to the matching view method, ApiException
 * failures go to error, and transport failures go to networkError.
 */
package com.cyrelix.com.home.dayup;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.home.category.CategoryMoreBean;
import com.cyrelix.com.rx.ResponseSubscriber;

public class DayUpPresenter extends BasePresenter {
    /**
     * Fetches the per-category seven-day summary for the type set in mReq and delivers the
     * DayUpBean to iDayUp.getSevenDayUpdateProductsClassifyByType.
     */
    public void getSevenDayUpdateProductsClassifyByType(Context mContext, IDayUp iDayUp, DayUpReq mReq) {
        subscribe(iDayUp, convertResponse(getWeChatService(DayUpService.class, mContext).getSevenDayUpdateProductsClassifyByType(converParams(mReq, mContext))), new ResponseSubscriber<DayUpBean>(iDayUp) {
            @Override
            public void onNext(DayUpBean bean) {
                iDayUp.getSevenDayUpdateProductsClassifyByType(bean);
            }
            @Override
            public void onErrorCallBack(ApiException e) {
                iDayUp.error(e);
            }
            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iDayUp.networkError(e);
            }
        });
    }

    /**
     * Fetches one page of seven-day products and delivers it as a CategoryMoreBean, the same bean
     * type the category pages use for paging.
     */
    public void pageSevenDayUpdateProductsByType(Context context, IDayUp iDayUp, DayUpMoreReq mReq) {
        subscribe(iDayUp, convertResponse(getWeChatService(DayUpService.class, context).pageSevenDayUpdateProductsByType(converParams(mReq, context))), new ResponseSubscriber<CategoryMoreBean>(iDayUp) {
            @Override
            public void onNext(CategoryMoreBean bean) {
                iDayUp.pageSevenDayUpdateProductsByType(bean);
            }
            @Override
            public void onErrorCallBack(ApiException e) {
                iDayUp.error(e);
            }
            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iDayUp.networkError(e);
            }
        });
    }
}
