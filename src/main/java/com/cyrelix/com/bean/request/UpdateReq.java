/*
 * Request parameters that add only a version string, set through setVersion, to the base request
 * fields.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

public class UpdateReq extends BaseRequestParams {

    String version;

    public void setVersion(String version) {
        this.version = version;
    }
}
