package com.cyrelix.com.bean.request;

/**
 * Holds a numeric type and a job id set through setters. Unlike the other request classes, it has
 * no getters and does not extend BaseRequestParams.
 */
public class DialogReq {

    private int type;
    private String jobId;

    public void setType(int type) {
        this.type = type;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

}
