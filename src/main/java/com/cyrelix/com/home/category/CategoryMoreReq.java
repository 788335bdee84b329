/*
 * Write-only request for one page of recommended products in a category.
 */
package com.cyrelix.com.home.category;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Page of recommended products of a category (-1 for the home page).
 */
public class CategoryMoreReq extends BaseRequestParams {

    /**
     * Boxed, so a field that is never set stays null rather than 0.
     */
    private Integer classifyId;
    private Integer pageNo;

    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }
}
