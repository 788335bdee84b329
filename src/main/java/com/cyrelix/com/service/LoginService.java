package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.LoginBean;
import com.cyrelix.com.bean.respones.checkFlagBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Older login and password calls on the main host, parameters in the query string; the calls that
 * carry the login password send it in a form body instead, out of the URL.
 */
public interface LoginService {
    //完善信息
    @POST("writeInfo.do")
    Observable<JsonResponse<checkFlagBean>> writeInfo(@QueryMap Map<String, String> params);

    //密码登录
    @POST("loginByPwd.do")
    @FormUrlEncoded
    Observable<JsonResponse<LoginBean>> loginByPwd(@FieldMap Map<String, String> params);

    //验证码登录
    @POST("phoneLogin.do")
    Observable<JsonResponse<LoginBean>> phoneLogin(@QueryMap Map<String, String> params);

    //注册
    @POST("newUserRegister.do")
    Observable<JsonResponse<LoginBean>> newUserRegister(@QueryMap Map<String, String> params);

    //重置支付密码
    @POST("resetPayPwd.do")
    Observable<JsonResponse<String>> resetPayPwd(@QueryMap Map<String, String> params);

    //忘记登录密码
    @POST("fogetLoginPwd.do")
    Observable<JsonResponse<String>> fogetLoginPwd(@QueryMap Map<String, String> params);

    //重置登录密码
    @POST("resetLoginPwd.do")
    @FormUrlEncoded
    Observable<JsonResponse<String>> resetLoginPwd(@FieldMap Map<String, String> params);

    //发送验证码
    @POST("sendSms.do")
    Observable<JsonResponse<String>> sendSms(@QueryMap Map<String, String> params);
}
