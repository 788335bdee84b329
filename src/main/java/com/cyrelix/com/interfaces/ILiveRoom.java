/*
 * Live room callbacks: roomImSig and roomClose receive strings, and roomCreate a RoomBean.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.RoomBean;

public interface ILiveRoom extends IBaseView {

    void roomImSig(String response);
    void roomCreate(RoomBean response);
    void roomClose(String response);
}
