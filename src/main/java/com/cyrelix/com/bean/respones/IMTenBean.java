/*
 * Holds group counts, a list of user head images and a collage number; the count getters return 0
 * for missing values, so the counts can be used in arithmetic directly.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

public class IMTenBean {

    /**
     * userHeads : []
     * needNum : null
     * payNum : 0
     * collageNo :
     */

    private Integer needNum;
    /**
     * These three fields have package access, unlike needNum, so other code in this package can
     * reach them directly.
     */
    List<String> userHeads;
    Integer payNum;
    String  collageNo;

    public int getNeedNum() {
        return needNum == null?0:needNum;
    }

    public void setNeedNum(Integer needNum) {
        this.needNum = needNum;
    }

    public List<String> getUserHeads() {
        return userHeads;
    }

    public void setUserHeads(List<String> userHeads) {
        this.userHeads = userHeads;
    }

    public int getPayNum() {
        return payNum == null?0:payNum;
    }

    public void setPayNum(Integer payNum) {
        this.payNum = payNum;
    }

    public String getCollageNo() {
        return collageNo;
    }

    public void setCollageNo(String collageNo) {
        this.collageNo = collageNo;
    }
}
