/*
 * Request body on BaseRequestParams for either a paged list or a single activity, with setters
 * only. Fields a call does not need stay null.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Group-buy list page or one group-buy activity.
 */
public class PingTuanPeq extends BaseRequestParams {

    /**
     * activityCode picks one activity, while activityStatus, pageNo and pageSize shape a paged
     * list.
     */
    private String activityCode;
    private Integer activityStatus;
    private Integer pageNo;
    private Integer pageSize;

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityStatus(Integer activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
