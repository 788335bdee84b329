/*
 * Adds and deletes reminders through a ReminderService obtained from getWeChatService. It uses a
 * subscribe overload that receives no view as its first argument, unlike the other presenters.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.ReminderReq;
import com.cyrelix.com.interfaces.IReminder;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.ReminderService;

public class ReminderPresenter extends BasePresenter {

    /**
     * The id is stored in the ResponseSubscriber and returned with an ApiException or a network
     * throwable, so the view can match the failure to its request. The success callback receives
     * only the String.
     */
    public void addReminder(final Context context, final IReminder iReminder, ReminderReq reminderReq, int id) {
        subscribe(convertResponse(getWeChatService(ReminderService.class, context).addReminder(converParams(reminderReq, context))), new ResponseSubscriber<String>(iReminder, id) {
            @Override
            public void onNext(String applyAdd) {
                iReminder.addReminder(applyAdd);
            }

            // The overrides that take an id replace the one-argument forms used elsewhere; the id
            // comes from the subscriber's constructor.
            @Override
            public void onErrorCallBack(ApiException apiException, int id) {
                iReminder.error(apiException,id);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable, int id) {
                iReminder.networkError(throwable,id);
            }
        });
    }

    public void deleteReminder(final Context context, final IReminder iReminder, ReminderReq reminderReq) {
        // No id is passed here, so the subscriber uses the one-argument error and network
        // callbacks.
        subscribe(convertResponse(getWeChatService(ReminderService.class, context).deleteReminder(converParams(reminderReq, context))), new ResponseSubscriber<String>(iReminder) {
            @Override
            public void onNext(String applyDelete) {
                iReminder.deleteReminder(applyDelete);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                iReminder.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iReminder.networkError(throwable);
            }
        });
    }
}
