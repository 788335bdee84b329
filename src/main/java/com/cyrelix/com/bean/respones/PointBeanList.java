/*
 * Pairs a point total kept as text with one page of PointLogModelListBean records, all read-only.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

/**
 * The point total with one page of point records; hasNext defaults to false when absent.
 */
public class PointBeanList {

    /**
     * A String, so a caller must parse it before doing any arithmetic with it.
     */
    private String point;
    private boolean hasNext;
    private List<PointLogModelListBean> pointLogModelList;

    public String getPoint() {
        return point;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public List<PointLogModelListBean> getPointLogModelList() {
        return pointLogModelList;
    }
}
