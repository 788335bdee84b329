/*
 * Declares one parameterless POST that returns the global floating-window text wrapped in
 * JsonResponse.
 */
package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.FloatWindowBean;
import com.cyrelix.com.rx.JsonResponse;

import retrofit2.http.POST;

import rx.Observable;

public interface FloatWindowService {
    //全局悬浮窗文本信息查询接口
    @POST("app/index/floatwindow")
    Observable<JsonResponse<FloatWindowBean>> floatwindow();
}
