/*
 * Request body on BaseRequestParams for single-product, multi-product and paged favourite calls,
 * with setters only. The Integer paging fields stay null until set.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Favourites: add or remove products, or page through them.
 */
public class CollectPeq extends BaseRequestParams {

    /**
     * Use prodCode for one product and prodCodes for several; prodCodes takes text the caller has
     * already built, not a list.
     */
    private String prodCode;
    private String prodCodes; // JSON 数组
    private Integer pageNo;
    private Integer pageSize;

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setProdCodes(String prodCodes) {
        this.prodCodes = prodCodes;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
