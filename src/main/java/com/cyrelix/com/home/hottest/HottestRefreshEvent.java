/*
 * Carries one needRefresh flag, set at construction, to its receivers.
 */
package com.cyrelix.com.home.hottest;

public class HottestRefreshEvent {

    public boolean needRefresh;

    public HottestRefreshEvent(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
}
