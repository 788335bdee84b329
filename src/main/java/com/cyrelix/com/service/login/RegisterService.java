/*
 * Declares the registration flow: send an SMS code, check whether the phone is registered,
 * register, then write an invitation or authorization code. Every call takes its map as URL query
 * parameters, including the register POST and the write PUT.
 */
package com.cyrelix.com.service.login;

import com.cyrelix.com.bean.respones.login.RegisterFirstBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * sendSms and phoneCheck repeat LoginService's paths and types, so both interfaces reach the same
 * endpoints.
 */
public interface RegisterService {

    /**
     * 手机号登陆 验证码
     * @param params
     * @return
     */
    @POST("sendSms.do")
    Observable<JsonResponse<String>> sendSms(@QueryMap Map<String, String> params);

    /**
     * 手机号登陆 验证手机号是否被注册
     * @param params
     * @return
     */
    @GET("v3/app/login/check")
    Observable<JsonResponse<Boolean>> phoneCheck(@QueryMap Map<String, String> params);

    /**
     * 注册账号
     * @param params
     * @return
     */
    @POST("v3/app/login/register")
    Observable<JsonResponse<RegisterFirstBean>> register(@QueryMap  Map<String,String> params);
    /**
     * 注册账号 填写邀请码 或者授权码
     * @param params
     * @return
     */
    @PUT("v3/app/login/write")
    Observable<JsonResponse<RegisterFirstBean>> registerWrite(@QueryMap Map<String, String> params);



}
