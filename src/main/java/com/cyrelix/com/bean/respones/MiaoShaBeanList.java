/*
 * Pages flash-sale products with the current page number and a more-pages flag, all read-only; the
 * element type is a nested home-page bean rather than a type declared in this class.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

/**
 * One page of flash-sale products.
 */
public class MiaoShaBeanList {
    private List<NewHomeBean.ProductListBean> list;
    private int pageNum;
    private boolean hasNextPage;

    public List<NewHomeBean.ProductListBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * Named by BengqiBuyFragment only; the list holds NewHomeBean.ProductListBean.
     */
    public static class ListBean {
    }
}
