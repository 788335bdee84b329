/*
 * View callbacks receiving a LiveList and a LivePlayMore bean for live listings.
 */
package com.cyrelix.com.interfaces.live;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.liveorvideo.LiveList;
import com.cyrelix.com.bean.liveorvideo.LivePlayMore;

public interface ILiveList extends IBaseView {
    void liveList(LiveList liveList);
    void livePlayNos(LivePlayMore bean);
}
