/*
 * Only skuId and num, both set through setters and 0 until they are set.
 */
package com.cyrelix.com.bean.request;

/**
 * One size line added to the cart; the list is sent as detailJson.
 */
public class CarBean {

    private int skuId;
    private int num;

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
