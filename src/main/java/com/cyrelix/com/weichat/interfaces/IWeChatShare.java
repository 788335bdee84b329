/*
 * Delivers a single WeChatShareBean result to the implementing view.
 */
package com.cyrelix.com.weichat.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.weichat.response.WeChatShareBean;

public interface IWeChatShare extends IBaseView {
  void weChatProdShare(WeChatShareBean bean);
}
