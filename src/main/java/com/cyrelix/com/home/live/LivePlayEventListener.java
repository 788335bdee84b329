/*
 * Callbacks through which HomeTxLiveCloudView reports stream start, final failure and loading.
 */
package com.cyrelix.com.home.live;

public interface LivePlayEventListener {

    void playStart();

    void playFail();

    void playLoad();
}
