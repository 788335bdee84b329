/*
 * Holds an addressId and a detailJson string as request parameters; both are null until set.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

public class WeChatOrderGenerateConfirmReq extends BaseRequestParams {
    // 收货地址ID
    private Integer addressId;
    // 订单详情、即立即购买商品详情
    private String detailJson;

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    /**
     * The JSON text is stored as given, with no parsing or validation here.
     */
    public void setDetailJson(String detailJson) {
        this.detailJson = detailJson;
    }
}
