/*
 * Write-only wrapper around a single boxed cart id.
 */
package com.cyrelix.com.bean.respones;

/**
 * One cart id of the checkout detail json.
 */
public class CartId {
    private Integer cartId;

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }
}
