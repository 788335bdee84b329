/*
 * Paged request with a type, pageNum and pageSize, all Integer and null until their setters run.
 */
package com.cyrelix.com.bean.request.live;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Page of live rooms of one type.
 */
public class LiveListReq extends BaseRequestParams {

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
