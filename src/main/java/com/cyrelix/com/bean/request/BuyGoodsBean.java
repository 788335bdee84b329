/*
 * Plain write-only holder of product code, sku id and count. The int fields are 0 until their
 * setters run.
 */
package com.cyrelix.com.bean.request;

/**
 * One size line of a purchase; the list is sent as detailJson.
 */
public class BuyGoodsBean {

    private String prodCode;
    private int skuId;
    private int num;

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
