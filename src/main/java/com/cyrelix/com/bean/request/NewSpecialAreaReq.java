/*
 * Request for one page of a moodle detail, with the page size fixed.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Request of one page of a special area (moodle) detail.
 */
public class NewSpecialAreaReq extends BaseRequestParams {
    private Integer moodleId;
    private Integer pageNo;
    /**
     * Starts at 10 and has no setter, so every request built from this class asks for pages of 10;
     * only moodleId and pageNo vary.
     */
    private Integer pageSize = 10;

    public void setMoodleId(Integer moodleId) {
        this.moodleId = moodleId;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }
}
