/*
 * Declares image search, a multipart POST that sends one image part plus query parameters and
 * returns a list of matching ProductsBean items.
 */
package com.cyrelix.com.service.imgsearch;

import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface SearchPicService {

    @Multipart
    @POST("app/product/search/byPic")
    Observable<JsonResponse<List<ProductsBean>>> searchByPic(@QueryMap Map<String, String> params , @Part MultipartBody.Part file);


}
