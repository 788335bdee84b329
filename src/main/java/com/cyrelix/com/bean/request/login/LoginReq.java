package com.cyrelix.com.bean.request.login;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Request of the V2 login calls; no member is set.
 */
public class LoginReq extends BaseRequestParams {
}
