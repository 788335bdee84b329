/*
 * Holds a wechat id and a tradeSplitOrderId as request parameters; neither has a default, so both
 * are null until set.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

public class WeChatOrderFinishReq extends BaseRequestParams {

    private Integer wechat;
    //拆单id
    private String tradeSplitOrderId;

    public void setWechat(Integer wechat) {
        this.wechat = wechat;
    }

    public void setTradeSplitOrderId(String tradeSplitOrderId) {
        this.tradeSplitOrderId = tradeSplitOrderId;
    }
}
