/*
 * Request wrapping a single shop name, set only through the constructor.
 */
package com.cyrelix.com.bean.request.settings;

import com.cyrelix.com.base.BaseRequestParams;

public class ShopNamReq extends BaseRequestParams {

    String shopName;

    public ShopNamReq(String shopName) {
        this.shopName = shopName;
    }
}
