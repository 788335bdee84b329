/*
 * Holds a small image as an int id, a larger one as a URL string, and a jump target. Values are
 * set once, then read through getters only.
 */
package com.cyrelix.com.bean.bindbean;

public class ImgBean {
    private int smallId;
    private String bigUrl;
    private String jumpUrl;
    public ImgBean(int smallId,String bigUrl,String jumpUrl){
        this.smallId=smallId;
        this.bigUrl=bigUrl;
        this.jumpUrl=jumpUrl;
    }

    public int getSmallId() {
        return smallId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getBigUrl() {

        return bigUrl;
    }
}
