/*
 * Request parameters for the home index call; wechat is 0 until set.
 */
package com.cyrelix.com.home.home;

import com.cyrelix.com.base.BaseRequestParams;

public class HomeReq extends BaseRequestParams {
    private Integer wechat = 0;

    public void setWechat(int wechat) {
        this.wechat = wechat;
    }
}
