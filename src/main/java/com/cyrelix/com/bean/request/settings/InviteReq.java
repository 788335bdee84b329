/*
 * Request wrapping a single invite token, set only through the constructor.
 */
package com.cyrelix.com.bean.request.settings;

import com.cyrelix.com.base.BaseRequestParams;

public class InviteReq extends BaseRequestParams {

    String inviteToken;

    public InviteReq(String token) {
        this.inviteToken = token;
    }
}
