package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.DialogBean;
import com.cyrelix.com.bean.respones.HomePropUp;
import com.cyrelix.com.rx.JsonResponse;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Home pop-ups: the user pop-up list on the WeChat host, the prop-up on the main host.
 */
public interface DialogService {
    //首页弹窗
    @POST("app/index/popup")
    Observable<JsonResponse<List<DialogBean>>> queryPopupByUserId(@QueryMap HashMap<String, String> params);

    //首页道具弹窗
    @GET("getHomePropUp.do")
    Observable<JsonResponse<HomePropUp>> getHomePropUp();
}
