/*
 * Pairs an int type with a picture address; it has setters only, with no getters.
 */
package com.cyrelix.com.bean.respones;

/**
 * An uploaded picture of the registration data, sent as json.
 */
public class ShopImgBean {
    private int type;
    private String url;

    /**
     * Leaves type at 0 and url null; the two-argument constructor sets both in one call.
     */
    public ShopImgBean() {
    }

    public ShopImgBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
