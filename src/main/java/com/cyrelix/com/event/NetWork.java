/*
 * Wraps one public int status given at construction; the value is not checked.
 */
package com.cyrelix.com.event;

public class NetWork {

    public int status;

    public NetWork(int status) {
        this.status = status;
    }
}
