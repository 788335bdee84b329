/*
 * Adds a price, held as a string, to the product-code request it extends.
 */
package com.cyrelix.com.weichat.request;

public class DetailExtraUpReq extends DetailExtraReq {
    private String price;

    public void setPrice(String price) {
        this.price = price;
    }
}
