/*
 * Declares one Retrofit GET that loads customer info, sending the map as query parameters and
 * decoding the result into WeChatCustomer.
 */
package com.cyrelix.com.weichat.service;

import com.cyrelix.com.rx.JsonResponse;
import com.cyrelix.com.weichat.response.WeChatCustomer;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface WeChatMyService {
    //我的用户信息
    @GET("appforweachat/customer/info")
    Observable<JsonResponse<WeChatCustomer>> weChatGoodCustomerInfo(@QueryMap Map<String, String> map);

}
