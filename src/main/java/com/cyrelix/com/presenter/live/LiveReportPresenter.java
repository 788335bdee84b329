/*
 * Submits a live-room report: the LiveReportReq is converted by converParams and sent through
 * LiveReportService. The server's String reply goes to the ILiveReport view, while server errors
 * go to error and network failures go to networkError.
 */
package com.cyrelix.com.presenter.live;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.live.LiveReportReq;
import com.cyrelix.com.interfaces.live.ILiveReport;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.live.LiveReportService;

public class LiveReportPresenter extends BasePresenter {

    //举报数据的提交

    public void liveReport(Context context, ILiveReport iLiveReport, LiveReportReq liveReportReq) {
        // The reply is a plain String that is passed on without being checked, so any success or
        // failure wording inside it is left to the view.
        subscribe(iLiveReport, convertResponse(getWeChatService(LiveReportService.class, context).liveReport(converParams(liveReportReq, context))), new ResponseSubscriber<String>(iLiveReport) {
            @Override
            public void onNext(String s) {
                iLiveReport.liveReport(s);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLiveReport.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLiveReport.networkError(e);

            }
        });
    }


}
