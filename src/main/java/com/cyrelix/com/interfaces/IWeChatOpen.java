/*
 * Declares one callback, which receives a WeidianBean result for weidianOpen.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.WeidianBean;

public interface IWeChatOpen extends IBaseView {

    void weidianOpen(WeidianBean response);

}
