package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.MyCenterBean;
import com.cyrelix.com.bean.respones.MyMessageBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Account centre calls on the main host, parameters in the query string.
 */
public interface MyMessageService {
    //个人中心信息
    @POST("queryAppCenterInfo.do")
    Observable<JsonResponse<MyMessageBean>> queryAppCenterInfo();

    //我的信息
    @POST("queryMyInfo.do")
    Observable<JsonResponse<MyCenterBean>> queryMyInfo();

    //V3 我的信息
    @POST("v3/queryMyInfoV3.do")
    Observable<JsonResponse<MyCenterBean>> queryMyInfoV3();

    //绑定银行卡
    @POST("addbankcard.do")
    Observable<JsonResponse<String>> addbankcard(@QueryMap Map<String, String> params);

    //修改头像
    @POST("updateHeadImgUrl.do")
    Observable<JsonResponse<String>> updateHeadImgUrl(@QueryMap Map<String, String> params);

    //申请合伙人（公益站点）
    @POST("ApplicationForPartner.do")
    Observable<JsonResponse<String>> ApplicationForPartner(@QueryMap Map<String, String> params);
}
