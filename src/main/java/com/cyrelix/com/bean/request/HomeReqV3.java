package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Request of the old home V3 calls; no member is set.
 */
public class HomeReqV3 extends BaseRequestParams {
}
