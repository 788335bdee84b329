/*
 * Request body that several order and after-sale calls share. It carries three kinds of id, a
 * search string and paging, all through setters only.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Order, split order or return order for the order and after-sale calls.
 */
public class RefundReq extends BaseRequestParams {

    /**
     * Each id has its own setter, and the ids a call does not need stay null.
     */
    private String orderId;
    private String splitOrderId;
    private String returnOrderId;
    /**
     * searchInfo goes along with pageNo and pageSize; no trimming or check happens here.
     */
    private String searchInfo;
    private Integer pageNo;
    private Integer pageSize;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSplitOrderId(String splitOrderId) {
        this.splitOrderId = splitOrderId;
    }

    public void setReturnOrderId(String returnOrderId) {
        this.returnOrderId = returnOrderId;
    }

    public void setSearchInfo(String searchInfo) {
        this.searchInfo = searchInfo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
