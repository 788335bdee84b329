/*
 * Carries a product code as a request parameter, on top of the inherited base request fields.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

public class DetailExtraReq extends BaseRequestParams {
    private String prodCode;

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }
}
