/*
 * Paged request by play number, filled only through setters.
 */
package com.cyrelix.com.bean.request.live;

import com.cyrelix.com.base.BaseRequestParams;

public class LivePreReq extends BaseRequestParams {

    Integer pageNo;

    String playNo;

    /**
     * Defaults to 10 until setPageSize runs, while pageNo stays null until setPageNum is called.
     */
    Integer pageSize = 10;

    public void setPageNum(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlayNo(String playNo) {
        this.playNo = playNo;
    }
}
