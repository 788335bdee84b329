/*
 * Single view callback that receives an ImUserInfo bean.
 */
package com.cyrelix.com.interfaces.live;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.ImUserInfo;

public interface IImInfo extends IBaseView {
    void liveImUserInfo(ImUserInfo bean);
}
