/*
 * View callbacks receiving message strings for two kinds of notice.
 */
package com.cyrelix.com.interfaces.live;

import com.cyrelix.com.base.IBaseView;

public interface INotice extends IBaseView {
    void liveAddNotice(String msg);
    void liveAddLiveNotice(String msg);
}
