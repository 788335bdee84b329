/*
 * One page of collected items. hasNextPage tells whether another page exists, and pageNum tells
 * which page this is.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

/**
 * One page of collected products.
 */
public class CollectListBean {
    private List<CollectBean> list;
    private int pageNum;
    private boolean hasNextPage;

    public List<CollectBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
