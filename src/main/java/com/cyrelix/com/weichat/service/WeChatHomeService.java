/*
 * Declares the Retrofit calls behind the WeChat home page: loading its info, uploading a settings
 * file, changing the shop sign and price settings, and fetching the shop link and QR code as
 * Strings. Each returns an Observable wrapping JsonResponse.
 */
package com.cyrelix.com.weichat.service;

import com.cyrelix.com.rx.JsonResponse;
import com.cyrelix.com.weichat.response.HomeInfo;
import com.cyrelix.com.weichat.response.UploadFileResult;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The upload is a multipart POST with a single part, so the caller must build the
 * MultipartBody.Part itself, including its form name and file body.
 */
public interface WeChatHomeService {

    //微信首页展示
    @GET("appforweachat/index/info")
    Observable<JsonResponse<HomeInfo>> weChatHomeInfo();

    //微信首页的设置上传文件
    @Multipart
    @POST("appforweachat/index/fileUpload")
    Observable<JsonResponse<UploadFileResult>> weChatHomeFileUpload(@Part MultipartBody.Part file);

    //微信首页的设置修改店铺招牌
    @PUT("appforweachat/index/setting")
    Observable<JsonResponse<String>> weChatHomeSetting(@QueryMap Map<String, String> map);


    //微信首页的设置修改商品的价格
    @POST("appforweachat/index/open")
    Observable<JsonResponse<String>> weChatHomeOpen(@QueryMap Map<String, String> map);

    //微信首页的我的微店
    @POST("appforweachat/index/my/weidian")
    Observable<JsonResponse<String>> weChatHomeWeidian();

    //微信首页的二维码
    @GET("appforweachat/index/qrcode")
    Observable<JsonResponse<String>> weChatHomeQrcode();

}
