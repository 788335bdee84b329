/*
 * Carries commission totals as strings, a link string, a hasNext flag and one page of entries in
 * commissionModelList, typed by PointLogModelListBean.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

public class CommissionBean {

    /**
     * availCommission : 12.2222
     * sumCommission : 22.22222
     * hasNext : true
     */

    private String availCommission;
    /**
     * Kept as a string, like availCommission, whose example has several decimals, so no rounding
     * happens here; callers parse it if they need arithmetic.
     */
    private String sumCommission;
    private String h5Url;
    /**
     * Primitive, so a value missing from the data reads as false.
     */
    private boolean hasNext;
    private List<PointLogModelListBean> commissionModelList;

    public String getAvailCommission() {
        return availCommission;
    }

    public void setAvailCommission(String availCommission) {
        this.availCommission = availCommission;
    }

    public String getSumCommission() {
        return sumCommission;
    }

    public void setSumCommission(String sumCommission) {
        this.sumCommission = sumCommission;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<PointLogModelListBean> getCommissionModelList() {
        return commissionModelList;
    }

    public void setCommissionModelList(List<PointLogModelListBean> commissionModelList) {
        this.commissionModelList = commissionModelList;
    }

}
