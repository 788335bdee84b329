/*
 * Query parameters for the hot request: type is set through setType, and wechat starts at 0.
 */
package com.cyrelix.com.home.hottest;

import com.cyrelix.com.base.BaseRequestParams;

public class HottestReq extends BaseRequestParams {

    /**
     * 类型
     */
    private Integer type;

    private Integer wechat = 0;

public void  setType(Integer code){
    this.type=code;

}

}
