/*
 * Paged request with orderStatus, pageNum and pageSize, all Integer and null until set.
 */
package com.cyrelix.com.bean.request.order;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Page of group-buy orders or refunds.
 */
public class CollageOrderReq extends BaseRequestParams {

    private Integer orderStatus;
    private Integer pageNum;
    private Integer pageSize;

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
