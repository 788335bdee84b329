package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.BanlanceBean;
import com.cyrelix.com.bean.respones.BanlanceDetailsList;
import com.cyrelix.com.bean.respones.CommissionBean;
import com.cyrelix.com.bean.respones.PointBeanList;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Wallet, points and commission calls on the main host. The two get*.do reads are GETs like
 * getHotPhone.do; the rest are POSTs with query parameters.
 */
public interface BanlaceService {
    //钱包信息
    @GET("getWalletInfo.do")
    Observable<JsonResponse<BanlanceBean>> getWalletInfo();

    //钱包余额
    @GET("getWalletAmount.do")
    Observable<JsonResponse<String>> getWalletAmount();

    //我的积分
    @POST("myPoint.do")
    Observable<JsonResponse<PointBeanList>> myPoint(@QueryMap Map<String, String> params);

    //佣金提现
    @POST("withdrawForCommission.do")
    Observable<JsonResponse<String>> withdrawForCommission(@QueryMap Map<String, String> params);

    //我的佣金
    @POST("myCommission.do")
    Observable<JsonResponse<CommissionBean>> myCommission(@QueryMap Map<String, String> params);

    //余额明细
    @POST("queryBalanceLogList.do")
    Observable<JsonResponse<BanlanceDetailsList>> queryBalanceLogList(@QueryMap Map<String, String> params);
}
