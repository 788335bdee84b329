/*
 * Write-only request for one page of recent new products in one second-level category, with a type
 * selector.
 */
package com.cyrelix.com.home.dayup;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Page of the last seven days' new products of one category.
 */
public class DayUpMoreReq extends BaseRequestParams {

    /**
     * All fields are boxed, so any value never set stays null instead of 0.
     */
    private Integer type;
    private Integer secondClassifyId;
    private Integer pageNo;

    public void setType(Integer type) {
        this.type = type;
    }

    public void setSecondClassifyId(Integer secondClassifyId) {
        this.secondClassifyId = secondClassifyId;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }
}
