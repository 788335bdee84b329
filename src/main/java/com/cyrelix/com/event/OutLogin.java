/*
 * Holds a single public String message supplied at construction.
 */
package com.cyrelix.com.event;

public class OutLogin {
    public String message;

    public OutLogin(String message) {
        this.message = message;
    }
}
