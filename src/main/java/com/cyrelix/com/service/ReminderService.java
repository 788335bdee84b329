package com.cyrelix.com.service;

import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Restock reminders on the WeChat host; form-encoded, as addReminder is in FightListService.
 */
public interface ReminderService {
    //添加关注提醒
    @POST("app/product/add/reminder")
    @FormUrlEncoded
    Observable<JsonResponse<String>> addReminder(@FieldMap Map<String, String> params);

    //移除关注提醒
    @POST("app/product/delete/reminder")
    @FormUrlEncoded
    Observable<JsonResponse<String>> deleteReminder(@FieldMap Map<String, String> params);
}
