/*
 * Request body for the cart calls, set through setters only. A call fills the fields it needs and
 * leaves the others null.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Cart change: add sizes, change a count or remove carts.
 */
public class ShoppingCarRsq extends BaseRequestParams {

    private String prodCode;
    /**
     * Holds text, not objects: the caller serializes its list of size lines into this String
     * before setting it.
     */
    private String detailJson;
    /**
     * cartId addresses a single cart, while cartIds carries several as text.
     */
    private Integer cartId;
    private String cartIds; // JSON 数组
    private Integer num;

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setDetailJson(String detailJson) {
        this.detailJson = detailJson;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
