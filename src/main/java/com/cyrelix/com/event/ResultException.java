/*
 * A plain class, not a Throwable, holding one public String result set by its constructor.
 */
package com.cyrelix.com.event;

public class ResultException {

    public String result;

    public ResultException(String result) {
        this.result = result;
    }
}
