package com.cyrelix.com.service.login;

import com.cyrelix.com.bean.respones.login.RegisterFirstBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit interface for login and logout. The login calls use PUT; the code login's params travel
 * in the URL, the password login's in a form body, so the password stays out of the URL. sendSms
 * and phoneCheck share their paths with RegisterService.
 */
public interface LoginService {

    /**
     * 退出登陆
     * @return
     */
    @POST("v3/app/login/out")
    Observable<JsonResponse<String>> loginOut();

    /**
     * 手机号登陆
     * @param params
     * @return
     */
    @PUT("v3/app/login/phone")
    Observable<JsonResponse<RegisterFirstBean>> phoneLoginV2(@QueryMap Map<String, String> params);
    /**
     * 其他状态
     * @return
     */
    @GET("v3/app/login/userstatus")
    Observable<JsonResponse<RegisterFirstBean>> userstatus();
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
     * 密码登陆
     * @param params
     * @return json
     */
    @PUT("v3/app/login/password")
    @FormUrlEncoded
    Observable<JsonResponse<RegisterFirstBean>> passwordLoginV2(@FieldMap Map<String,String> params);



}
