/*
 * Request carrying a page number, page size and play number, written only through setters; unset
 * int fields stay 0.
 */
package com.cyrelix.com.bean.request.live;

import com.cyrelix.com.base.BaseRequestParams;

public class InLiveReq extends BaseRequestParams {

    int pageNo;

    String playNo;

    int pageSize;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPlayNo(String playNo) {
        this.playNo = playNo;
    }

    public void setPageSize(int size) {
        pageSize = size;
    }
}
