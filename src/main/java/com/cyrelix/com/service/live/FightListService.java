/*
 * Declares the calls behind the group-buy screens: the collage list, a collage product and its
 * sizes, adding to the cart, stock reminders, the regular product size list and order
 * confirmation. The GET calls put their map in the URL query. addCart, addReminder and
 * orderConfirmV3 are form-encoded POSTs whose map becomes the request body, because @FieldMap only
 * works together with @FormUrlEncoded.
 */
package com.cyrelix.com.service.live;

import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.liveorvideo.FightList;
import com.cyrelix.com.bean.respones.CollageProduct;
import com.cyrelix.com.bean.respones.CollageProductSize;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * liveCollage is the only call here without parameters. orderConfirmV3 posts to the v6 order
 * confirm path, and sizeProduct shares its path with DetailService.
 */
public interface FightListService {
    /**
     * 拼购列表
     * @return
     */
    @GET("capi/collage/list")
    Observable<JsonResponse<FightList>> liveCollage();
    /**
     * 拼购商品详情
     * @param params
     * @return
     */
    @GET("capi/collage/product")
    Observable<JsonResponse<CollageProduct>> liveCollageProduct(@QueryMap Map<String, String> params);
    /**
     * 拼购商品相对于尺码信息
     * @param params
     * @return
     */
    @GET("capi/collage/productSize")
    Observable<JsonResponse<CollageProductSize>> liveCollageProductSize(@QueryMap Map<String, String> params);
    /**
     * 添加购物车接口
     * @param params
     * @return
     */
    @POST("addCart.do")
    @FormUrlEncoded
    Observable<JsonResponse<String>> addCart(@FieldMap Map<String, String> params);
    /**
     * 设置补货提醒
     * @param params
     * @return
     */
    @POST("app/product/add/reminder")
    @FormUrlEncoded
    Observable<JsonResponse<String>> addReminder(@FieldMap Map<String, String> params);
    /**
     * 商品详情 尺码
     * @param params
     * @return
     */
    @GET("app/product/size")
    Observable<JsonResponse<DetailSizeBean>> sizeProduct(@QueryMap Map<String, String> params);
    /**
     * 下单 拼购
     * @param params
     * @return
     */
    @POST("v6/orderConfirmV6.do")
    @FormUrlEncoded
    Observable<JsonResponse<SendOrderBean>> orderConfirmV3(@FieldMap Map<String, String> params);
}
