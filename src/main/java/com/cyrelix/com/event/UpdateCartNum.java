/*
 * Keeps a package-private String from, which code in other packages can read only through getFrom.
 */
package com.cyrelix.com.event;

public class UpdateCartNum {

    String from;

    public UpdateCartNum(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }
}
