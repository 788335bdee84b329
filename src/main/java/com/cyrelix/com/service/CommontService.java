package com.cyrelix.com.service;

import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Feedback, advert picture and image upload on the main host. upLoad sends the image as a file
 * part and its other values in the query string, as SearchPicService does.
 */
public interface CommontService {
    //意见反馈
    @POST("feedBack.do")
    Observable<JsonResponse<String>> feedBack(@QueryMap Map<String, String> params);

    //推荐广告图
    @POST("queryRecAdvertisementPic.do")
    Observable<JsonResponse<String>> queryRecAdvertisementPic();

    //上传图片
    @Multipart
    @POST("imgUpload.do")
    Observable<JsonResponse<UploadRsp>> upLoad(@QueryMap Map<String, String> params, @Part MultipartBody.Part file);
}
