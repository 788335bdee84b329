/*
 * Wraps one public int position passed in at construction, with no range check.
 */
package com.cyrelix.com.event;

public class Reserve {

    public int position;

    public Reserve(int position) {
        this.position = position;
    }
}
