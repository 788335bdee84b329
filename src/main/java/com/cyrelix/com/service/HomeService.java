package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.GoodsListBean;
import com.cyrelix.com.bean.respones.HomeBean;
import com.cyrelix.com.bean.respones.MessageBean;
import com.cyrelix.com.bean.respones.MessageListBean;
import com.cyrelix.com.bean.respones.NewGoodsListBean;
import com.cyrelix.com.bean.respones.NewHomeBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Home, notice and product list calls on the main host, parameters in the query string.
 */
public interface HomeService {
    //首页数据
    @POST("queryMallIndex.do")
    Observable<JsonResponse<HomeBean>> queryMallIndex();

    //V3首页  商品列表展示
    @POST("v3/queryIndexV3.do")
    Observable<JsonResponse<NewHomeBean>> queryIndexV3(@QueryMap Map<String, String> params);

    //未读消息数
    @POST("v3/queryIndexMsg.do")
    Observable<JsonResponse<Integer>> queryIndexMsg();

    //消息列表
    @POST("queryNoticeList.do")
    Observable<JsonResponse<MessageListBean>> queryNoticeList(@QueryMap Map<String, String> params);

    //消息详情
    @POST("queryNoticeDetail.do")
    Observable<JsonResponse<MessageBean>> queryNoticeDetail(@QueryMap Map<String, String> params);

    //条件查询商品
    @POST("queryProductListForCondition.do")
    Observable<JsonResponse<GoodsListBean>> queryProductListForCondition(@QueryMap Map<String, String> params);

    //V3 条件查询商品
    @POST("v3/queryProductListForConditionV3.do")
    Observable<JsonResponse<NewGoodsListBean>> queryProductListForConditionV3(@QueryMap Map<String, String> params);

    //常用商品
    @POST("queryUserCommon.do")
    Observable<JsonResponse<NewGoodsListBean>> queryUserCommon(@QueryMap Map<String, String> params);
}
