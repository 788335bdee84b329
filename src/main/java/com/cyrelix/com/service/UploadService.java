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
 * Image upload: the file goes as a part, the other values in the query string.
 */
public interface UploadService {
    //上传图片
    @Multipart
    @POST("imgUpload.do")
    Observable<JsonResponse<UploadRsp>> upLoad(@QueryMap Map<String, String> params, @Part MultipartBody.Part file);
}
