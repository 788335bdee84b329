/*
 * Single view callback for added watchers, given as a boxed Integer.
 */
package com.cyrelix.com.interfaces.live;

import com.cyrelix.com.base.IBaseView;

public interface ILiveWatch extends IBaseView {
    void liveAddWatch(Integer num);
}
