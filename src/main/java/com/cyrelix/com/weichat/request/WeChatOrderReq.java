/*
 * Write-only paged order query, with filter fields orderStatus and wechat plus pageNo and
 * pageSize. As boxed Integers, unset values stay null rather than 0.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Page of shop orders or return orders.
 */
public class WeChatOrderReq extends BaseRequestParams {

    private Integer orderStatus;
    private Integer wechat;
    private Integer pageNo;
    private Integer pageSize;

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setWechat(Integer wechat) {
        this.wechat = wechat;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
