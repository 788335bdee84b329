/*
 * Request body for a coupon page, set through setters only. It pages with pageNum, where several
 * sibling requests use pageNo, so match the name when copying code between them.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Page of coupons of one type.
 */
public class CouponReq extends BaseRequestParams {

    private Integer type;
    private Integer pageNum;
    private Integer pageSize;

    public void setType(Integer type) {
        this.type = type;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
