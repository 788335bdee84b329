package com.cyrelix.com.home.invite;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Page of invited friends or the invite ranking.
 */
public class InviteDetailReq extends BaseRequestParams {

    /**
     * Write-only request fields that stay null until their setters run; type picks the listing,
     * and pageNo picks the page.
     */
    private Integer type;
    private Integer pageNo;

    public void setType(Integer type) {
        this.type = type;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }
}
