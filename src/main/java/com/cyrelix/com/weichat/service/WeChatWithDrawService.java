/*
 * Declares the Retrofit POST calls for the user's account: reading account info, paging cash-out
 * records, the account log and pending entry amounts, and requesting a commission withdrawal.
 */
package com.cyrelix.com.weichat.service;

import com.cyrelix.com.rx.JsonResponse;
import com.cyrelix.com.weichat.response.WeChatAccountInfoBean;
import com.cyrelix.com.weichat.response.WeChatAccountOut;
import com.cyrelix.com.weichat.response.WeChatEntryAmount;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Only weChatGetUserAccountInfo sends no parameters. The cash-out and log pages both decode into
 * WeChatAccountOut, and every map goes into the query string even though the method is POST.
 */
public interface WeChatWithDrawService {
    // 用户账户信息
    @POST("app/getUserAccountInfo")
    Observable<JsonResponse<WeChatAccountInfoBean>> weChatGetUserAccountInfo();
    // 微信提现
    @POST("app/pageUserAccountCashOut")
    Observable<JsonResponse<WeChatAccountOut>> weChatPageUserAccountCashOut(@QueryMap Map<String, String> map);
    // 微信明细
    @POST("app/pageUserAccountLog")
    Observable<JsonResponse<WeChatAccountOut>> weChatPageUserAccountLog(@QueryMap Map<String, String> map);
    // 微信新的明细
    @POST("app/pageUserPendingEntryAmountV3")
    Observable<JsonResponse<WeChatEntryAmount>> weChatPageUserPendingEntryAmount(@QueryMap Map<String, String> map);
    // 微信佣金提现
    @POST("app/v2/ali/withdraw")
    Observable<JsonResponse<String>> weChatWithdrawForCommission(@QueryMap Map<String, String> map);
}
