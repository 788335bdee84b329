/*
 * One parameterless GET that returns purchase notices as a list of IndexNotifyBean, the same type
 * that DealService passes to WindowNotifyManager.
 */
package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.IndexNotifyBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface IndexNotifyService {
    //通知购买接口
    @GET("app/product/index/notify")
    Observable<JsonResponse<List<IndexNotifyBean>>> indexNotify();
}
