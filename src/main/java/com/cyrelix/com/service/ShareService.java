package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.WebShareBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Share calls on the main host.
 */
public interface ShareService {
    //邀请码
    @POST("queryInviteToken.do")
    Observable<JsonResponse<String>> queryInviteToken();

    //分享商品
    @POST("appShareProduct.do")
    Observable<JsonResponse<WebShareBean>> appShareProduct(@QueryMap HashMap<String, String> params);
}
