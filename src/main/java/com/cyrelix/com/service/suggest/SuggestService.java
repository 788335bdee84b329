/*
 * Retrofit API with one GET call that returns the hotline number, wrapped in JsonResponse, as an
 * RxJava Observable.
 */
package com.cyrelix.com.service.suggest;

import com.cyrelix.com.rx.JsonResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface SuggestService {
	
	/**
	 * 热线电话
	 */
	@GET("getHotPhone.do")
	Observable<JsonResponse<String>> getHotPhone();
	
}
