/*
 * Wraps a single public int, set at construction and freely reassignable afterwards.
 */
package com.cyrelix.com.event;

public class CollageOrderMessage {
    public int type;

    public CollageOrderMessage(int type) {
        this.type = type;
    }
}
