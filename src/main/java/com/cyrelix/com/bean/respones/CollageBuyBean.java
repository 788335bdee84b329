/*
 * Holds a collage number, a play number, a needed count and a list of user head image strings.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

public class CollageBuyBean {
    private String collageNo;
    private Integer needNum;
    private String playNo;
    private List<String> userHeads;

    public String getCollageNo() {
        return collageNo;
    }

    public void setCollageNo(String collageNo) {
        this.collageNo = collageNo;
    }

    /**
     * Returns 0 when needNum is null. Every other getter returns its field as stored, so userHeads
     * may be null.
     */
    public int getNeedNum() {
        if (needNum == null) return 0;
        return needNum;
    }

    public void setNeedNum(Integer needNum) {
        this.needNum = needNum;
    }

    public String getPlayNo() {
        return playNo;
    }

    public void setPlayNo(String playNo) {
        this.playNo = playNo;
    }

    public List<String> getUserHeads() {
        return userHeads;
    }

    public void setUserHeads(List<String> userHeads) {
        this.userHeads = userHeads;
    }
}
