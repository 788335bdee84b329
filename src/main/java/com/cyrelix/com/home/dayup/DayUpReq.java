/*
 * Parameters for the seven-day classify request: a product type, plus a wechat flag that stays 0.
 */
package com.cyrelix.com.home.dayup;

import com.cyrelix.com.base.BaseRequestParams;

public class DayUpReq extends BaseRequestParams {
    /**
     * 商品类型
     */
    private int type;

    /**
     * 是否是微信
     */
    private int wechat = 0;

    public void setType(int type) {
        this.type = type;
    }
}
