/*
 * Pages OrderBean summaries with the current page number and a more-pages flag, all read-only.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

/**
 * One page of orders.
 */
public class OrderListBean {
    private List<OrderBean> list;
    private int pageNum;
    private boolean hasNextPage;

    public List<OrderBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
