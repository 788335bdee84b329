/*
 * Paging parameters for a request, set only through setters; boxed Integers leave an unset value
 * null rather than 0.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Page of account records.
 */
public class WeChatBaseReq extends BaseRequestParams {

    private Integer pageNo;
    private Integer pageSize;

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
