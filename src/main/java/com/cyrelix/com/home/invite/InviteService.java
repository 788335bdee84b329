/*
 * Retrofit endpoints for invite info, its detail log and the rank list. The last two send their
 * map entries as URL query parameters.
 */
package com.cyrelix.com.home.invite;

import com.cyrelix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface InviteService {

    @POST("queryInviteFriendInfo")
    Observable<JsonResponse<InviteBean>> queryInviteFriendInfo();

    @POST("queryInviteFriendDetailLog")
    Observable<JsonResponse<InviteDetailBean>> queryInviteFriendDetailLog(@QueryMap Map<String, String> maps);

    /**
     * 邀请排行榜
     */
    @POST("app/listInviteRank")
    Observable<JsonResponse<InviteList>> listInviteRank(@QueryMap Map<String, String> maps);

}
