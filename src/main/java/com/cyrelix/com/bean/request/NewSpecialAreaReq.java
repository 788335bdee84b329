package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Request of the special area detail; no member is set.
 */
public class NewSpecialAreaReq extends BaseRequestParams {
}
