/*
 * Paged record request with a type and a time range, all fields set through setters only.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Page of balance, commission or recharge records.
 */
public class PointReq extends BaseRequestParams {

    private Integer type;
    /**
     * beginTime and endTime are plain Strings, so this class checks neither their format nor that
     * begin comes before end.
     */
    private String beginTime;
    private String endTime;
    private Integer pageNo;
    private Integer pageSize;

    public void setType(Integer type) {
        this.type = type;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
