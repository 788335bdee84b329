/*
 * Paged V3 list request with four Integer fields, each null until its setter runs. It has no
 * getters.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Request of the V3 goods list by home menu type and class.
 */
public class HomeReqV3 extends BaseRequestParams {
    private Integer type;
    private Integer classId;
    private Integer pageNo;
    private Integer pageSize;

    public void setType(Integer type) {
        this.type = type;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
