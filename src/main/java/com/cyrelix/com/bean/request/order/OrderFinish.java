/*
 * Order id and token pair, fixed at construction, with no setters or getters.
 */
package com.cyrelix.com.bean.request.order;

public class OrderFinish {
    String orderId;
    String token;

    public OrderFinish(String orderId, String token) {
        this.orderId = orderId;
        this.token = token;
    }
}
