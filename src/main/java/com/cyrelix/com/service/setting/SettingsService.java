package com.cyrelix.com.service.setting;

import com.cyrelix.com.bean.respones.settings.Qualification;
import com.cyrelix.com.bean.respones.settings.UserInfo;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 设置相关
 *
 */
public interface SettingsService {
    /**
     * 个人信息
     */
    @GET("setting/app/get/personal")
    Observable<JsonResponse<UserInfo>> personal();

    /**
     * 商户资质
     */
    @GET("setting/app/get/qualification")
    Observable<JsonResponse<Qualification>> qualification();


    /**
     * 修改店铺名称
     */
    @PUT("setting/app/set/shopname")
    Observable<JsonResponse<String>> shopname(@QueryMap Map<String, String> params);


    /**
     * 修改支付宝账号
     */
    @PUT("setting/app/set/aliaccount")
    Observable<JsonResponse<String>> aliaccount(@QueryMap Map<String, String> params);

    /**
     * 注销账号
     */
    @POST("v3/app/login/del")
    Observable<JsonResponse<String>> cancelAccount(@QueryMap Map<String, String> params);

    /**
     * 被邀请(商家)
     */
    @PUT("setting/app/set/inviter")
    Observable<JsonResponse<String>> inviter(@QueryMap Map<String, String> params);
}
