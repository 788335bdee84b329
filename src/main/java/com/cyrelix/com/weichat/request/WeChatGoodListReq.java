/*
 * Parameters for a paged shop list: filtered by weidianId and name, sorted by orderField and
 * orderType, and paged by pageNo and pageSize. The setters are write-only, and every field is a
 * reference type, so a value that is never set stays null.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Page of the shop's products or customers.
 */
public class WeChatGoodListReq extends BaseRequestParams {

    private String weidianId;
    private String name;
    private Integer orderField;
    private Integer orderType;
    private Integer pageNo;
    private Integer pageSize;

    public void setWeidianId(String weidianId) {
        this.weidianId = weidianId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderField(Integer orderField) {
        this.orderField = orderField;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
