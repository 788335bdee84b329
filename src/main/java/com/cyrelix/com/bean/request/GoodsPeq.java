/*
 * Request body on BaseRequestParams that serves both a lookup by product code and a paged listing.
 * It has setters only, and every field stays null until set.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Product detail or sizes by product code, or a page of activity products.
 */
public class GoodsPeq extends BaseRequestParams {

    /**
     * The detail and size lookups need only this field; classifyId, type, pageNo and pageSize
     * belong to the paged list.
     */
    private String prodCode;
    private Integer classifyId;
    private Integer type;
    private Integer pageNo;
    private Integer pageSize;

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
