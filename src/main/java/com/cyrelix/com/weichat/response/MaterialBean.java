/*
 * Read-only page of materials: its pageNum, whether another page follows, and that page's
 * DetailExtraMaterial items.
 */
package com.cyrelix.com.weichat.response;

import java.util.List;

/**
 * One page of materials.
 */
public class MaterialBean {

    private int pageNum;
    private boolean hasNextPage;
    private List<DetailExtraMaterial> list;

    public int getPageNum() {
        return pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<DetailExtraMaterial> getList() {
        return list;
    }
}
