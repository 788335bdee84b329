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
 * Log file upload: the file goes as a part, the other values in the query string.
 */
public interface LogService {
    //上传日志
    @Multipart
    @POST("imgUploadForAndroid.do")
    Observable<JsonResponse<UploadRsp>> imgUploadForAndroid(@QueryMap Map<String, String> params, @Part MultipartBody.Part file);
}
