/*
 * Requests a page of recharge details and passes it to an IRechargeDetail view, using the same
 * subscribe, convertResponse and converParams chain as the other presenters.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.PointReq;
import com.cyrelix.com.bean.respones.RechargeListBean;
import com.cyrelix.com.interfaces.IRechargeDetail;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.RechargeDetailService;

public class RechargeDetailPresenter extends BasePresenter {

    public void apiRechargeDetailPage(final Context context, final IRechargeDetail IRechargeDetail, PointReq info) {
        // The service comes from getWeChatService rather than the getService used by the order,
        // pay and PingTuan presenters. The view parameter shares its name with its interface type
        // IRechargeDetail.
        subscribe(IRechargeDetail, convertResponse(getWeChatService(RechargeDetailService.class, context).apiRechargeDetailPage(converParams(info, context))), new ResponseSubscriber<RechargeListBean>(IRechargeDetail) {
            @Override
            public void onNext(RechargeListBean schoolMailInfoBean) {
                IRechargeDetail.apiRechargeDetailPage(schoolMailInfoBean);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                IRechargeDetail.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                IRechargeDetail.networkError(throwable);
            }
        });
    }
}
