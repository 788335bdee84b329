/*
 * Carries one public String playNo set by the constructor.
 */
package com.cyrelix.com.event;

public class WatchEvent {

    public String playNo;

    public WatchEvent(String playNo) {
        this.playNo = playNo;
    }
}
