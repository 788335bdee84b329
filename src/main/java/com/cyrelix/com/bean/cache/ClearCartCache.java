/*
 * Groups one cart line's cart id, SKU id, quantity and product code. It has no accessors, so the
 * fields are set by the constructor and otherwise reachable only from this package.
 */
package com.cyrelix.com.bean.cache;

public class ClearCartCache {

    public ClearCartCache(int cartId, int skuId, int num, String prodCode) {
        this.cartId = cartId;
        this.skuId = skuId;
        this.num = num;
        this.prodCode = prodCode;
    }

    int cartId;
    int skuId;
    int num;
    String prodCode;
}
