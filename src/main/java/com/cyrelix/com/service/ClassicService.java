package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.ClassicBean;
import com.cyrelix.com.bean.respones.GoodsListBean;
import com.cyrelix.com.bean.respones.ProItemListBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Category and product list calls on the main host, parameters in the query string.
 */
public interface ClassicService {
    //商品分类
    @POST("queryMallClassify.do")
    Observable<JsonResponse<List<ClassicBean>>> queryMallClassify(@QueryMap Map<String, String> params);

    //V3 子分类
    @POST("v3/queryClassifyByParentV3.do")
    Observable<JsonResponse<List<ClassicBean>>> queryClassifyByParentV3(@QueryMap Map<String, String> params);

    //商品列表
    @POST("queryProductList.do")
    Observable<JsonResponse<GoodsListBean>> queryProductList(@QueryMap Map<String, String> params);

    //商品规格
    @POST("queryProdSpecList.do")
    Observable<JsonResponse<List<ProItemListBean>>> queryProdSpecList(@QueryMap Map<String, String> params);
}
