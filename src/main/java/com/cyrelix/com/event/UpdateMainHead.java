/*
 * Holds one public String headUrl supplied at construction.
 */
package com.cyrelix.com.event;

public class UpdateMainHead {
    public String headUrl;

    public UpdateMainHead(String headUrl) {
        this.headUrl = headUrl;
    }
}
