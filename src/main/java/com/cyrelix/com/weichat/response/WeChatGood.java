/*
 * Holds one page of product rows as ListBean items, together with paging counts, flags for
 * previous and next pages, and a totalAmount string.
 */
package com.cyrelix.com.weichat.response;

import java.util.List;

public class WeChatGood {

    private int pageNum;
    private int pageSize;
    private int total;
    private int startRow;
    private int pages;
    private String totalAmount;
    private boolean hasPrePage;
    private boolean hasNextPage;
    /**
     * No setters exist, so each field keeps its Java default (0, false or null) unless assigned by
     * other means; getList can return null, so callers should check before iterating.
     */
    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean isHasPrePage() {
        return hasPrePage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<ListBean> getList() {
        return list;
    }


}
