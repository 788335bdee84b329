package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.AddressList;
import com.cyrelix.com.rx.JsonResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Address book calls on the main host, parameters in the query string.
 */
public interface AdressService {
    //新增地址
    @POST("addAddress.do")
    Observable<JsonResponse<String>> addAddress(@QueryMap Map<String, String> params);

    //编辑地址
    @POST("editAddress.do")
    Observable<JsonResponse<String>> editAddress(@QueryMap Map<String, String> params);

    //删除地址
    @POST("delAddress.do")
    Observable<JsonResponse<String>> delAddress(@QueryMap Map<String, String> params);

    //地址列表
    @POST("queryAddressList.do")
    Observable<JsonResponse<List<AddressList>>> queryAddressList();
}
