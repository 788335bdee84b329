/*
 * Carries a refundNo and a wechat id, which is 0 until setWechat replaces it.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

public class WeChatReturnOrderDetailReq extends BaseRequestParams {

    private String refundNo;
    //微店id
    private Integer wechat = 0;

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setWechat(Integer wechat) {
        this.wechat = wechat;
    }
}
