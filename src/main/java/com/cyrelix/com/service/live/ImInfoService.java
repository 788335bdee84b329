/*
 * Declares one parameterless GET that returns ImUserInfo from the live IM user info path.
 */
package com.cyrelix.com.service.live;

import com.cyrelix.com.bean.respones.ImUserInfo;
import com.cyrelix.com.rx.JsonResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface ImInfoService {
    /**
     * im 信息接口
     * @return
     */
    @GET("live/im/userInfo")
    Observable<JsonResponse<ImUserInfo>> liveImUserInfo();
}
