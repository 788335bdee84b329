/*
 * Holds a product list and a more-pages flag, both exposed through getters only, with no setters.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

/**
 * One page of products.
 */
public class GoodsListBean {
    private boolean hasNextPage;
    private List<GoodsBean> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<GoodsBean> getList() {
        return list;
    }
}
