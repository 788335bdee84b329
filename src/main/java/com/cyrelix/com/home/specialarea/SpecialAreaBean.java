/*
 * Holds one page of products behind getters only; nothing shown assigns the fields, so list can be
 * null and hasNextPage false when unfilled.
 */
package com.cyrelix.com.home.specialarea;

import com.cyrelix.com.home.common.ProductsBean;

import java.util.List;

/**
 * One page of special area products (pageClassifyProducts and modelDetail).
 */
public class SpecialAreaBean {
    private int pageNum;
    private boolean hasNextPage;
    private List<ProductsBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<ProductsBean> getList() {
        return list;
    }
}
