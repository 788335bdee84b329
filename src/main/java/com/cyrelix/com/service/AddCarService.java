package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.ActivityAddCartBean;
import com.cyrelix.com.bean.respones.CarList;
import com.cyrelix.com.bean.respones.NewCarBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Cart calls on the main host. addCart is form-encoded, as in FightListService; the others send
 * their parameters in the query string.
 */
public interface AddCarService {
    //添加购物车
    @POST("addCart.do")
    @FormUrlEncoded
    Observable<JsonResponse<String>> addCart(@FieldMap Map<String, String> params);

    //活动商品加入购物车
    @POST("activity/add/cart")
    Observable<JsonResponse<ActivityAddCartBean>> activityAddCart(@QueryMap Map<String, String> params);

    //移除购物车商品
    @POST("removeProdFromCart.do")
    Observable<JsonResponse<String>> removeProdFromCart(@QueryMap Map<String, String> params);

    //增减购物车商品数量
    @POST("addOrReduceGoodsFromCart.do")
    Observable<JsonResponse<String>> addOrReduceGoodsFromCart(@QueryMap Map<String, String> params);

    //批量增减购物车商品
    @POST("addOrReduceBatchCart.do")
    Observable<JsonResponse<String>> addOrReduceBatchCart(@QueryMap Map<String, String> params);

    //购物车列表
    @POST("queryCartList.do")
    Observable<JsonResponse<List<CarList>>> queryCartList();

    //V3 获取购物车列表
    @POST("v3/queryMallCartListSplitByProdV3.do")
    Observable<JsonResponse<NewCarBean>> queryMallCartListSplitByProdV3();

    //购物车商品数量
    @POST("queryCartProdNum.do")
    Observable<JsonResponse<Integer>> queryCartProdNum();
}
